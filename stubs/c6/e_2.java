// Stand-in for the in-app update library's component: a is the module that gives the update manager.
package c6;

public class e_2 {
    public final j_2 a;

    public e_2(j_2 module) {
        a = module;
    }
}
