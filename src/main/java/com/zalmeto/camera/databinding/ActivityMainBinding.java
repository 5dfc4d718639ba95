package com.zalmeto.camera.databinding;

import android.view.SurfaceView;

/** The views of activity_main, bound by BaseActivity. */
public class ActivityMainBinding {

    public SurfaceView surfaceView;
}
