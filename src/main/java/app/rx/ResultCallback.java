/*
 * Callback that hands an EventObserver to its receiver through one method.
 */
package app.rx;

public interface ResultCallback {
    void onResult(EventObserver message);
}
