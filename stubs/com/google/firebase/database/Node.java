// Stand-in for the realtime database's Node: a plain value (null for an empty node) and its priority node.
package com.google.firebase.database;

public class Node {

    public final Object value;
    public final Node priority;

    public Node(Object value, Node priority) {
        this.value = value;
        this.priority = priority;
    }
}
