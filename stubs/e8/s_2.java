// Stand-in for the realtime database's RepoManager: one repo per host.
package e8;

import java.util.HashMap;
import java.util.Map;

public final class s_2 {

    private static final Map<String, i_2> REPOS = new HashMap<>();

    private s_2() {
    }

    public static synchronized i_2 a(z6.c_2 app, u_2 repoInfo, z7.g_2 database) {
        return REPOS.computeIfAbsent(repoInfo.a, host -> new i_2());
    }
}
