/*
 * Fragment base that routes the platform lifecycle callbacks to overridable no-op hooks, so
 * subclasses override the hooks rather than the callbacks. onCreate stores the arguments in z_3
 * before calling t, and onResume and onPause call their hooks after super.
 */
package app.ui;

import android.os.Bundle;
import android.view.*;

import androidx.fragment.app.*;

public class BaseFragment extends Fragment {

    public boolean X;
    public Bundle z_3;

    public void t(Bundle savedInstanceState) {}
    /**
     * With this default no view is created unless a subclass overrides u.
     */
    public View u(LayoutInflater inflater, ViewGroup container) { return null; }
    public void E(View v) {}
    public void A() {}
    public void z() {}
    public void v() {}
    public void w() {}
    public void B(Bundle outState) {}

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached.
     */
    public final FragmentActivity i() { return requireActivity(); }
    public final void M() { setRetainInstance(true); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        z_3 = getArguments();
        t(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return u(inflater, container); }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) { E(view); }
    @Override
    public void onResume() { super.onResume(); A(); }
    @Override
    public void onPause() { super.onPause(); z(); }
    @Override
    public void onSaveInstanceState(Bundle outState) { B(outState); }
}
