/**
 * Stand-in for the maker's base-resource library (not served): base of the library's fragments.
 * Keeps the host as {@code activity} and {@code context} from onAttach on; subclasses find their
 * views (findView), fill them (setUp) and redraw them (refreshView).
 */
package com.ch999.baseres;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

    protected Activity activity;
    protected Context context;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    public abstract void findView();

    public abstract void setUp();

    public abstract void refreshView();
}
