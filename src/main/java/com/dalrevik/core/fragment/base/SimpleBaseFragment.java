package com.dalrevik.core.fragment.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalrevik.presentation.MainActivity;
import com.dalrevik.presentation.ui.main.MainFragment;
import com.dalrevik.utils.constants.CurrentFragmentFlow;

/**
 * Root of the app's fragments. Written in Java so that Kotlin subclasses may say both
 * {@code mainFragment} and {@code getMainFragment()}.
 */
public abstract class SimpleBaseFragment extends Fragment {

    public MainActivity getMainActivity() {
        return (MainActivity) requireActivity();
    }

    /** The enclosing MainFragment, else the main flow's one; null outside the main flow. */
    public MainFragment getMainFragment() {
        for (Fragment f = getParentFragment(); f != null; f = f.getParentFragment()) {
            if (f instanceof MainFragment) return (MainFragment) f;
        }
        FragmentActivity activity = getActivity();
        if (activity == null) return null;
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag(CurrentFragmentFlow.MAIN.getTag());
        return f instanceof MainFragment ? (MainFragment) f : null;
    }
}
