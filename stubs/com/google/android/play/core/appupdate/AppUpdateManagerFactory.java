// Stand-in for the in-app update library's factory, which holds its shared component.
package com.google.android.play.core.appupdate;

public class AppUpdateManagerFactory {
    public static AppUpdateComponent component;
}
