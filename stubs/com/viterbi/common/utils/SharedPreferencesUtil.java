/*
 * Consent lives under agree_privacy in viterbi preferences, default false.
 */
package com.viterbi.common.utils;

import android.content.Context;

/** Stand-in: the privacy consent, kept. */
public class SharedPreferencesUtil {

    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences("viterbi", Context.MODE_PRIVATE).getBoolean("agree_privacy", false);
    }

    public static void setArgeePrivacy(Context context, boolean agree) {
        context.getSharedPreferences("viterbi", Context.MODE_PRIVATE).edit().putBoolean("agree_privacy", agree).apply();
    }
}
