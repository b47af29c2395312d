/*
 * Wires the login screen's views to a LoginActivity. bind looks up each view by id, casts it into
 * the matching field, and routes clicks on eight views to the activity's single message(View)
 * handler. unbind clears the fields again. If a view is missing from the layout, findRequiredView
 * fails with the quoted description, so every id here must exist in the bound layout.
 */
package com.ixvafen.ykwy.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.ykwy.R;

public class LoginActivity$$ViewBinder<T extends com.ixvafen.ykwy.activity.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for each lookup, because each value is needed only until its field
    // or listener is set.
    View view;
    view = finder.findRequiredView(source, R.id.et_tel, "field 'et_tel'");
    target.et_tel = finder.castView(view, R.id.et_tel, "field 'et_tel'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'et_password'");
    target.et_password = finder.castView(view, R.id.et_password, "field 'et_password'");
    view = finder.findRequiredView(source, R.id.tv_tel, "field 'tv_tel'");
    target.tv_tel = finder.castView(view, R.id.tv_tel, "field 'tv_tel'");
    view = finder.findRequiredView(source, R.id.tv_tels, "field 'tv_tels'");
    target.tv_tels = finder.castView(view, R.id.tv_tels, "field 'tv_tels'");
    view = finder.findRequiredView(source, R.id.tv_password, "field 'tv_password'");
    target.tv_password = finder.castView(view, R.id.tv_password, "field 'tv_password'");
    // tv_login is both a field and a click source, so its description names both; the same holds
    // for the three icon views that follow.
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'message'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
    // DebouncingOnClickListener ignores further clicks on any of these views until the main thread
    // has run its posted re-enable, so a burst of clicks reaches message only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clean_tel, "field 'iv_clean_tel' and method 'message'");
    target.iv_clean_tel = finder.castView(view, R.id.iv_clean_tel, "field 'iv_clean_tel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_clean_password, "field 'iv_clean_password' and method 'message'");
    target.iv_clean_password = finder.castView(view, R.id.iv_clean_password, "field 'iv_clean_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_open_password, "field 'iv_open_password' and method 'message'");
    target.iv_open_password = finder.castView(view, R.id.iv_open_password, "field 'iv_open_password'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // iv_close and the three text links below have no field, only a click handler; message tells
    // them apart by view id.
    view = finder.findRequiredView(source, R.id.iv_close, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_regist, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forgot, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_code_login, "method 'message'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the nine field references are cleared; the click listeners stay attached to their
    // views.
    target.et_tel = null;
    target.et_password = null;
    target.tv_tel = null;
    target.tv_tels = null;
    target.tv_password = null;
    target.tv_login = null;
    target.iv_clean_tel = null;
    target.iv_clean_password = null;
    target.iv_open_password = null;
  }
}
