// Stand-in for the support library's fragment transaction, handed on to the framework's.
package androidx.fragment.app;

import android.app.FragmentTransaction;

public class BackStackRecord {
    public final FragmentManager mManager;
    public final FragmentTransaction transaction;
    public boolean mAddToBackStack;
    public boolean mAllowAddToBackStack = true;
    public String mName;

    public BackStackRecord(FragmentManager manager) {
        mManager = manager;
        transaction = manager.manager.beginTransaction();
    }

    public void replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
    }

    public int commit() {
        if (mAddToBackStack) {
            transaction.addToBackStack(mName);
            // This records the entry at commit, while the library records it only when the queued
            // transaction runs.
            mManager.mBackStack.add(this);
        }
        return transaction.commit();
    }
}
