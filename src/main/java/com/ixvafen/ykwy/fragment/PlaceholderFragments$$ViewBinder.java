/*
 * Wires the views of a PlaceholderFragments layout into the fragment's fields and clears them
 * again. bind finds each view by its R.id in source through the ButterKnife Finder, casts it to
 * the field's type and stores it on target. Eight of the lookups also get a click listener: the
 * rows ll_a to ll_g and tv_submit. All eight forward to the single target.message(View). unbind
 * sets every field that bind assigned back to null, so these fields are usable only between a bind
 * and the next unbind.
 */
package com.ixvafen.ykwy.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.ixvafen.ykwy.R;

/**
 * T may be PlaceholderFragments or any subclass, because only the fields and the message method
 * declared on PlaceholderFragments are used.
 */
public class PlaceholderFragments$$ViewBinder<T extends PlaceholderFragments> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup here is required. If source has no view with the id, findRequiredView fails
    // with the quoted description naming the field. castView likewise fails with that description
    // when the view has the wrong type, for example a TextView found under R.id.snack_fragment.
    // The layout must therefore contain every id used in this method, each with a matching view
    // type.
    target.snack_fragment = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.snack_fragment, "field 'snack_fragment'"), R.id.snack_fragment, "field 'snack_fragment'");
    target.ll_ti = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_ti, "field 'll_ti'"), R.id.ll_ti, "field 'll_ti'");
    target.ll_zhang = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_zhang, "field 'll_zhang'"), R.id.ll_zhang, "field 'll_zhang'");
    // view_line1 and view_line2 are stored as plain View, so no castView step is needed and any
    // view type under those ids is accepted.
    target.view_line1 = (View) finder.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    target.view_line2 = (View) finder.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.tv_timu = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_timu, "field 'tv_timu'"), R.id.tv_timu, "field 'tv_timu'");
    target.iv_timu = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_timu, "field 'iv_timu'"), R.id.iv_timu, "field 'iv_timu'");
    target.iv_a = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_a, "field 'iv_a'"), R.id.iv_a, "field 'iv_a'");
    target.iv_b = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_b, "field 'iv_b'"), R.id.iv_b, "field 'iv_b'");
    target.iv_c = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_c, "field 'iv_c'"), R.id.iv_c, "field 'iv_c'");
    target.iv_d = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_d, "field 'iv_d'"), R.id.iv_d, "field 'iv_d'");
    target.iv_e = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_e, "field 'iv_e'"), R.id.iv_e, "field 'iv_e'");
    target.iv_f = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_f, "field 'iv_f'"), R.id.iv_f, "field 'iv_f'");
    target.iv_g = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_g, "field 'iv_g'"), R.id.iv_g, "field 'iv_g'");
    target.iv_answer = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_answer, "field 'iv_answer'"), R.id.iv_answer, "field 'iv_answer'");
    target.tv_jiexi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_jiexi, "field 'tv_jiexi'"), R.id.tv_jiexi, "field 'tv_jiexi'");
    target.tv_true = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_true, "field 'tv_true'"), R.id.tv_true, "field 'tv_true'");
    target.tv_false = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_false, "field 'tv_false'"), R.id.tv_false, "field 'tv_false'");
    target.tv_all_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_num, "field 'tv_all_num'"), R.id.tv_all_num, "field 'tv_all_num'");
    target.tv_all_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right'"), R.id.tv_all_right, "field 'tv_all_right'");
    target.tv_all_collect = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all_collect, "field 'tv_all_collect'"), R.id.tv_all_collect, "field 'tv_all_collect'");
    // One local is reused for each view that gets both a field and a listener. The lookup then
    // happens once, and the same instance is stored in the field and given the listener.
    View view;
    // The description names both the field and message, so a missing ll_a reports that the click
    // binding failed as well as the field.
    view = (View) finder.findRequiredView(source, R.id.ll_a, "field 'll_a' and method 'message'");
    target.ll_a = (LinearLayout) finder.castView(view, R.id.ll_a, "field 'll_a'");
    // DebouncingOnClickListener forwards a click to doClick only when it is not debounced, so a
    // rapid repeat tap does not reach message twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through unchanged. Because all eight listeners call the same
        // message, that method must tell the rows and tv_submit apart by the view's id.
        target.message(p0);
      }
    });
    // tv_a and tv_answer_a get no listener of their own; only the ll_a row is wired to message.
    // The same pattern holds for rows b to g below.
    target.tv_a = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'"), R.id.tv_a, "field 'tv_a'");
    target.tv_answer_a = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_answer_a, "field 'tv_answer_a'"), R.id.tv_answer_a, "field 'tv_answer_a'");
    view = (View) finder.findRequiredView(source, R.id.ll_b, "field 'll_b' and method 'message'");
    target.ll_b = (LinearLayout) finder.castView(view, R.id.ll_b, "field 'll_b'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.tv_b = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_b, "field 'tv_b'"), R.id.tv_b, "field 'tv_b'");
    target.tv_answer_b = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_answer_b, "field 'tv_answer_b'"), R.id.tv_answer_b, "field 'tv_answer_b'");
    view = (View) finder.findRequiredView(source, R.id.ll_c, "field 'll_c' and method 'message'");
    target.ll_c = (LinearLayout) finder.castView(view, R.id.ll_c, "field 'll_c'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.tv_c = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_c, "field 'tv_c'"), R.id.tv_c, "field 'tv_c'");
    target.tv_answer_c = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_answer_c, "field 'tv_answer_c'"), R.id.tv_answer_c, "field 'tv_answer_c'");
    view = (View) finder.findRequiredView(source, R.id.ll_d, "field 'll_d' and method 'message'");
    target.ll_d = (LinearLayout) finder.castView(view, R.id.ll_d, "field 'll_d'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.tv_d = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_d, "field 'tv_d'"), R.id.tv_d, "field 'tv_d'");
    target.tv_answer_d = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_answer_d, "field 'tv_answer_d'"), R.id.tv_answer_d, "field 'tv_answer_d'");
    view = (View) finder.findRequiredView(source, R.id.ll_e, "field 'll_e' and method 'message'");
    target.ll_e = (LinearLayout) finder.castView(view, R.id.ll_e, "field 'll_e'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.tv_e = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_e, "field 'tv_e'"), R.id.tv_e, "field 'tv_e'");
    target.tv_answer_e = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_answer_e, "field 'tv_answer_e'"), R.id.tv_answer_e, "field 'tv_answer_e'");
    view = (View) finder.findRequiredView(source, R.id.ll_f, "field 'll_f' and method 'message'");
    target.ll_f = (LinearLayout) finder.castView(view, R.id.ll_f, "field 'll_f'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.tv_f = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_f, "field 'tv_f'"), R.id.tv_f, "field 'tv_f'");
    target.tv_answer_f = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_answer_f, "field 'tv_answer_f'"), R.id.tv_answer_f, "field 'tv_answer_f'");
    view = (View) finder.findRequiredView(source, R.id.ll_g, "field 'll_g' and method 'message'");
    target.ll_g = (LinearLayout) finder.castView(view, R.id.ll_g, "field 'll_g'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    target.tv_g = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_g, "field 'tv_g'"), R.id.tv_g, "field 'tv_g'");
    target.tv_answer_g = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_answer_g, "field 'tv_answer_g'"), R.id.tv_answer_g, "field 'tv_answer_g'");
    // tv_submit shares the message handler with the option rows, so only its id separates a submit
    // tap from choosing an option.
    view = (View) finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'message'");
    target.tv_submit = (TextView) finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.message(p0);
      }
    });
    // From here on the views get fields only, with no listeners, down to the end of bind.
    target.ll_jiexi = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_jiexi, "field 'll_jiexi'"), R.id.ll_jiexi, "field 'll_jiexi'");
    target.ll_all = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_all, "field 'll_all'"), R.id.ll_all, "field 'll_all'");
    target.tv_zqda = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_zqda, "field 'tv_zqda'"), R.id.tv_zqda, "field 'tv_zqda'");
    target.tv_ndda = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_ndda, "field 'tv_ndda'"), R.id.tv_ndda, "field 'tv_ndda'");
    target.tv_t_jiexi = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_t_jiexi, "field 'tv_t_jiexi'"), R.id.tv_t_jiexi, "field 'tv_t_jiexi'");
    target.tv_t_all_num = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_t_all_num, "field 'tv_t_all_num'"), R.id.tv_t_all_num, "field 'tv_t_all_num'");
    target.tv_t_all_right = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_t_all_right, "field 'tv_t_all_right'"), R.id.tv_t_all_right, "field 'tv_t_all_right'");
    target.tv_t_all_collect = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_t_all_collect, "field 'tv_t_all_collect'"), R.id.tv_t_all_collect, "field 'tv_t_all_collect'");
    target.tv_title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.tv_index = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_index, "field 'tv_index'"), R.id.tv_index, "field 'tv_index'");
    target.tv_all = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_all, "field 'tv_all'"), R.id.tv_all, "field 'tv_all'");
  }

  /**
   * Clears each field that bind set, in the same order, so a field added to bind is easy to match
   * here. The click listeners attached in bind are not removed from the views.
   */
  @Override
  public void unbind(T target) {
    target.snack_fragment = null;
    target.ll_ti = null;
    target.ll_zhang = null;
    target.view_line1 = null;
    target.view_line2 = null;
    target.tv_timu = null;
    target.iv_timu = null;
    target.iv_a = null;
    target.iv_b = null;
    target.iv_c = null;
    target.iv_d = null;
    target.iv_e = null;
    target.iv_f = null;
    target.iv_g = null;
    target.iv_answer = null;
    target.tv_jiexi = null;
    target.tv_true = null;
    target.tv_false = null;
    target.tv_all_num = null;
    target.tv_all_right = null;
    target.tv_all_collect = null;
    target.ll_a = null;
    target.tv_a = null;
    target.tv_answer_a = null;
    target.ll_b = null;
    target.tv_b = null;
    target.tv_answer_b = null;
    target.ll_c = null;
    target.tv_c = null;
    target.tv_answer_c = null;
    target.ll_d = null;
    target.tv_d = null;
    target.tv_answer_d = null;
    target.ll_e = null;
    target.tv_e = null;
    target.tv_answer_e = null;
    target.ll_f = null;
    target.tv_f = null;
    target.tv_answer_f = null;
    target.ll_g = null;
    target.tv_g = null;
    target.tv_answer_g = null;
    target.tv_submit = null;
    target.ll_jiexi = null;
    target.ll_all = null;
    target.tv_zqda = null;
    target.tv_ndda = null;
    target.tv_t_jiexi = null;
    target.tv_t_all_num = null;
    target.tv_t_all_right = null;
    target.tv_t_all_collect = null;
    target.tv_title = null;
    target.tv_index = null;
    target.tv_all = null;
  }
}
