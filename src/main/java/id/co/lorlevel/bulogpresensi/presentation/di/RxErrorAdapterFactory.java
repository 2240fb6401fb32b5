package id.co.lorlevel.bulogpresensi.presentation.di;

import d.n;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

/**
 * Wraps each adapter from the delegate factory so that any Throwable from a call reaches
 * subscribers as an ApiException.
 */
public class RxErrorAdapterFactory extends d.c_2.a_2 {

    private final d.a.a.i callAdapterFactory = d.a.a.i.a();

    private RxErrorAdapterFactory() {
    }

    public static d.c_2.a_2 create() {
        return new RxErrorAdapterFactory();
    }

    @Override
    public d.c_2<Object, Object> a(Type type, Annotation[] annotations, n retrofit) {
        // The delegate decides the return type; this wrapper only changes the error path.
        return new RxErrorCallAdapter<>(retrofit, callAdapterFactory.a(type, annotations, retrofit));
    }

    private static class RxErrorCallAdapter<R> implements d.c_2<R, Object> {
        private final n retrofit;
        private final d.c_2<R, Object> delegate;

        public RxErrorCallAdapter(n retrofit, d.c_2<R, Object> delegate) {
            this.retrofit = retrofit;
            this.delegate = delegate;
        }

        @Override
        public Type a() {
            return delegate.a();
        }

        @Override
        public Object a(d.b_2<R> call) {
            // The delegate's result must be an e.d_2; any other type throws ClassCastException
            // here.
            return ((e.d_2) delegate.a(call)).a(new e.c.c_2<Throwable, e.d_2>() {
                @Override
                public e.d_2 a(Throwable throwable) {
                    return e.d_2.a(toApiException(throwable));
                }
            });
        }

        private ApiException toApiException(Throwable throwable) {
            // Order matters: d.h is tested before IOException, and anything matching neither
            // becomes UNEXPECTED. The url comes from the raw response's request.
            if (throwable instanceof d.h) {
                d.m res = ((d.h) throwable).a();
                return ApiException.fromHttpResponse(
                        res.a().request().url().toString(), res, retrofit);
            }

            if (throwable instanceof IOException) {
                return ApiException.fromNetworkError((IOException) throwable);
            }

            return ApiException.fromUnexpected(throwable);
        }
    }
}
