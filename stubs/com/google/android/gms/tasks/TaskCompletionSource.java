// Stand-in for the task library's TaskCompletionSource: the producer side of a Task.
package com.google.android.gms.tasks;

import java.util.Objects;

public class TaskCompletionSource<T> {

    private final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    public void setResult(T result) {
        task.complete(result, null);
    }

    public void setException(Exception exception) {
        task.complete(null, Objects.requireNonNull(exception, "Exception must not be null"));
    }
}
