package com.viterbi.common.utils;

/** Stand-in: hands on to utilcode. */
public class ToastUtils {

    public static void showShort(String text) {
        com.blankj.utilcode.util.ToastUtils.showShort(text);
    }
}
