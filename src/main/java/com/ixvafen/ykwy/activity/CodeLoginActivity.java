package com.ixvafen.ykwy.activity;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.base.ToolBarActivity;
import com.ixvafen.ykwy.presenter.BasePresenter;

/**
 * The 验证码登录 screen: it opens with its title; its flow is not part of this app yet.
 */
public class CodeLoginActivity extends ToolBarActivity<BasePresenter<?>> {

    /**
     * No presenter, so ToolBarActivity attaches none.
     */
    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "验证码登录";
    }

    @Override
    protected String provideButton() {
        // Null, so no right button is added to the action bar.
        return null;
    }

    @Override
    protected int provideContentViewId() {
        // The shared empty layout; the screen shows only its title.
        return R.layout.ui_activity_empty;
    }
}
