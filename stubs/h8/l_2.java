// Stand-in for the realtime database's Utilities: URL parsing and hard asserts.
package h8;

import java.net.URI;
import java.net.URISyntaxException;

public final class l_2 {

    public static final char[] a = "0123456789abcdef".toCharArray();

    private l_2() {
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    /** Splits a database URL into its host (with port) and its path. */
    public static e_2 c(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null) {
                throw new z7.b_2("Invalid database URL: " + url);
            }
            String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
            return new e_2(new e8.u_2(host), new e8.g_2(uri.getPath() == null ? "" : uri.getPath()));
        } catch (URISyntaxException e) {
            throw new z7.b_2("Invalid database URL: " + url);
        }
    }
}
