/*
 * Builds its only view in code, with no layout resource.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;

/** Stand-in: the app's name and version. */
public class AboutActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView view = new TextView(this);
        view.setText(AppUtils.getAppName() + " " + AppUtils.getAppVersionName());
        setContentView(view);
    }
}
