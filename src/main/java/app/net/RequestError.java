package app.net;

/** A failed network request: no connection, a non-2xx answer or an unreadable body. */
public class RequestError extends Exception {

    public RequestError(String message) {
        super(message);
    }

    public RequestError(String message, Throwable cause) {
        super(message, cause);
    }
}
