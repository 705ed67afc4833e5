// Stand-in for the support library's FragmentManager, handed on to the framework's: enqueueAction runs a pop of the
// back stack up to a named entry (flag 1: that entry too).
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentManager {
    public final android.app.FragmentManager manager;
    public ArrayList<BackStackRecord> mBackStack = new ArrayList<>();

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    public void enqueueAction(PopBackStackState pop, boolean allowStateLoss) {
        manager.popBackStackImmediate(pop.mName, pop.mFlags);
        mBackStack.subList(manager.getBackStackEntryCount(), mBackStack.size()).clear();
    }

    public class PopBackStackState {
        public final String mName;
        public final int mId;
        public final int mFlags;

        public PopBackStackState(String name, int id, int flags) {
            mName = name;
            mId = id;
            mFlags = flags;
        }
    }
}
