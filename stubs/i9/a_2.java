// Stands in for the obfuscated shared empty-value singleton that SafeBundle reads.
package i9;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 d() {
        return INSTANCE;
    }
}
