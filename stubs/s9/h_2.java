// Stand-in for the remote config SDK's settings and their builder b_2.
package s9;

public class h_2 {
    public h_2(b_2 builder, Object unused) {
    }

    public static class b_2 {
    }
}
