/*
 * Checks the app's screens under Robolectric: first-launch consent and the timed hand-off, tab
 * icons and permission prompts, the back warning, the camera lifecycle and cache clearing. One
 * TestScheduler stands behind Rx computation and new-thread work, so delays pass only when the
 * test advances it, and the main looper is idled after each dialog answer.
 */
package com.zalmeto.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalmeto.camera.common.App;
import com.zalmeto.camera.ui.mime.launcher.LauncherActivity;
import com.zalmeto.camera.ui.mime.main.MainActivity;
import com.zalmeto.camera.ui.mime.main.MainNewActivity;
import com.zalmeto.camera.ui.mime.main.MyActivity;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.TestScheduler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Clicks a button on the newest dialog and idles the main looper so work posted by the click
     * has run.
     */
    private static void answer(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String next(Activity activity) {
        // Consumes the next started intent and throws if none was started, so tests expecting
        // nothing check for null instead.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static String startedBy(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    private final TestScheduler clock = new TestScheduler();

    private LauncherActivity launch() {
        // Installed before the activity is built, so delays scheduled during setup already use
        // this clock.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        RxJavaPlugins.setNewThreadSchedulerHandler(scheduler -> clock);
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // Advancing three seconds runs Rx work due by then; idling runs what it posted to the main
        // thread.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static MainNewActivity main() {
        // App.onCreate skips these without stored consent, so the test starts them itself.
        App.getInstance().initThirdSdk();
        return Robolectric.buildActivity(MainNewActivity.class).setup().get();
    }

    @Test
    public void consentIsAskedOnceAndLeadsToMainScreen() {
        LauncherActivity first = launch();
        // The test expects agreement to persist: the next launch must reach the main screen with
        // no dialog.
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(MainNewActivity.class.getName(), next(first));
        assertTrue(first.isFinishing());
        // Clearing the recorded dialog lets the null check below prove the second launch showed
        // none.
        ShadowAlertDialog.reset();
        assertEquals(MainNewActivity.class.getName(), next(launch()));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // Destroyed before the clock moves, so the pending hand-off must start nothing.
        LauncherActivity closed = Robolectric.buildActivity(LauncherActivity.class).setup().destroy().get();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(closed).getNextStartedActivity());
    }

    @Test
    public void tabsSwapPagesStoragePromptStopsOnceRefusedAndBackWarns() {
        MainNewActivity activity = main();
        ImageView left = activity.findViewById(R.id.iv_main_bottom_left);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        left.performClick();
        // Tapping the left tab must switch its icon to the left2 mipmap and raise the storage
        // prompt, which is refused next.
        assertEquals(R.mipmap.iv_main_bottom_left2, shadowOf(left.getDrawable()).getCreatedFromResId());
        answer(AlertDialog.BUTTON_NEGATIVE);
        activity.findViewById(R.id.iv_main_bottom_right).performClick();
        assertEquals(R.mipmap.iv_main_bottom_left1, shadowOf(left.getDrawable()).getCreatedFromResId());
        ShadowAlertDialog.reset();
        left.performClick();
        // After one refusal, a second tap on the left tab must not prompt again.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        activity.onBackPressed();
        assertTrue(ShadowToast.showedCustomToast("再按一次退出应用", android.R.id.message));
    }

    @Test
    public void startOpensCameraPreviewOnlyOnceBothPermissionsAreGranted() {
        MainNewActivity activity = main();
        activity.findViewById(R.id.iv_main_start).performClick();
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivity());
        // With both permissions granted the popup is skipped and the tap starts MainActivity
        // directly.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
        assertEquals(MainActivity.class.getName(), startedBy(activity, R.id.iv_main_start));

        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        SurfaceView surface = screen.get().findViewById(R.id.surface_view);
        // Robolectric makes no real surface, so each registered callback gets surfaceCreated by
        // hand.
        shadowOf(surface).getFakeSurfaceHolder().getCallbacks().forEach(callback -> callback.surfaceCreated(surface.getHolder()));
        Camera camera = ReflectionHelpers.getField(screen.get(), "camera");
        assertTrue(shadowOf(camera).isPreviewing());
        screen.pause();
        assertTrue(shadowOf(camera).isReleased());
    }

    @Test
    public void minePageReachesMyActivityWhichClearsCacheOnConfirm() throws Exception {
        assertEquals(MyActivity.class.getName(), startedBy(main(), R.id.tv_mine));
        File cached = new File(App.getInstance().getCacheDir(), "frame");
        // 2359296 bytes is exactly 2.25 MB, the size expected below when the cache holds nothing
        // else.
        Files.write(cached.toPath(), new byte[2359296]);
        // Swapped only while MyActivity is built and reset at once; under huawei the ll_gxh row
        // must be hidden.
        App.viterbi_app_channel = "huawei";
        MyActivity activity = Robolectric.buildActivity(MyActivity.class).setup().get();
        App.viterbi_app_channel = "official";
        assertEquals(View.GONE, activity.findViewById(R.id.ll_gxh).getVisibility());
        TextView size = activity.findViewById(R.id.tv_cache);
        assertEquals("2.25MB", size.getText().toString());
        activity.findViewById(R.id.ll_mine_clear).performClick();
        // Cancelling the confirm dialog must keep the file; confirming must delete it and show
        // 0KB.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(cached.exists());
        activity.findViewById(R.id.ll_mine_clear).performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertFalse(cached.exists());
        assertEquals("0KB", size.getText().toString());
    }
}
