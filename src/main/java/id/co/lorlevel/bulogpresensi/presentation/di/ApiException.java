package id.co.lorlevel.bulogpresensi.presentation.di;

import retrofit2.Retrofit;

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
    public static ApiException fromHttpResponse(String url, retrofit2.Response res, Retrofit retrofit) {
        String message = res.code() + " " + res.message();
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
    private final retrofit2.Response response;
    private final ErrorKind kind;
    private final Retrofit retrofit;

    ApiException(String message, String url, retrofit2.Response response, ErrorKind kind, Throwable exception,
                 Retrofit retrofit) {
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
        // Returns null for non-HTTP errors and when response.errorBody() is null.
        if (response != null && response.errorBody() != null) {
            return retrofit.<T>responseBodyConverter(type, new Annotation[0]).convert(response.errorBody());
        }
        return null;
    }

}
