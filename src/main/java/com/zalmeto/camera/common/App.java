/*
 * Keeps a static handle to the running Application and starts Paper and utilcode only when privacy
 * consent is already stored; otherwise they stay off until initThirdSdk is called.
 */
package com.zalmeto.camera.common;

import android.app.Application;
import android.os.Process;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.viterbi.common.utils.SharedPreferencesUtil;

import io.paperdb.Paper;

public class App extends Application {

    public static String viterbi_app_channel = "official";
    public static String APP_PRIVACY = "zalmeto_camera";

    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before the consent check, so getInstance works even while the SDKs stay
        // uninitialised.
        instance = this;
        if (SharedPreferencesUtil.getArgeePrivacy(this)) {
            initThirdSdk();
        }
    }

    public void initThirdSdk() {
        Paper.init(this);
        Utils.init(this);
    }

    public void exit() {
        ActivityUtils.finishAllActivities();
        Process.killProcess(Process.myPid());
    }
}
