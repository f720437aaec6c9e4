/*
 * Reduced observer that receives values and a completion signal, with no error or subscription
 * callback.
 */
package app.rx;

public interface ItemObserver {
    void onComplete();

    void onNext(Object value);
}
