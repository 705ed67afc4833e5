/*
 * Captures a system memory snapshot through ActivityManager and the current process name, both at
 * construction. The constructor fills a MemoryInfo once. It then scans the running app processes
 * for the entry whose pid matches this process. It falls back to the package name when no entry
 * matches or the list is null.
 */
package app.metrics;

import android.app.ActivityManager;
import android.content.Context;

import app.logging.Logger;

import java.util.List;

public class ProcessMemoryInfo {
    public static final Logger LOG = Logger.getInstance();
    /* This stores the name of the process. */
    public final String processName;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;
    public final Runtime runtime;
    public final Context context;

    public ProcessMemoryInfo(final Context context) {
        runtime = Runtime.getRuntime();
        this.context = context;
        activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        memoryInfo = new ActivityManager.MemoryInfo();
        // getMemoryInfo fills the supplied object in place, so memoryInfo holds the values read at
        // construction.
        activityManager.getMemoryInfo(memoryInfo);

        // Get the process id of the app
        final int pid = android.os.Process.myPid();

        final List<ActivityManager.RunningAppProcessInfo> execServices = activityManager.getRunningAppProcesses();

        // This default is kept when no running process has a matching pid.
        String processNameToSet = this.context.getPackageName();
        if (execServices != null) {
            for (ActivityManager.RunningAppProcessInfo appProcess : execServices) {
                // The first entry with a matching pid wins, and the break ends the search there.
                if (appProcess.pid == pid) {
                    processNameToSet = appProcess.processName;
                    break;
                }
            }
        } else {
            processNameToSet = context.getPackageName();
        }

        processName = processNameToSet;
    }
}
