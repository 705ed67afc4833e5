// Stand-in for the realtime database's Repo: writes are kept in memory by path.
package com.google.firebase.database;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class Repo {

    public interface Clock {
        long millis();
    }

    /** Not final: a test may swap in a fixed clock. */
    public volatile Clock serverClock = System::currentTimeMillis;

    /** Every written plain value, keyed by its path string such as "/a/b/c". */
    public final Map<String, Object> values = Collections.synchronizedMap(new LinkedHashMap<>());

    /** Runs a write at once, on the calling thread. */
    public void scheduleNow(Runnable write) {
        write.run();
    }
}
