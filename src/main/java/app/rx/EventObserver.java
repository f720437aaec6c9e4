/*
 * Observer with subscribe, next, error and completion callbacks, shaped like an RxJava observer.
 */
package app.rx;

public interface EventObserver {
    void onComplete();

    void onError(Throwable err);

    void onSubscribe(io.reactivex.rxjava3.disposables.Disposable disposable);

    void onNext(Object value);
}
