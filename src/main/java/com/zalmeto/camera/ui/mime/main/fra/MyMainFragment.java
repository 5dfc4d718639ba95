/*
 * A page that opens MyActivity when any part of it is tapped.
 */
package com.zalmeto.camera.ui.mime.main.fra;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.viterbi.common.base.BaseFragment;
import com.zalmeto.camera.R;
import com.zalmeto.camera.ui.mime.main.MyActivity;

public class MyMainFragment extends BaseFragment {

    public MyMainFragment() {
        super(R.layout.fra_my_main);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set on the root view, so taps that a clickable child handles itself never reach it.
        view.setOnClickListener(v -> startActivity(new Intent(getContext(), MyActivity.class)));
    }
}
