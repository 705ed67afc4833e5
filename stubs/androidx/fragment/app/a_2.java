// Stand-in for the support library's fragment transaction, handed on to the framework's: d replaces, f commits;
// g asks for the back stack, h allows it, i names the entry.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class a_2 {
    public final z_2 manager;
    public final FragmentTransaction transaction;
    public boolean g;
    public boolean h = true;
    public String i;

    public a_2(z_2 manager) {
        this.manager = manager;
        transaction = manager.manager.beginTransaction();
    }

    public void d(int containerId, m_2 fragment) {
        transaction.replace(containerId, fragment);
    }

    public int f() {
        if (g) {
            transaction.addToBackStack(i);
            manager.d.add(this);
        }
        return transaction.commit();
    }
}
