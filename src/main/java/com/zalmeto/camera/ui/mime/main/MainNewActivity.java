/*
 * Runs the main screen as a two-page ViewPager, with OneMainFragment at index 0 and MyMainFragment
 * at index 1, opening on page 1. Two bottom icons switch pages and swap their images to show which
 * page is selected. Selecting page 0 asks for storage permission until the user denies it once.
 * The start button asks for camera and audio permission and opens MainActivity only when both are
 * granted. A double back press within two seconds exits the app.
 */
package com.zalmeto.camera.ui.mime.main;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.XXPermissionManager;
import com.zalmeto.camera.R;
import com.zalmeto.camera.databinding.ActivityMainNewBinding;
import com.zalmeto.camera.ui.adapter.MainFragmentAdapter;
import com.zalmeto.camera.ui.mime.main.fra.MyMainFragment;
import com.zalmeto.camera.ui.mime.main.fra.OneMainFragment;
import com.zalmeto.camera.utils.VTBStringUtils;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

public class MainNewActivity extends BaseActivity<ActivityMainNewBinding, BasePresenter> {


    private ViewPager vp;
    private Handler handler = new Handler();
    /**
     * Set to true after the user denies the storage prompt, so checkPermissions stops asking for
     * the rest of this activity's life.
     */
    private boolean isShow = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main_new);
    }

    @Override
    public void initView() {
        List<BaseFragment> fragments = new ArrayList<>();
        fragments.add(new OneMainFragment());
        fragments.add(new MyMainFragment());
        vp = findViewById(R.id.page_view);
        MainFragmentAdapter myFragmentPagerAdapter = new MainFragmentAdapter(getSupportFragmentManager(), fragments);
        // Registered before setAdapter and setCurrentItem(1), so the initial jump from page 0 to
        // page 1 also runs onPageSelected and sets the icons for page 1.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                Log.i("onPageSelected", position + "");
                if (position == 0) {
                    binding.ivMainBottomRight.setImageResource(R.mipmap.iv_main_bottom_right1);
                    binding.ivMainBottomLeft.setImageResource(R.mipmap.iv_main_bottom_left2);

                    // The stored flag defaults to true and is cleared on the first visit to page
                    // 0, but checkPermissions runs on every visit whatever its value.
                    boolean isFirst = Paper.book().read("is_first", true);
                    checkPermissions();
                    if (isFirst) {
                        Paper.book().write("is_first", false);

                    }
                } else if (position == 1) {
                    binding.ivMainBottomRight.setImageResource(R.mipmap.iv_main_bottom_right2);
                    binding.ivMainBottomLeft.setImageResource(R.mipmap.iv_main_bottom_left1);

                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        vp.setAdapter(myFragmentPagerAdapter);
        vp.setCurrentItem(1);

        VTBEventMgr.getInstance().statEventFirst(this);

    }

    @Override
    public void bindEvent() {
        // Every view wired in the bound layout reports to onClickCallback, which switches on the
        // view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_main_bottom_left:
                vp.setCurrentItem(0);

                break;
            case R.id.iv_main_bottom_right:
                vp.setCurrentItem(1);

                break;
            case R.id.iv_main_start:
                // Only a grant opens MainActivity; a denial leaves the user on this screen with no
                // further action.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true ,true ,"",
                        "当前功能需要使用相机和录音权限,点击确定获取",true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean allow) {
                                if (allow) {
                                    Intent intent = new Intent(mContext, MainActivity.class);
                                    startActivity(intent);
                                }
                            }
                                    },  Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA);
                break;
        }
    }

    /**
     * Time of the last back press that showed the toast, in epoch milliseconds; zero means none
     * yet.
     */
    private long firstTime = 0;

    @Override
    public void onBackPressed() {
        //确定退出应用
        long secondTime = System.currentTimeMillis();
        // Example: a press at 10000 ms shows the toast and stores 10000. A second press at 11500
        // ms gives a gap of 1500, so the app exits. A press at 12500 ms instead gives a gap of
        // 2500, so the toast shows again and the timer restarts.
        if (secondTime - firstTime > 2000) {
            ToastUtils.showShort("再按一次退出应用");
            firstTime = secondTime;
        } else {
            AppUtils.exitApp();
        }
    }

    private void checkPermissions() {
        // After one denial, later visits to page 0 skip the check.
        if(isShow) return;
        // Prompts only when the two storage permissions are not both already granted.
        if (!XXPermissionManager.isGranted(mContext, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true ,true ,"",
                    "当前功能需要使用存储权限,点击确定获取",true, VTBStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean allow) {
                            if(!allow){
                                // Only a denial sets the flag; after a grant, later calls stop at
                                // the isGranted check instead.
                                isShow  =true;
                            }
                        }
                    },  Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }
}
