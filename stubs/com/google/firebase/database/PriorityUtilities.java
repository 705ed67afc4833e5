// Stand-in for the realtime database's PriorityUtilities.
package com.google.firebase.database;

public final class PriorityUtilities {

    private PriorityUtilities() {
    }

    public static Node parsePriority(Path path, Object priority) {
        // A server-value map is rejected here, unlike the library.
        if (priority != null && !(priority instanceof String) && !(priority instanceof Number)) {
            throw new DatabaseException("Invalid priority at " + path + ": must be a string, number or null");
        }
        return new Node(priority, null);
    }
}
