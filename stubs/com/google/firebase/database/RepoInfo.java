// Stand-in for the realtime database's RepoInfo: the host (with port) a repo talks to.
package com.google.firebase.database;

public class RepoInfo {

    public final String host;

    public RepoInfo(String host) {
        this.host = host;
    }

    @Override
    public String toString() {
        return host;
    }
}
