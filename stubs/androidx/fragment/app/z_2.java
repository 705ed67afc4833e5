// Stand-in for the support library's FragmentManager, handed on to the framework's: d is the back stack of
// transactions, A(n_2, b) runs a pop of the back stack up to a named entry (flag 1: that entry too).
package androidx.fragment.app;

import android.app.FragmentManager;

import java.util.ArrayList;

public class z_2 {
    public final FragmentManager manager;
    public ArrayList<a_2> d = new ArrayList<>();

    public z_2(FragmentManager manager) {
        this.manager = manager;
    }

    public void A(n_2 pop, boolean allowStateLoss) {
        manager.popBackStackImmediate(pop.name, pop.flags);
        d.subList(manager.getBackStackEntryCount(), d.size()).clear();
    }

    public class n_2 {
        public final String name;
        public final int id;
        public final int flags;

        public n_2(String name, int id, int flags) {
            this.name = name;
            this.id = id;
            this.flags = flags;
        }
    }
}
