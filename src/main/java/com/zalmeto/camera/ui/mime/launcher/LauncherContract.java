/*
 * The launcher screen exposes toMain and hideLoading, and its presenter starts work through
 * initWithPermissions.
 */
package com.zalmeto.camera.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherContract {

    interface View {
        void toMain();

        void hideLoading();
    }

    interface Presenter extends BasePresenter {
        void initWithPermissions();
    }
}
