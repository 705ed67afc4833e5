// Stands in for the HTTP library's retry policy (timeout, retries, backoff).
package com.android.volley;

public class DefaultRetryPolicy {

    public final int timeoutMs;
    public final int maxRetries;
    /** Each retry waits longer: timeout += timeout * backoff. */
    public final float backoff;

    public DefaultRetryPolicy(int timeoutMs, int maxRetries, float backoff) {
        this.timeoutMs = timeoutMs;
        this.maxRetries = maxRetries;
        this.backoff = backoff;
    }
}
