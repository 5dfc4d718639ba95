/*
 * Calls back true at once when every permission is held; otherwise cancel reports false, while
 * confirm launches the system request and re-checks all grants, toasting deniedPrompt if any is
 * missing.
 */
package com.viterbi.common.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

/** Stand-in: a confirm popup, then the system's request. */
public class XXPermissionManager {

    public interface PermissionListener {
        void requestResult(boolean allow);
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPersmissionsOnConfirmPopupPrompt(FragmentActivity activity, boolean flag1, boolean flag2,
            String title, String message, boolean flag3, String deniedPrompt, PermissionListener listener, String... permissions) {
        if (isGranted(activity, permissions)) {
            listener.requestResult(true);
            return;
        }
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setCancelable(false)
                .setNegativeButton("取消", (d, which) -> listener.requestResult(false))
                .setPositiveButton("确定", (d, which) -> activity.getActivityResultRegistry()
                        .register("permissions", new ActivityResultContracts.RequestMultiplePermissions(), result -> {
                            boolean allow = isGranted(activity, permissions);
                            if (!allow) {
                                ToastUtils.showShort(deniedPrompt);
                            }
                            listener.requestResult(allow);
                        }).launch(permissions))
                .show();
    }
}
