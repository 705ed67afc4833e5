// Stand-in for the support library's Fragment, handed on to the framework's.
package androidx.fragment.app;

import android.os.Bundle;

public class Fragment extends android.app.Fragment {
    public Bundle mArguments;

    @Override
    public void setArguments(Bundle args) {
        mArguments = args;
        super.setArguments(args);
    }

    public FragmentActivity requireActivity() {
        return (FragmentActivity) getActivity();
    }

    public FragmentManager getParentFragmentManager() {
        return requireActivity().getSupportFragmentManager();
    }
}
