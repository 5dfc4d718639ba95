/*
 * Spans over characters 3–8 and 10–15, the two bracketed titles, call onYinsi and onXieyi; only
 * the buttons close the non-cancelable dialog, and show displays it.
 */
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/** Stand-in: the privacy consent dialog. */
public class PermissionsDialog {

    public interface Callback {
        void onYes();

        void onNo();

        void onYinsi();

        void onXieyi();
    }

    private final AlertDialog dialog;

    public PermissionsDialog(Context context, Callback callback) {
        SpannableString text = new SpannableString("请阅读《隐私政策》和《用户协议》，同意后开始使用。");
        link(text, 3, callback::onYinsi);
        link(text, 10, callback::onXieyi);
        TextView view = new TextView(context);
        view.setText(text);
        view.setMovementMethod(LinkMovementMethod.getInstance());
        dialog = new AlertDialog.Builder(context).setTitle("个人信息保护指引").setView(view).setCancelable(false)
                .setPositiveButton("同意", (d, which) -> callback.onYes())
                .setNegativeButton("不同意", (d, which) -> callback.onNo())
                .create();
    }

    private static void link(SpannableString text, int start, Runnable action) {
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                action.run();
            }
        }, start, start + 6, 0);
    }

    public void show() {
        dialog.show();
    }
}
