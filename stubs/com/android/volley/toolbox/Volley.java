// Stands in for the HTTP library's request queue factory.
package com.android.volley.toolbox;

import android.content.Context;

import com.android.volley.RequestQueue;

public class Volley {

    private static final RequestQueue QUEUE = new RequestQueue();

    public static RequestQueue newRequestQueue(Context context) {
        return QUEUE;
    }
}
