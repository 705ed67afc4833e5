// Stand-in for the realtime database's Path: a list of child keys.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;

public class Path {

    private final List<String> keys;

    public Path(String path) {
        keys = new ArrayList<>();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                keys.add(key);
            }
        }
    }

    private Path(List<String> keys) {
        this.keys = keys;
    }

    public boolean isEmpty() {
        return keys.isEmpty();
    }

    public int size() {
        return keys.size();
    }

    public Path child(Path other) {
        List<String> all = new ArrayList<>(keys);
        all.addAll(other.keys);
        return new Path(all);
    }

    public Path child(ChildKey child) {
        List<String> all = new ArrayList<>(keys);
        all.add(child.key);
        return new Path(all);
    }

    /** The last key, or null for the root. */
    public ChildKey getBack() {
        return keys.isEmpty() ? null : ChildKey.fromString(keys.get(keys.size() - 1));
    }

    @Override
    public String toString() {
        return "/" + String.join("/", keys);
    }
}
