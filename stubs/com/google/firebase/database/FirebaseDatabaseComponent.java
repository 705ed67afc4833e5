// Stand-in for the realtime database's component: one database per host.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabaseComponent {

    private final FirebaseApp app;
    private final Map<String, FirebaseDatabase> databases = new HashMap<>();

    public FirebaseDatabaseComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized FirebaseDatabase get(RepoInfo repoInfo) {
        // Keyed by host alone, while the library keys by the whole RepoInfo, namespace included.
        return databases.computeIfAbsent(repoInfo.host, host -> new FirebaseDatabase(repoInfo, app));
    }
}
