/*
 * Base for the app's fragments: on the first onCreateView() it inflates the layout, binds views,
 * creates and attaches the presenter, sets the activity title and calls initAllMembersView().
 * Later calls return the same view.
 */
package com.ixvafen.ykwy.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.ixvafen.ykwy.presenter.BasePresenter;

/**
 * Inflates and binds its layout and calls initAllMembersView(view) once; the view is kept, and
 * stays bound until onDestroy, because pages register receivers there that repaint the views.
 */
public abstract class BaseFragment<P extends BasePresenter<?>> extends Fragment {
    protected P presenter;
    protected View rootView;

    public abstract P createPresenter();

    protected abstract int provideContentViewId();

    protected abstract String provideTitle();

    protected abstract void initAllMembersView(View view);

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view can have only one parent, so the kept view is detached from its old container
        // before it is returned; adding it again would throw.
        if (rootView != null) {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        rootView = inflater.inflate(provideContentViewId(), container, false);
        ButterKnife.bind(this, rootView);
        presenter = createPresenter();
        // Fragments without a presenter return null from createPresenter(), and then none is
        // attached.
        if (presenter != null) {
            ((BasePresenter<Object>) presenter).attachView(this);
        }
        if (provideTitle() != null) {
            // The title goes on the hosting activity, so the last fragment to create its view
            // decides it.
            getActivity().setTitle(provideTitle());
        }
        initAllMembersView(rootView);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Returns the hosting activity, which is null while the fragment is not attached.
     */
    public Context getContext() {
        return getActivity();
    }
}
