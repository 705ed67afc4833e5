// Stand-in for the realtime database's ParsedUrl: repo info plus the path the URL names.
package com.google.firebase.database;

public class ParsedUrl {

    public final RepoInfo repoInfo;
    public final Path path;

    public ParsedUrl(RepoInfo repoInfo, Path path) {
        this.repoInfo = repoInfo;
        this.path = path;
    }
}
