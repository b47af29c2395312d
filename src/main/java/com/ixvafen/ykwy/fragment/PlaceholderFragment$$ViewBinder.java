/*
 * Connects a PlaceholderFragment to the views of its inflated layout through ButterKnife.
 * ButterKnife calls bind with a Finder and a source; bind looks up each view by its resource id
 * and stores it in a field of the fragment. Eight views (tv_submit and ll_a through ll_g) also get
 * click listeners, and each of them calls the fragment's message method with the view that was
 * clicked. unbind sets every one of those fields back to null. The fragment's fields must be set
 * by bind before use, and they are null again after unbind.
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
 * The type bound T extends PlaceholderFragment, so one binder serves the fragment and any
 * subclass. The fields it writes are set directly from this class, so in the fragment they must be
 * non-private, and visible from this package.
 */
public class PlaceholderFragment$$ViewBinder<T extends PlaceholderFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one required lookup per field, in a fixed order. If any id is missing from the source,
   * ButterKnife's findRequiredView throws, naming the field from the description string, and the
   * fields after it stay unset.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener call must come straight after
    // its own lookup, before the next lookup overwrites this variable.
    View view;
    // The third argument is only the text used in the error message when the view is absent or of
    // the wrong type. It has no effect when the lookup succeeds.
    view = finder.findRequiredView(source, R.id.snack_fragment, "field 'snack_fragment'");
    // castView converts the found View to the field's declared type, for example a LinearLayout or
    // TextView. A layout whose widget at this id has another type fails here rather than later in
    // the fragment.
    target.snack_fragment = finder.castView(view, R.id.snack_fragment, "field 'snack_fragment'");
    view = finder.findRequiredView(source, R.id.ll_ti, "field 'll_ti'");
    target.ll_ti = finder.castView(view, R.id.ll_ti, "field 'll_ti'");
    view = finder.findRequiredView(source, R.id.ll_zhang, "field 'll_zhang'");
    target.ll_zhang = finder.castView(view, R.id.ll_zhang, "field 'll_zhang'");
    view = finder.findRequiredView(source, R.id.view_line1, "field 'view_line1'");
    // view_line1 is stored without castView, so the field is assigned as a plain View and no type
    // check is needed.
    target.view_line1 = view;
    view = finder.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.view_line2 = view;
    view = finder.findRequiredView(source, R.id.tv_timu, "field 'tv_timu'");
    target.tv_timu = finder.castView(view, R.id.tv_timu, "field 'tv_timu'");
    view = finder.findRequiredView(source, R.id.iv_timu, "field 'iv_timu'");
    target.iv_timu = finder.castView(view, R.id.iv_timu, "field 'iv_timu'");
    // iv_a through iv_g form a run of seven image views, one per option letter. They are bound in
    // letter order, as are the tv and tv_answer pairs further down.
    view = finder.findRequiredView(source, R.id.iv_a, "field 'iv_a'");
    target.iv_a = finder.castView(view, R.id.iv_a, "field 'iv_a'");
    view = finder.findRequiredView(source, R.id.iv_b, "field 'iv_b'");
    target.iv_b = finder.castView(view, R.id.iv_b, "field 'iv_b'");
    view = finder.findRequiredView(source, R.id.iv_c, "field 'iv_c'");
    target.iv_c = finder.castView(view, R.id.iv_c, "field 'iv_c'");
    view = finder.findRequiredView(source, R.id.iv_d, "field 'iv_d'");
    target.iv_d = finder.castView(view, R.id.iv_d, "field 'iv_d'");
    view = finder.findRequiredView(source, R.id.iv_e, "field 'iv_e'");
    target.iv_e = finder.castView(view, R.id.iv_e, "field 'iv_e'");
    view = finder.findRequiredView(source, R.id.iv_f, "field 'iv_f'");
    target.iv_f = finder.castView(view, R.id.iv_f, "field 'iv_f'");
    view = finder.findRequiredView(source, R.id.iv_g, "field 'iv_g'");
    target.iv_g = finder.castView(view, R.id.iv_g, "field 'iv_g'");
    view = finder.findRequiredView(source, R.id.iv_answer, "field 'iv_answer'");
    target.iv_answer = finder.castView(view, R.id.iv_answer, "field 'iv_answer'");
    view = finder.findRequiredView(source, R.id.tv_jiexi, "field 'tv_jiexi'");
    target.tv_jiexi = finder.castView(view, R.id.tv_jiexi, "field 'tv_jiexi'");
    view = finder.findRequiredView(source, R.id.tv_true, "field 'tv_true'");
    target.tv_true = finder.castView(view, R.id.tv_true, "field 'tv_true'");
    view = finder.findRequiredView(source, R.id.tv_false, "field 'tv_false'");
    target.tv_false = finder.castView(view, R.id.tv_false, "field 'tv_false'");
    view = finder.findRequiredView(source, R.id.tv_all_num, "field 'tv_all_num'");
    target.tv_all_num = finder.castView(view, R.id.tv_all_num, "field 'tv_all_num'");
    view = finder.findRequiredView(source, R.id.tv_all_right, "field 'tv_all_right'");
    target.tv_all_right = finder.castView(view, R.id.tv_all_right, "field 'tv_all_right'");
    view = finder.findRequiredView(source, R.id.tv_all_collect, "field 'tv_all_collect'");
    target.tv_all_collect = finder.castView(view, R.id.tv_all_collect, "field 'tv_all_collect'");
    // Each option letter has two text views: tv_a, then tv_answer_a, and so on through g. Any
    // layout that adds or removes an option must keep both ids.
    view = finder.findRequiredView(source, R.id.tv_a, "field 'tv_a'");
    target.tv_a = finder.castView(view, R.id.tv_a, "field 'tv_a'");
    view = finder.findRequiredView(source, R.id.tv_answer_a, "field 'tv_answer_a'");
    target.tv_answer_a = finder.castView(view, R.id.tv_answer_a, "field 'tv_answer_a'");
    view = finder.findRequiredView(source, R.id.tv_b, "field 'tv_b'");
    target.tv_b = finder.castView(view, R.id.tv_b, "field 'tv_b'");
    view = finder.findRequiredView(source, R.id.tv_answer_b, "field 'tv_answer_b'");
    target.tv_answer_b = finder.castView(view, R.id.tv_answer_b, "field 'tv_answer_b'");
    view = finder.findRequiredView(source, R.id.tv_c, "field 'tv_c'");
    target.tv_c = finder.castView(view, R.id.tv_c, "field 'tv_c'");
    view = finder.findRequiredView(source, R.id.tv_answer_c, "field 'tv_answer_c'");
    target.tv_answer_c = finder.castView(view, R.id.tv_answer_c, "field 'tv_answer_c'");
    view = finder.findRequiredView(source, R.id.tv_d, "field 'tv_d'");
    target.tv_d = finder.castView(view, R.id.tv_d, "field 'tv_d'");
    view = finder.findRequiredView(source, R.id.tv_answer_d, "field 'tv_answer_d'");
    target.tv_answer_d = finder.castView(view, R.id.tv_answer_d, "field 'tv_answer_d'");
    view = finder.findRequiredView(source, R.id.tv_e, "field 'tv_e'");
    target.tv_e = finder.castView(view, R.id.tv_e, "field 'tv_e'");
    view = finder.findRequiredView(source, R.id.tv_answer_e, "field 'tv_answer_e'");
    target.tv_answer_e = finder.castView(view, R.id.tv_answer_e, "field 'tv_answer_e'");
    view = finder.findRequiredView(source, R.id.tv_f, "field 'tv_f'");
    target.tv_f = finder.castView(view, R.id.tv_f, "field 'tv_f'");
    view = finder.findRequiredView(source, R.id.tv_answer_f, "field 'tv_answer_f'");
    target.tv_answer_f = finder.castView(view, R.id.tv_answer_f, "field 'tv_answer_f'");
    view = finder.findRequiredView(source, R.id.tv_g, "field 'tv_g'");
    target.tv_g = finder.castView(view, R.id.tv_g, "field 'tv_g'");
    view = finder.findRequiredView(source, R.id.tv_answer_g, "field 'tv_answer_g'");
    target.tv_answer_g = finder.castView(view, R.id.tv_answer_g, "field 'tv_answer_g'");
    // This description mentions method 'message' as well as the field, because this one view is
    // used both as a field and as a click target.
    view = finder.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'message'");
    target.tv_submit = finder.castView(view, R.id.tv_submit, "field 'tv_submit'");
    // DebouncingOnClickListener hands a click to doClick only while ButterKnife's shared debounce
    // flag is open. A second tap on any debounced view before that flag resets is dropped, so
    // rapid taps across tv_submit and ll_a–ll_g produce at most one message call.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // p0 is the view that was clicked. Because all eight listeners call the same message
          // method, the fragment must use this view, for example its id, to tell the submit button
          // from the option rows.
          target.message(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_jiexi, "field 'll_jiexi'");
    target.ll_jiexi = finder.castView(view, R.id.ll_jiexi, "field 'll_jiexi'");
    view = finder.findRequiredView(source, R.id.ll_all, "field 'll_all'");
    target.ll_all = finder.castView(view, R.id.ll_all, "field 'll_all'");
    view = finder.findRequiredView(source, R.id.tv_zqda, "field 'tv_zqda'");
    target.tv_zqda = finder.castView(view, R.id.tv_zqda, "field 'tv_zqda'");
    view = finder.findRequiredView(source, R.id.tv_ndda, "field 'tv_ndda'");
    target.tv_ndda = finder.castView(view, R.id.tv_ndda, "field 'tv_ndda'");
    view = finder.findRequiredView(source, R.id.tv_t_jiexi, "field 'tv_t_jiexi'");
    target.tv_t_jiexi = finder.castView(view, R.id.tv_t_jiexi, "field 'tv_t_jiexi'");
    view = finder.findRequiredView(source, R.id.tv_t_all_num, "field 'tv_t_all_num'");
    target.tv_t_all_num = finder.castView(view, R.id.tv_t_all_num, "field 'tv_t_all_num'");
    view = finder.findRequiredView(source, R.id.tv_t_all_right, "field 'tv_t_all_right'");
    target.tv_t_all_right = finder.castView(view, R.id.tv_t_all_right, "field 'tv_t_all_right'");
    view = finder.findRequiredView(source, R.id.tv_t_all_collect, "field 'tv_t_all_collect'");
    target.tv_t_all_collect = finder.castView(view, R.id.tv_t_all_collect, "field 'tv_t_all_collect'");
    // ll_a through ll_g are the clickable rows for the seven options. Each is registered exactly
    // like tv_submit, so message receives the row itself, not its inner image or text view.
    view = finder.findRequiredView(source, R.id.ll_a, "field 'll_a' and method 'message'");
    target.ll_a = finder.castView(view, R.id.ll_a, "field 'll_a'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.message(p0);
        }
      });
    // Repeats the ll_a pattern. The anonymous listener captures target, which is why target is
    // declared final in the method signature.
    view = finder.findRequiredView(source, R.id.ll_b, "field 'll_b' and method 'message'");
    target.ll_b = finder.castView(view, R.id.ll_b, "field 'll_b'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.message(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_c, "field 'll_c' and method 'message'");
    target.ll_c = finder.castView(view, R.id.ll_c, "field 'll_c'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.message(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_d, "field 'll_d' and method 'message'");
    target.ll_d = finder.castView(view, R.id.ll_d, "field 'll_d'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.message(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_e, "field 'll_e' and method 'message'");
    target.ll_e = finder.castView(view, R.id.ll_e, "field 'll_e'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.message(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_f, "field 'll_f' and method 'message'");
    target.ll_f = finder.castView(view, R.id.ll_f, "field 'll_f'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.message(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_g, "field 'll_g' and method 'message'");
    target.ll_g = finder.castView(view, R.id.ll_g, "field 'll_g'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.message(p0);
        }
      });
    // tv_title, tv_index and tv_all are the last lookups. If an earlier required id is missing,
    // these three stay unassigned.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_index, "field 'tv_index'");
    target.tv_index = finder.castView(view, R.id.tv_index, "field 'tv_index'");
    view = finder.findRequiredView(source, R.id.tv_all, "field 'tv_all'");
    target.tv_all = finder.castView(view, R.id.tv_all, "field 'tv_all'");
  }

  /**
   * Clears every field bind assigned, so the fragment no longer holds references to the views once
   * ButterKnife's unbind path runs. Any use of these fields after this call sees null.
   */
  @Override
  public void unbind(T target) {
    // Nulling follows the same order as bind. A field added to bind must also be added here, or it
    // will keep its view after unbind.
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
    target.tv_a = null;
    target.tv_answer_a = null;
    target.tv_b = null;
    target.tv_answer_b = null;
    target.tv_c = null;
    target.tv_answer_c = null;
    target.tv_d = null;
    target.tv_answer_d = null;
    target.tv_e = null;
    target.tv_answer_e = null;
    target.tv_f = null;
    target.tv_answer_f = null;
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
    target.ll_a = null;
    target.ll_b = null;
    target.ll_c = null;
    target.ll_d = null;
    target.ll_e = null;
    target.ll_f = null;
    target.ll_g = null;
    target.tv_title = null;
    target.tv_index = null;
    // Only fields are cleared here. The click listeners set in bind stay on their views, so
    // message can still be reached through those view objects if they remain alive.
    target.tv_all = null;
  }
}
