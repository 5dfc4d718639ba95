/*
 * Field names map to view ids such as iv_main_start; setOnClickListener gives the three bottom
 * images one shared listener and must run only after the fields are filled.
 */
package com.zalmeto.camera.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

/** The views of activity_main_new, bound by BaseActivity. */
public class ActivityMainNewBinding {

    public ViewPager pageView;
    public ImageView ivMainBottomLeft;
    public ImageView ivMainStart;
    public ImageView ivMainBottomRight;

    public void setOnClickListener(View.OnClickListener listener) {
        ivMainBottomLeft.setOnClickListener(listener);
        ivMainStart.setOnClickListener(listener);
        ivMainBottomRight.setOnClickListener(listener);
    }
}
