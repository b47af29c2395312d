/*
 * Base for fragments that show their presenter's list in a RecyclerView. initAllMembersView()
 * wires the layout manager, the adapter and the tap listener from the subclass's choices. model()
 * then loads each delivered list into the adapter.
 */
package com.ixvafen.ykwy.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.adapter.BaseRecyclerAdapter;
import com.ixvafen.ykwy.presenter.BasePresenter;
import com.ixvafen.ykwy.view.EntityView;

import java.util.List;

/**
 * Lists the T its presenter delivers, in the recycle_view of its layout, and hands item taps to
 * onItemClick.
 */
public abstract class RecycleViewFragment<P extends BasePresenter<?>, A extends BaseRecyclerAdapter<T>, T>
        extends BaseFragment<P> implements EntityView<List<T>>, BaseRecyclerAdapter.OnItemClickListener {
    protected A adapter;

    protected abstract RecyclerView.LayoutManager provideLayoutManager();

    protected abstract A provideAdapter();

    @Override
    protected void initAllMembersView(View view) {
        // The layout of each subclass must contain a RecyclerView with the id recycle_view.
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view);
        recyclerView.setLayoutManager(provideLayoutManager());
        adapter = provideAdapter();
        // The fragment is its own listener, so subclasses handle taps by implementing onItemClick.
        adapter.setOnItemClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void model(List<T> data) {
        // Always passed as page 1, so each delivery replaces the rows instead of appending.
        adapter.addDatas(data, 1);
    }
}
