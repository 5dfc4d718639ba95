/*
 * Titles itself by the type extra and prints every string extra, one per line.
 */
package com.viterbi.common.baseUi;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in: the texts live on the maker's server. */
public class UserPrivacyOrAgreementActivity extends Activity {

    public enum PRIVACY {
        privacy, agreement
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        setTitle(PRIVACY.privacy.name().equals(extras.getString("type")) ? "隐私政策" : "用户协议");
        TextView view = new TextView(this);
        for (String key : extras.keySet()) {
            view.append(extras.getString(key) + "\n");
        }
        setContentView(view);
    }
}
