// Stand-in for the realtime database's FirebaseDatabase: repo info, app, and the repo made on first use.
package com.google.firebase.database;

import com.google.firebase.FirebaseApp;

public class FirebaseDatabase {

    public final RepoInfo repoInfo;
    public final FirebaseApp app;
    public Repo repo;

    public FirebaseDatabase(RepoInfo repoInfo, FirebaseApp app) {
        this.repoInfo = repoInfo;
        this.app = app;
    }
}
