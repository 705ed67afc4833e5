// Stand-in for the realtime database's write completion listener that completes a task.
package com.google.firebase.database;

import com.google.android.gms.tasks.TaskCompletionSource;

public class TaskCompletionListener {

    private final TaskCompletionSource<Void> source;

    public TaskCompletionListener(TaskCompletionSource<Void> source) {
        this.source = source;
    }

    public void onComplete(DatabaseException error, DatabaseReference ref) {
        if (error != null) {
            source.setException(error);
        } else {
            source.setResult(null);
        }
    }
}
