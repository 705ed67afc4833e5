// Stand-in for the remote config SDK's settings and their builder.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    public FirebaseRemoteConfigSettings(Builder builder, Object unused) {
    }

    public static class Builder {
    }
}
