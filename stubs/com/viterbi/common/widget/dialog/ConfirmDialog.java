package com.viterbi.common.widget.dialog;

/** Stand-in: what a confirm dialog reports. */
public class ConfirmDialog {

    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }
}
