// Stand-in for the realtime database's PriorityUtilities.
package i4;

public final class b_2 {

    private b_2() {
    }

    /** A priority node: empty for null, else a string or number. */
    public static l8.m_2 c(e8.g_2 path, Object priority) {
        if (priority != null && !(priority instanceof String) && !(priority instanceof Number)) {
            throw new z7.b_2("Invalid priority at " + path + ": must be a string, number or null");
        }
        return new l8.m_2(priority, null);
    }
}
