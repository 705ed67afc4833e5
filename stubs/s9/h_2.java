// Stand-in for the remote config SDK's settings and their builder.
package s9;

public class h_2 {

    public final long a;
    public final long b;

    public h_2(b_2 builder, Object unused) {
        this.a = builder.a;
        this.b = builder.b;
    }

    public static class b_2 {
        /** Fetch timeout in seconds. */
        public long a = 60L;
        /** Minimum fetch interval in seconds. */
        public long b = 43200L;
    }
}
