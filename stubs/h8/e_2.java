// Stand-in for the realtime database's ParsedUrl: repo info plus the path the URL names.
package h8;

public class e_2 {

    public final e8.u_2 a;
    public final e8.g_2 b;

    public e_2(e8.u_2 repoInfo, e8.g_2 path) {
        this.a = repoInfo;
        this.b = path;
    }
}
