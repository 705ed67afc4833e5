// Stand-in for the common library's Preconditions.
package a4;

public final class m_2 {

    private m_2() {
    }

    /** checkNotNull: the value itself, or a NullPointerException with the message. */
    public static <T> T j(T value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}
