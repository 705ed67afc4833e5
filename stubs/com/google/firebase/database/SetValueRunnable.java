// Stand-in for the realtime database's setValue write: stores the value by path, then reports.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;

public class SetValueRunnable implements Runnable {

    private final DatabaseReference ref;
    private final Node node;
    private final Pair<Task<Void>, TaskCompletionListener> pair;

    public SetValueRunnable(DatabaseReference ref, Node node, Pair<Task<Void>, TaskCompletionListener> pair) {
        this.ref = ref;
        this.node = node;
        this.pair = pair;
    }

    @Override
    public void run() {
        String key = ref.path.toString();
        // Only this exact path changes: a value stored at "/a/b" survives a write or removal at
        // "/a", though the database replaces the whole subtree.
        if (node.value == null) {
            ref.repo.values.remove(key);
        } else {
            ref.repo.values.put(key, node.value);
        }
        pair.second.onComplete(null, ref);
    }
}
