package app.net;

/** Callbacks of a network request, both called on the main thread. */
public class Response {

    public interface Listener {
        void onResponse(Object response);
    }

    public interface ErrorListener {
        void onErrorResponse(RequestError error);
    }
}
