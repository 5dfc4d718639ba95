package com.zalmeto.camera.databinding;

import android.view.View;
import android.widget.FrameLayout;

/** The views of activity_launcher, bound by BaseActivity. */
public class ActivityLauncherBinding {

    public FrameLayout container;
    public View masker;
}
