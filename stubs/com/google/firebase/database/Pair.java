// Stand-in for the realtime database's Pair: a write's task and its completion listener.
package com.google.firebase.database;

public class Pair<A, B> {

    public final A first;
    public final B second;

    public Pair(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
