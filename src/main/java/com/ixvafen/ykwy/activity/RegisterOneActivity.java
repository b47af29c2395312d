package com.ixvafen.ykwy.activity;

import android.app.Activity;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.base.ToolBarActivity;
import com.ixvafen.ykwy.presenter.BasePresenter;

/**
 * The 注册 screen: it opens with its title; its flow is not part of this app yet.
 */
public class RegisterOneActivity extends ToolBarActivity<BasePresenter<?>> {

    /**
     * The latest 注册 screen, set each time one is built.
     */
    public static Activity mActivity;

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "注册";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_empty;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // Set after the base setup, so mActivity is never set to a half-built screen.
        mActivity = this;
    }
}
