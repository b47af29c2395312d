/*
 * Hosts the screen after login: it records itself in a static field and puts a
 * SelectCenterFragment into fl_content, under the title 题库.
 */
package com.ixvafen.ykwy.activity;

import android.app.Activity;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.base.ToolBarActivity;
import com.ixvafen.ykwy.fragment.SelectCenterFragment;
import com.ixvafen.ykwy.presenter.BasePresenter;

/**
 * The main screen after login: the question categories.
 */
public class MainActivity extends ToolBarActivity<BasePresenter<?>> {
    /**
     * Set on each creation to the latest instance, so other code can reach the open main screen.
     */
    public static Activity mMainActivity;

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return "题库";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_main;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        mMainActivity = this;
        // replace() swaps out any fragment already in fl_content instead of stacking a second one.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_content, new SelectCenterFragment()).commit();
    }
}
