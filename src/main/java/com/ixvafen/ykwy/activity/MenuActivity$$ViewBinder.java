/*
 * Binds MenuActivity's two RecyclerView fields by id in bind, failing through findRequiredView if
 * either is absent, and sets both back to null in unbind; no click handlers are attached.
 */
package com.ixvafen.ykwy.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.ixvafen.ykwy.R;

public class MenuActivity$$ViewBinder<T extends com.ixvafen.ykwy.activity.MenuActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycle_view_buy, "field 'recycle_view_buy'");
    target.recycle_view_buy = finder.castView(view, R.id.recycle_view_buy, "field 'recycle_view_buy'");
    view = finder.findRequiredView(source, R.id.recycle_view_no, "field 'recycle_view_no'");
    target.recycle_view_no = finder.castView(view, R.id.recycle_view_no, "field 'recycle_view_no'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's view references once it is unbound.
    target.recycle_view_buy = null;
    target.recycle_view_no = null;
  }
}
