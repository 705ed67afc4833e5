// Stand-in for the realtime database's Database: repo info, app, and the repo made on first use.
package z7;

public class g_2 {

    public final e8.u_2 a;
    public final z6.c_2 b;
    public e8.i_2 c;

    public g_2(e8.u_2 repoInfo, z6.c_2 app) {
        this.a = repoInfo;
        this.b = app;
    }
}
