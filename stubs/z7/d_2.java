// Stand-in for the realtime database's DatabaseReference: a path in a repo.
package z7;

public class d_2 {

    public final e8.i_2 a;
    public final e8.g_2 b;

    public d_2(e8.i_2 repo, e8.g_2 path) {
        this.a = repo;
        this.b = path;
    }
}
