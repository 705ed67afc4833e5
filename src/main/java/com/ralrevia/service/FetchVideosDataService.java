/*
 * The constructor does all the work: with no network it returns at once, otherwise it queues a GET
 * whose answer is stored through MainActivity.parseVideos. The activity passed must be a
 * MainActivity, or the cast in the response handler throws.
 */
package com.ralrevia.service;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import app.billing.AppUtils;
import app.net.RequestError;
import app.net.Response;
import broadcast.LocalBroadcasts;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.ralrevia.activities.MainActivity;
import com.ralrevia.utils.Secrets;

import config.AppVariant;

import org.json.JSONException;
import org.json.JSONObject;

/** Fetches the video sheet in the background, stores its rows and then sends the local "message" broadcast. */
public class FetchVideosDataService {

    public FetchVideosDataService(Activity activity) {
        if (!AppUtils.isNetworkAvailable(activity)) {
            return;
        }
        // The range A2:D11 skips the header row and takes at most ten rows of columns A to D.
        String url = Secrets.getBaseUrl() + Secrets.getVideoSheetId(AppVariant.CURRENT.ordinal())
                + "/values/A2:D11?key=" + Secrets.getSpreadsheetApi();
        Request request = new JsonObjectRequest(0, url, null, new Response.Listener() {
            @Override
            public void onResponse(Object response) {
                try {
                    MainActivity.parseVideos((MainActivity) activity, ((JSONObject) response).getJSONArray("values"));
                    // The broadcast goes out only after a successful parse; a JSONException skips
                    // it.
                    LocalBroadcasts.getInstance(activity).sendBroadcast(new Intent("message"));
                } catch (JSONException e) {
                    Log.w("FetchVideosDataService", "Unable to store videos", e);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(RequestError error) {
                Log.w("FetchVideosDataService", "Unable to fetch videos", error);
            }
        });
        // Volley's arguments here are an initial timeout of 6000 ms, at most one retry, and a
        // backoff multiplier of 1.0.
        request.mRetryPolicy = new DefaultRetryPolicy(6000, 1, 1.0f);
        Volley.newRequestQueue(activity).add(request);
    }
}
