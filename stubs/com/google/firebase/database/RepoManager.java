// Stand-in for the realtime database's RepoManager: one repo per host.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class RepoManager {

    private static final Map<String, Repo> REPOS = new HashMap<>();

    private RepoManager() {
    }

    public static synchronized Repo createRepo(FirebaseApp app, RepoInfo repoInfo, FirebaseDatabase database) {
        return REPOS.computeIfAbsent(repoInfo.host, host -> new Repo());
    }
}
