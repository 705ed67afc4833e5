// Stand-in for the realtime database's Node: a plain value and its priority node.
package l8;

public class m_2 {

    /** The plain value; null for an empty node. */
    public final Object a;
    /** The priority node, or null. */
    public final m_2 b;

    public m_2(Object value, m_2 priority) {
        this.a = value;
        this.b = priority;
    }
}
