// Stand-in for the realtime database's Utilities: URL parsing and hard asserts.
package com.google.firebase.database;

import java.net.URI;
import java.net.URISyntaxException;

public final class Utilities {

    private Utilities() {
    }

    public static void hardAssert(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("hardAssert failed: " + message);
        }
    }

    /**
     * Scheme and query are ignored, while the library checks the scheme and reads the namespace
     * from the subdomain or the ns parameter.
     */
    public static ParsedUrl parseUrl(String url) {
        try {
            URI uri = new URI(url);
            if (uri.getHost() == null) {
                throw new DatabaseException("Invalid database URL: " + url);
            }
            String host = uri.getPort() == -1 ? uri.getHost() : uri.getHost() + ":" + uri.getPort();
            return new ParsedUrl(new RepoInfo(host), new Path(uri.getPath() == null ? "" : uri.getPath()));
        } catch (URISyntaxException e) {
            throw new DatabaseException("Invalid database URL: " + url);
        }
    }
}
