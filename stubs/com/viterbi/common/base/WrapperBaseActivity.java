package com.viterbi.common.base;

/** Stand-in: a BaseActivity with a title bar. */
public abstract class WrapperBaseActivity<B, P extends BasePresenter> extends BaseActivity<B, P> {

    protected void initToolBar(String title) {
        setTitle(title);
    }
}
