// Stand-in for the realtime database's ChildKey.
package com.google.firebase.database;

public class ChildKey {

    public final String key;

    private ChildKey(String key) {
        this.key = key;
    }

    /**
     * Never gives a cached or integer key, unlike the library.
     */
    public static ChildKey fromString(String key) {
        return new ChildKey(key);
    }

    @Override
    public String toString() {
        return key;
    }
}
