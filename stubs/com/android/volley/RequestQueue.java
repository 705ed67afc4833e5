// Stands in for the HTTP library's request queue.
package com.android.volley;

public class RequestQueue {

    /** Runs the request on a background thread of its own. */
    public void add(Request request) {
        Thread thread = new Thread(request::perform, "request-queue");
        thread.setDaemon(true);
        thread.start();
    }
}
