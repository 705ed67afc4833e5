// Stands in for the in-app update library's install state.
package com.google.android.play.core.install;

public class InstallState {

    private final int status;

    public InstallState(int status) {
        this.status = status;
    }

    /** The install status, e.g. 11 = downloaded. */
    public int installStatus() {
        return status;
    }
}
