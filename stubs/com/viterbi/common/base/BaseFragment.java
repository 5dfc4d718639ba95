package com.viterbi.common.base;

import androidx.fragment.app.Fragment;

/** Stand-in: a page with its layout. */
public abstract class BaseFragment extends Fragment {

    public BaseFragment(int layoutId) {
        super(layoutId);
    }
}
