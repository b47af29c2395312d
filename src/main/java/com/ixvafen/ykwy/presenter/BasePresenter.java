package com.ixvafen.ykwy.presenter;

/**
 * Holds the view that a presenter hands its results to.
 */
public class BasePresenter<V> {
    protected V view;

    /**
     * Call before a request starts; callbacks use view directly.
     */
    public void attachView(V view) {
        this.view = view;
    }
}
