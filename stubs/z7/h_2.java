// Stand-in for the realtime database's component: one database per host.
package z7;

import java.util.HashMap;
import java.util.Map;

public class h_2 {

    private final z6.c_2 app;
    private final Map<String, g_2> databases = new HashMap<>();

    public h_2(z6.c_2 app) {
        this.app = app;
    }

    public synchronized g_2 a(e8.u_2 repoInfo) {
        return databases.computeIfAbsent(repoInfo.a, host -> new g_2(repoInfo, app));
    }
}
