// Stands in for the HTTP library's JSON object request.
package com.android.volley.toolbox;

import android.os.Handler;
import android.os.Looper;

import app.net.RequestError;
import app.net.Response;

import com.android.volley.Request;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/** A GET whose 2xx body, parsed as a JSONObject, goes to the listener; any failure to the error listener. */
public class JsonObjectRequest extends Request {

    private final String url;
    private final Response.Listener listener;
    private final Response.ErrorListener errorListener;

    public JsonObjectRequest(int method, String url, JSONObject body, Response.Listener listener, Response.ErrorListener errorListener) {
        // Volley's JsonObjectRequest accepts any method and a body to send; this stub rejects
        // everything but a bodiless GET.
        if (method != 0 || body != null) {
            throw new IllegalArgumentException("Only GET (method 0) without a body is supported");
        }
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    @Override
    protected void perform() {
        Object result;
        try {
            result = new JSONObject(fetch());
        } catch (RequestError e) {
            result = e;
        } catch (JSONException e) {
            result = new RequestError("Answer is not a JSON object", e);
        }
        Object answer = result;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (answer instanceof RequestError) {
                errorListener.onErrorResponse((RequestError) answer);
            } else {
                listener.onResponse(answer);
            }
        });
    }

    /** The body of a 2xx answer; a connection failure or timeout is tried again as the retry policy allows. */
    private String fetch() throws RequestError {
        int timeout = mRetryPolicy.timeoutMs;
        for (int attempt = 0; ; attempt++) {
            try {
                return get(timeout);
            } catch (IOException e) {
                if (attempt >= mRetryPolicy.maxRetries) {
                    throw new RequestError("Request failed", e);
                }
                timeout += (int) (timeout * mRetryPolicy.backoff);
            }
        }
    }

    private String get(int timeout) throws IOException, RequestError {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            int code = connection.getResponseCode();
            boolean ok = code / 100 == 2;
            InputStream in = ok ? connection.getInputStream() : connection.getErrorStream();
            String text = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            if (!ok) {
                throw new RequestError("HTTP " + code + ": " + text);
            }
            return text;
        } finally {
            connection.disconnect();
        }
    }
}
