/*
 * Runs a subclass-built RxJava observable on a work scheduler and delivers its events to a
 * Callback on a main scheduler. execute subscribes and stores each subscription in one shared
 * composite, so unsubscribe cancels every running call at once. Errors are sorted by ApiException
 * kind: network and HTTP failures become error messages, while other kinds have their error body
 * parsed as a normal result.
 */
package id.co.lorlevel.bulogpresensi.api2;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.subscriptions.CompositeSubscription;
import id.co.lorlevel.bulogpresensi.presentation.di.ApiException;

import java.io.IOException;

public abstract class BaseUseCase<ResultType, ParameterType> {
    /**
     * Receives the outcome of a use case: its result, an error message or completion.
     */
    public interface Callback<ResultType> {
        void onSuccess(ResultType result);

        void onError(String error);

        void onComplete();
    }

    /**
     * clear() cancels and removes the subscriptions but leaves the composite open, so execute
     * still works after unsubscribe.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    protected final Scheduler workScheduler;
    private final Scheduler mainScheduler;
    /**
     * Used only to parse an ApiException error body into ResultType.
     */
    private Class<ResultType> resultClass;

    protected BaseUseCase(Scheduler workScheduler, Scheduler mainScheduler, Class<ResultType> resultClass) {
        this.workScheduler = workScheduler;
        this.mainScheduler = mainScheduler;
        this.resultClass = resultClass;
    }

    /**
     * params is null when the one-argument execute is used, so implementations must accept null.
     */
    protected abstract Observable<ResultType> createObservable(ParameterType params);

    public void unsubscribe() {
        subscriptions.clear();
    }

    public void execute(Callback<ResultType> callback) {
        execute(null, callback);
    }

    public void execute(ParameterType params, Callback<ResultType> callback) {
        subscriptions.add(createObservable(params)
                .subscribeOn(workScheduler)
                .observeOn(mainScheduler)
                .subscribe(new Subscriber<ResultType>() {
                    @Override
                    public void onCompleted() {
                        callback.onComplete();
                    }

                    @Override
                    public void onNext(ResultType success) {
                        callback.onSuccess(success);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // After onError, RxJava sends no onCompleted, so on every error path
                        // onComplete is never called.
                        if (e instanceof ApiException) {
                            ApiException exception = (ApiException) e;
                            if (exception.getKind() == ApiException.ErrorKind.NETWORK) {
                                e.printStackTrace();
                                callback.onError(e.getMessage());
                            } else if (exception.getKind() == ApiException.ErrorKind.HTTP) {
                                e.printStackTrace();
                                // HTTP failures show a fixed server-error text and drop the
                                // exception message.
                                callback.onError("Maaf ,terjadi kesalahan server  ");
                            } else {
                                // Other errors carry a body that is parsed as the expected result
                                try {
                                    // A parsed error body reaches the caller through onSuccess,
                                    // not onError, and onComplete is still not called.
                                    ResultType response = exception.readErrorBody(resultClass);
                                    callback.onSuccess(response);
                                } catch (IOException ex) {
                                    ex.printStackTrace();
                                    callback.onError(e.getMessage());
                                }
                            }
                        } else {
                            // Non-API errors pass their raw message, which may be null.
                            callback.onError(e.getMessage());
                        }
                    }
                })
        );
    }
}
