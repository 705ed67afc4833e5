// Stand-in for the in-app update library's component and its builder.
package com.google.android.play.core.appupdate;

public class AppUpdateComponent {
    public final AppUpdateModule module;

    public AppUpdateComponent(AppUpdateModule module) {
        this.module = module;
    }

    public static class Builder {
        public AppUpdateModule module;

        public Builder(int kind) {
        }
    }
}
