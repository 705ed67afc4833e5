// Stand-in for the realtime database's NodeUtilities.
package l8;

public final class n_2 {

    private n_2() {
    }

    /** A node for an already validated plain value. */
    public static m_2 b(Object value, m_2 priority) {
        return new m_2(value, priority);
    }
}
