/*
 * A page that only inflates fra_one_main and adds no behaviour.
 */
package com.zalmeto.camera.ui.mime.main.fra;

import com.viterbi.common.base.BaseFragment;
import com.zalmeto.camera.R;

public class OneMainFragment extends BaseFragment {

    public OneMainFragment() {
        super(R.layout.fra_one_main);
    }
}
