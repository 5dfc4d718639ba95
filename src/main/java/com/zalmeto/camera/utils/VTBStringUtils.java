/*
 * Builds the permission-denied prompt, with the app name read from the string resources.
 */
package com.zalmeto.camera.utils;

import android.content.Context;

import com.zalmeto.camera.R;

public class VTBStringUtils {

    public static String getPersmissionsPrompt(Context context) {
        return "权限被拒绝，请在系统设置中允许" + context.getString(R.string.app_name) + "使用所需权限";
    }
}
