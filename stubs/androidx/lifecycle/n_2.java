// Stands in for the builder of the in-app update component (obfuscated androidx.lifecycle.n_2).
package androidx.lifecycle;

public class n_2 {

    public Object a;

    public n_2(int kind) {
    }
}
