/*
 * Wraps Retrofit's RxJava 1 call adapter so each request Observable keeps its values but has its
 * error replaced by an ApiException. get pairs each call type with the delegate adapter from
 * RxJavaCallAdapterFactory, and adapt attaches onErrorResumeNext. toApiException sorts the failure
 * into HTTP, NETWORK or UNEXPECTED for ApiException.getKind.
 */
package id.co.lorlevel.bulogpresensi.presentation.di;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.functions.Func1;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public class RxErrorAdapterFactory extends CallAdapter.Factory {

    /**
     * The delegate decides the response type and builds the Observable; this wrapper changes only
     * the error path.
     */
    private final RxJavaCallAdapterFactory callAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Private, so instances come only through create.
     */
    private RxErrorAdapterFactory() {
    }

    public static CallAdapter.Factory create() {
        return new RxErrorAdapterFactory();
    }

    @Override
    public CallAdapter<Object, Object> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new RxErrorCallAdapter<>(retrofit, (CallAdapter<Object, Object>) callAdapterFactory.get(type, annotations, retrofit));
    }

    /**
     * Keeps the Retrofit instance so an HTTP ApiException can later convert its error body with
     * the same Gson converter through readErrorBody.
     */
    private static class RxErrorCallAdapter<R> implements CallAdapter<R, Object> {
        private final Retrofit retrofit;
        private final CallAdapter<R, Object> delegate;

        public RxErrorCallAdapter(Retrofit retrofit, CallAdapter<R, Object> delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Type responseType() {
            return delegate.responseType();
        }

        @Override
        public Object adapt(Call<R> call) {
            // The delegate's result must be an Observable; any other type throws ClassCastException
            // here.
            return ((Observable) delegate.adapt(call)).onErrorResumeNext(new Func1<Throwable, Observable>() {
                @Override
                public Observable call(Throwable throwable) {
                    // Returning an error Observable ends the stream with the converted exception
                    // in place of the original.
                    return Observable.error(toApiException(throwable));
                }
            });
        }

        private ApiException toApiException(Throwable throwable) {
            // Order matters: HttpException is tested before IOException, and anything matching neither
            // becomes UNEXPECTED. The url comes from the raw response's request.
            if (throwable instanceof HttpException) {
                // Status code, message and request URL come from this response. For example, a 404
                // response with message Not Found becomes the exception message "404 Not Found".
                retrofit2.Response res = ((HttpException) throwable).response();
                return ApiException.fromHttpResponse(
                        res.raw().request().url().toString(), res, retrofit);
            }

            // Timeouts and unreachable hosts arrive as IOException subclasses and become NETWORK
            // errors with the original as the cause.
            if (throwable instanceof IOException) {
                return ApiException.fromNetworkError((IOException) throwable);
            }

            // Anything else, such as a runtime exception from a converter, becomes UNEXPECTED and
            // keeps the original throwable as its cause.
            return ApiException.fromUnexpected(throwable);
        }
    }
}
