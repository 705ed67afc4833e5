// Stand-in for the realtime database's Pair: a write's task and its completion listener.
package h8;

public class d_2<A, B> {

    public final A a;
    public final B b;

    public d_2(A first, B second) {
        this.a = first;
        this.b = second;
    }
}
