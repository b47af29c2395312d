/*
 * Shows one category's menu of three choices. It passes its own title and assortId extras to the
 * practice or exam screen, or opens MenuActivity without extras.
 */
package com.ixvafen.ykwy.activity;

import android.content.Intent;
import android.view.View;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.base.ToolBarActivity;
import com.ixvafen.ykwy.presenter.BasePresenter;

/**
 * A category's screen (extras title and assortId): practice, exam, or the course catalogue.
 */
public class SelectCenterActivity extends ToolBarActivity<BasePresenter<?>> implements View.OnClickListener {

    @Override
    public BasePresenter<?> createPresenter() {
        return null;
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_select_center;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // This activity is the click listener for all three entries; onClick() tells them apart by
        // view id.
        findViewById(R.id.tv_lianxi).setOnClickListener(this);
        findViewById(R.id.tv_kaoshi).setOnClickListener(this);
        findViewById(R.id.tv_menu).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_lianxi:
                // Practice and exam receive the same extras; the two screens differ only in the
                // class that is started.
                startTopics(LianXiActivity.class);
                break;
            case R.id.tv_kaoshi:
                startTopics(LianXiActivitys.class);
                break;
            case R.id.tv_menu:
                // Uses ToolBarActivity's startActivity(Class), so the catalogue opens with no
                // title or assortId.
                startActivity(MenuActivity.class);
                break;
        }
    }

    /**
     * Both started screens read title for their bar and page headings and assortId for the
     * question request, so both extras are copied from this screen's own intent.
     */
    private void startTopics(Class<?> cls) {
        startActivity(new Intent(this, cls)
                .putExtra("title", getIntent().getStringExtra("title"))
                .putExtra("assortId", getIntent().getStringExtra("assortId")));
    }
}
