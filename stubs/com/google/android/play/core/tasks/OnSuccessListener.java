// Stand-in for the in-app update library's task success listener.
package com.google.android.play.core.tasks;

public interface OnSuccessListener {

    void onSuccess(Object result);
}
