// Stands in for the HTTP library's request queue.
package d2;

public class p {

    /** Runs the request on a background thread of its own. */
    public void a(o_2 request) {
        Thread thread = new Thread(request::perform, "request-queue");
        thread.setDaemon(true);
        thread.start();
    }
}
