/*
 * Holds the two callbacks of a request: one receives the parsed answer, the other a RequestError.
 */
package app.net;

public class Response {

    public interface Listener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }
}
