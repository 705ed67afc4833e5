// Stand-in for the support library's Fragment, handed on to the framework's: K is onCreateView, V onViewCreated,
// T onStart, R onResume, Q onPause, U onStop; f holds the arguments, M the "called" flag; b0 the activity, u its manager.
package androidx.fragment.app;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m_2 extends Fragment {
    public Bundle f;
    public boolean M;

    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void V(View view, Bundle savedInstanceState) {
    }

    public void T() {
        M = true;
    }

    public void R() {
        M = true;
    }

    public void Q() {
        M = true;
    }

    public void U() {
        M = true;
    }

    public void i0(Bundle args) {
        f = args;
        setArguments(args);
    }

    public p b0() {
        return (p) getActivity();
    }

    public z_2 u() {
        return b0().p();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        f = getArguments();
        return K(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        V(view, savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        T();
    }

    @Override
    public void onResume() {
        super.onResume();
        R();
    }

    @Override
    public void onPause() {
        super.onPause();
        Q();
    }

    @Override
    public void onStop() {
        super.onStop();
        U();
    }
}
