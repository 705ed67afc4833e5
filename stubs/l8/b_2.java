// Stand-in for the realtime database's ChildKey.
package l8;

public class b_2 {

    public final String a;

    private b_2(String key) {
        this.a = key;
    }

    public static b_2 b(String key) {
        return new b_2(key);
    }

    @Override
    public String toString() {
        return a;
    }
}
