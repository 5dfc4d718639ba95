/*
 * Shows a live camera preview in a SurfaceView through the legacy Camera API. onResume opens the
 * camera and onPause releases it, while surfaceCreated, registered in initView, attaches the
 * surface and starts the preview, so the preview needs a camera opened before the surface appears.
 */
package com.zalmeto.camera.ui.mime.main;

import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.View;

import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.base.BasePresenter;
import com.zalmeto.camera.R;
import com.zalmeto.camera.databinding.ActivityMainBinding;

import java.io.IOException;

public class MainActivity extends BaseActivity<ActivityMainBinding, BasePresenter> implements SurfaceHolder.Callback {

    private Camera camera;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    @Override
    public void initView() {
        binding.surfaceView.getHolder().addCallback(this);
    }

    @Override
    public void bindEvent() {
    }

    @Override
    public void onClickCallback(View view) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Camera.open takes the first back-facing camera; 90 degrees suits a portrait screen over
        // the usual landscape sensor.
        camera = Camera.open();
        camera.setDisplayOrientation(90);
    }

    @Override
    protected void onPause() {
        super.onPause();
        camera.release();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
            camera.startPreview();
        } catch (IOException e) {
            // If attaching the surface fails, the error is only logged and no preview starts.
            e.printStackTrace();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
