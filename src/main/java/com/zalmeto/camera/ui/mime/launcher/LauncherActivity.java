/*
 * Splash screen that waits out a short countdown, then checks whether privacy consent has been
 * stored before moving on to the main screen. onCreate sets the layout, attaches a
 * LauncherPresenter and starts a one-second interval; when it completes, permissionsCheck either
 * shows the consent dialog or goes straight to presenter.initWithPermissions. Accepting the dialog
 * initializes the third-party SDK, calls the presenter and saves consent; declining exits the app.
 * toMain initializes VTBEventMgr, and only after its initFinish does start show the splash event
 * and open MainNewActivity.
 */
package com.zalmeto.camera.ui.mime.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.widget.dialog.PermissionsDialog;
import com.zalmeto.camera.R;
import com.zalmeto.camera.common.App;
import com.zalmeto.camera.databinding.ActivityLauncherBinding;
import com.zalmeto.camera.ui.mime.main.MainNewActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * 启动页
 *
 */
public class LauncherActivity extends BaseActivity<ActivityLauncherBinding, LauncherContract.Presenter> implements LauncherContract.View {

    /**
     * Captured in onSubscribe so onDestroy can cancel the countdown; it is only assigned once the
     * subscription has started.
     */
    private Disposable disposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_launcher);
        createPresenter(new LauncherPresenter(this));

        //跳转，倒计时 3s
        Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new Function<Long, Integer>() {
                    @Override
                    public Integer apply(Long increaseTime) throws Exception {
                        // interval emits 0, 1, 2, so this maps them to 2, 1, 0, the seconds left;
                        // onNext ignores the values, so only completion matters.
                        return 2 - increaseTime.intValue();
                    }
                })
                .take(3)
                .subscribe(new Observer<Integer>() {
                    // With an initial delay of 0, take(3) receives ticks at about 0 s, 1 s and 2
                    // s, so onComplete fires roughly two seconds after subscription.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(Integer integer) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        // observeOn(mainThread) puts this on the UI thread, which the consent
                        // dialog needs.
                        permissionsCheck();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the timer so permissionsCheck cannot run after the activity is
        // destroyed.
        disposable.dispose();
    }

    @Override
    public void initView() {
    }

    @Override
    public void bindEvent() {
        // Returning true consumes touches on the mask while the event manager reports a web state;
        // returning false lets them pass to the views below.
        binding.masker.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                //网页状态下拦截触摸事件
                if (VTBEventMgr.getInstance().statWebStatus()) {
                    return true;
                }
                return false;
            }
        });
    }

    private void start() {
        // The splash event is drawn into binding.container; finish() after starting
        // MainNewActivity removes the launcher from the back stack, so Back does not return here.
        VTBEventMgr.getInstance().statEventSplash(this, binding.container, new VTBEventMgr.EventCallback() {
            @Override
            public void eventFinish() {
                Intent intent = new Intent(mContext, MainNewActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
    }

    /**
     * 权限检查
     */
    private void permissionsCheck() {
        //最新的有效隐私政策状态
        if (!SharedPreferencesUtil.getArgeePrivacy(this)) {
            showPermissionsDialog();
        } else {
            // Consent was saved on an earlier launch, so the dialog is skipped.
            presenter.initWithPermissions();
        }
    }

    /**
     * 展示权限授权弹窗
     */
    private void showPermissionsDialog() {
        new PermissionsDialog(this, new PermissionsDialog.Callback() {
            @Override
            public void onYes() {
                //初始化sdk
                App.getInstance().initThirdSdk();
                // Saving consent below makes the next launch take the else branch of
                // permissionsCheck.
                presenter.initWithPermissions();
                //最新的有效隐私政策状态
                SharedPreferencesUtil.setArgeePrivacy(LauncherActivity.this, true);
            }

            @Override
            public void onNo() {
                // Declining consent ends the app instead of continuing without it.
                App.getInstance().exit();
            }

            @Override
            public void onYinsi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                // The privacy view also receives the channel and App.APP_PRIVACY; the agreement
                // view below gets only type, company and app name.
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "口型相机pro");
                intent.putExtra("channelType", App.viterbi_app_channel);
                intent.putExtra("app_privacy", App.APP_PRIVACY);
                startActivity(intent);
            }

            @Override
            public void onXieyi() {
                Intent intent = new Intent(LauncherActivity.this, UserPrivacyOrAgreementActivity.class);
                intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
                intent.putExtra("replayCompanyName", "示例企业");
                intent.putExtra("replayAppName", "口型相机pro");
                startActivity(intent);
            }
        }).show();
    }

    @Override
    public void toMain() {
        // start runs only from initFinish, so the splash event never shows before the event
        // manager is initialized.
        VTBEventMgr.getInstance().init(this, App.viterbi_app_channel, new VTBEventMgr.VTBCoreInitCallback() {

            @Override
            public void initFinish() {
                start();
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
