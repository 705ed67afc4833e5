// Stand-in for the in-app update library's task, here always complete with its result.
package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

public class Task {
    public final Object result;

    public Task(Object result) {
        this.result = result;
    }

    public void addOnSuccessListener(Executor executor, OnSuccessListener listener) {
        executor.execute(() -> listener.onSuccess(result));
    }
}
