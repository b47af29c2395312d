/*
 * Shows the course contents screen, titled 课程目录, with two vertical lists. Each list is backed by
 * its own MenuAdapter with the footer turned off. Both adapters receive the same list of four
 * newly built MenuBean objects, and both lists are set to a fixed size with nested scrolling off.
 * model is left empty, so nothing the presenter delivers changes the lists.
 */
package com.ixvafen.ykwy.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.adapter.MenuAdapter;
import com.ixvafen.ykwy.base.ToolBarActivity;
import com.ixvafen.ykwy.beans.MenuBean;
import com.ixvafen.ykwy.presenter.MenuPresenter;
import com.ixvafen.ykwy.view.EntityView;

import java.util.ArrayList;
import java.util.List;

public class MenuActivity extends ToolBarActivity<MenuPresenter> implements EntityView<MenuBean> {

    @Bind(R.id.recycle_view_buy)
    RecyclerView recycle_view_buy;

    @Bind(R.id.recycle_view_no)
    RecyclerView recycle_view_no;

    @Override
    public MenuPresenter createPresenter() {
        return new MenuPresenter();
    }

    @Override
    protected String provideTitle() {
        return "课程目录";
    }

    @Override
    protected String provideButton() {
        return null;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_menu;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        LinearLayoutManager mLinearLayoutManager0 = new LinearLayoutManager
                (getContext());
        recycle_view_buy.setLayoutManager(mLinearLayoutManager0);
        MenuAdapter menuAdapter0 = new MenuAdapter(getContext());
        menuAdapter0.setShowFooter(false);
        recycle_view_buy.setAdapter(menuAdapter0);


        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager
                (getContext());
        recycle_view_no.setLayoutManager(mLinearLayoutManager);
        MenuAdapter menuAdapter = new MenuAdapter(getContext());
        menuAdapter.setShowFooter(false);
        recycle_view_no.setAdapter(menuAdapter);

        List<MenuBean> datas = new ArrayList<>();
        // Four entries, each a default MenuBean, so each adapter is given four items.
        for (int i = 0; i < 4; i++) {
            datas.add(new MenuBean());
        }
        menuAdapter0.addDatas(datas,1);
        menuAdapter.addDatas(datas,1);

        recycle_view_buy.canScrollVertically(0);
        // A fixed size lets RecyclerView skip re-measuring itself when items change. With nested
        // scrolling off, the lists do not scroll on their own inside a nested scrolling parent,
        // and the parent handles the scrolling.
        recycle_view_buy.setHasFixedSize(true);
        recycle_view_buy.setNestedScrollingEnabled(false);

        recycle_view_no.canScrollVertically(0);
        recycle_view_no.setHasFixedSize(true);
        recycle_view_no.setNestedScrollingEnabled(false);

    }

    @Override
    public void model(MenuBean data) {

    }
}
