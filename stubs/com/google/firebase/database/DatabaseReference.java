// Stand-in for the realtime database's DatabaseReference: a path in a repo.
package com.google.firebase.database;

public class DatabaseReference {

    public final Repo repo;
    public final Path path;

    public DatabaseReference(Repo repo, Path path) {
        this.repo = repo;
        this.path = path;
    }
}
