// Stand-in for the realtime database's QueryParams.
package j8;

public final class d_2 {

    /** The default parameters: the whole location, unordered. */
    public static final d_2 i = new d_2();

    private d_2() {
    }
}
