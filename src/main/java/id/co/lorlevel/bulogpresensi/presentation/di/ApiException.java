package id.co.lorlevel.bulogpresensi.presentation.di;

import d.n;

import java.io.IOException;
import java.lang.annotation.Annotation;

public class ApiException extends RuntimeException {

    /**
     * NETWORK and UNEXPECTED errors carry no url, response or retrofit. For them readErrorBody
     * always returns null, and the message may be null if the cause had none.
     */
    public static ApiException fromNetworkError(IOException cause) {
        return new ApiException(cause.getMessage(), null, null, ErrorKind.NETWORK, cause, null);
    }

    /**
     * Only this factory sets a response, and it always passes retrofit with it, which
     * readErrorBody relies on.
     */
    public static ApiException fromHttpResponse(String url, d.m res, n retrofit) {
        String message = res.b() + " " + res.c();
        return new ApiException(message, url, res, ErrorKind.HTTP, null, retrofit);
    }

    public static ApiException fromUnexpected(Throwable cause) {
        return new ApiException(cause.getMessage(), null, null, ErrorKind.UNEXPECTED, cause, null);
    }

    /**
     * Identifies the event kind which triggered a {@link ApiException}.
     */
    public enum ErrorKind {
        /**
         * An {@link IOException} occurred while communicating to the server.
         */
        NETWORK,
        /**
         * A non-200 HTTP status code was received from the server.
         */
        HTTP,
        /**
         * An internal error occurred while attempting to execute a request.
         */
        UNEXPECTED
    }

    private final String url;
    private final d.m response;
    private final ErrorKind kind;
    private final n retrofit;

    ApiException(String message, String url, d.m response, ErrorKind kind, Throwable exception,
                 n retrofit) {
        super(message, exception);
        this.url = url; // may be null
        this.response = response; // may be null
        this.kind = kind;
        this.retrofit = retrofit; // may be null
    }

    /**
     * The event kind which triggered this error.
     */
    public ErrorKind getKind() {
        return kind;
    }

    /**
     * HTTP response body converted to specified {@code type}. {@code null} if there is no
     * response.
     *
     * @throws IOException if unable to convert the body to the specified {@code type}.
     */
    public <T> T readErrorBody(Class<T> type) throws IOException {
        // Returns null for non-HTTP errors and when response.f() is null.
        if (response != null && response.f() != null) {
            return retrofit.b(type, new Annotation[0]).a(response.f());
        }
        return null;
    }

}
