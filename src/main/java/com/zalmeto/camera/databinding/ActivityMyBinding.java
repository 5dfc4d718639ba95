/*
 * Each field name, split into snake_case, is the view id it is filled from, so llGxh takes ll_gxh
 * and tvCache takes tv_cache.
 */
package com.zalmeto.camera.databinding;

import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

/** The views of activity_my, bound by BaseActivity. */
public class ActivityMyBinding {

    public LinearLayout llMineClear;
    public TextView tvCache;
    public TextView llMineMessage;
    public TextView llMineAboutUs;
    public TextView llMineYinsi;
    public LinearLayout llGxh;
    public Switch stGxh;
}
