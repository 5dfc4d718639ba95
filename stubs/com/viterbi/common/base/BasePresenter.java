package com.viterbi.common.base;

/** Stand-in: a BaseActivity's presenter. */
public interface BasePresenter {
}
