// Stand-in for the realtime database's RepoInfo: the host (with port) a repo talks to.
package e8;

public class u_2 {

    public final String a;

    public u_2(String host) {
        this.a = host;
    }

    @Override
    public String toString() {
        return a;
    }
}
