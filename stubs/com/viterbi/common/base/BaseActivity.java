/*
 * Field names become snake_case view ids, so ivMainBottomLeft looks up iv_main_bottom_left;
 * initView and bindEvent then run before setDataBindingLayout returns.
 */
package com.viterbi.common.base;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;

/** Stand-in: the activities' base. */
public abstract class BaseActivity<B, P extends BasePresenter> extends FragmentActivity implements View.OnClickListener {

    protected Context mContext = this;
    protected B binding;
    protected P presenter;

    /** Binds each field of a new B to the view of the layout whose id it names. */
    protected void setDataBindingLayout(int layoutId) {
        setContentView(layoutId);
        Class<?> type = (Class<?>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            binding = (B) type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                String id = field.getName().replaceAll("([A-Z])", "_$1").toLowerCase();
                field.set(binding, findViewById(getResources().getIdentifier(id, "id", getPackageName())));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        initView();
        bindEvent();
    }

    protected void createPresenter(P presenter) {
        this.presenter = presenter;
    }

    public abstract void initView();

    public abstract void bindEvent();

    public abstract void onClickCallback(View view);

    @Override
    public void onClick(View view) {
        onClickCallback(view);
    }

    protected void skipAct(Class<?> activity) {
        startActivity(new Intent(this, activity));
    }

    protected void hideLoadingDialog() {
    }
}
