// Stands in for the HTTP library's abstract request.
package com.android.volley;

public abstract class Request {

    public DefaultRetryPolicy mRetryPolicy = new DefaultRetryPolicy(2500, 1, 1.0f);

    /** Makes the request and delivers its result; the queue calls it on a background thread. */
    protected abstract void perform();
}
