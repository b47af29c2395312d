/*
 * Shows a vertical list of TypeaBean items and opens SelectCenterActivity for the tapped one. The
 * RecycleViewFragment base asks this subclass for its content layout, layout manager, adapter,
 * presenter and title. Once the views are set up, initAllMembersView asks SelectCenterPresenter to
 * load the list, and onItemClick reads the tapped item from the adapter's data.
 */
package com.ixvafen.ykwy.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.activity.SelectCenterActivity;
import com.ixvafen.ykwy.adapter.SelectAdapter;
import com.ixvafen.ykwy.base.RecycleViewFragment;
import com.ixvafen.ykwy.beans.TypeaBean;
import com.ixvafen.ykwy.presenter.SelectCenterPresenter;

public class SelectCenterFragment extends RecycleViewFragment<SelectCenterPresenter, SelectAdapter, TypeaBean> {


    @Override
    protected void initAllMembersView(View view) {
        super.initAllMembersView(view);
        // Runs after the base setup, then requests the list with rootView and the arguments 1 and
        // 20.
        presenter.getList(rootView, 1, 20);
    }

    @Override
    protected RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(getContext());
    }

    @Override
    protected SelectAdapter provideAdapter() {
        return new SelectAdapter(getContext());
    }

    @Override
    public void onItemClick(View view, final int position) {
        // position indexes adapter.mData directly, so it must fall within the loaded data. The
        // item's name goes out as the "title" extra and its assortId under "assortId".
        startActivity(new Intent(getContext(), SelectCenterActivity.class)
                .putExtra("title", adapter.mData.get(position).name)
                .putExtra("assortId", adapter.mData.get(position).assortId));
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_fragment_recyclelist;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    public SelectCenterPresenter createPresenter() {
        return new SelectCenterPresenter();
    }
}
