// Stand-in for the realtime database's NodeUtilities.
package com.google.firebase.database;

public final class NodeUtilities {

    private NodeUtilities() {
    }

    public static Node NodeFromJSON(Object value, Node priority) {
        return new Node(value, priority);
    }
}
