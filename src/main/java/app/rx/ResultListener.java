/*
 * Single-method listener that receives a Result value.
 */
package app.rx;

public interface ResultListener {
    void onResult(Result result);
}
