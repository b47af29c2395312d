/*
 * Shows one question for review: its text and image, up to seven options A to G, the correct
 * answer, the user's answer, an explanation and statistics. newInstance packs the question into
 * the arguments. initAllMembersView reads them back, fills the views and calls setTextStyle, which
 * marks option letters right or wrong and applies the day or night palette and text size from
 * BaseApp's model. Question and option images go into mListPicPath and the answer image into
 * mListPicPaths; tapping an image opens showPictureDialog on its page. A local broadcast
 * registered during setup re-runs setTextStyle until onDestroy unregisters it.
 */
package com.ixvafen.ykwy.fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.adapter.PicturePageAdapter;
import com.ixvafen.ykwy.base.BaseApp;
import com.ixvafen.ykwy.base.BaseFragment;
import com.ixvafen.ykwy.beans.EveryBean;
import com.ixvafen.ykwy.presenter.PlaceholderPresenter;
import com.ixvafen.ykwy.utils.StringUtil;
import com.ixvafen.ykwy.utils.TextUtil;
import com.ixvafen.ykwy.view.StateView;
import com.ixvafen.ykwy.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The StateView callbacks success and verification are left empty here.
 */
public class PlaceholderFragmentss extends BaseFragment<PlaceholderPresenter> implements StateView {
    /**
     * Obtained in createLocalBroadcastManager and used again in onDestroy to unregister the
     * receiver registered through it.
     */
    public LocalBroadcastManager broadcastManager;
    /**
     * Null until createLocalBroadcastManager runs; onDestroy checks it for null before
     * unregistering.
     */
    public BroadcastReceiver mItemViewListClickReceiver;
    @Bind(R.id.tv_index)
    TextView tv_index;
    @Bind(R.id.tv_all)
    TextView tv_all;
    @Bind(R.id.tv_timu)
    TextView tv_timu;
    @Bind(R.id.iv_timu)
    ImageView iv_timu;
    @Bind(R.id.tv_a)
    TextView tv_a;
    @Bind(R.id.tv_answer_a)
    TextView tv_answer_a;
    @Bind(R.id.ll_a)
    LinearLayout ll_a;
    @Bind(R.id.iv_a)
    ImageView iv_a;
    @Bind(R.id.ll_b)
    LinearLayout ll_b;
    @Bind(R.id.tv_b)
    TextView tv_b;
    @Bind(R.id.tv_answer_b)
    TextView tv_answer_b;
    @Bind(R.id.iv_b)
    ImageView iv_b;
    @Bind(R.id.ll_c)
    LinearLayout ll_c;
    @Bind(R.id.tv_c)
    TextView tv_c;
    @Bind(R.id.tv_answer_c)
    TextView tv_answer_c;
    @Bind(R.id.iv_c)
    ImageView iv_c;
    @Bind(R.id.ll_d)
    LinearLayout ll_d;
    @Bind(R.id.tv_d)
    TextView tv_d;
    @Bind(R.id.tv_answer_d)
    TextView tv_answer_d;
    @Bind(R.id.iv_d)
    ImageView iv_d;
    @Bind(R.id.ll_e)
    LinearLayout ll_e;
    @Bind(R.id.tv_e)
    TextView tv_e;
    @Bind(R.id.tv_answer_e)
    TextView tv_answer_e;
    @Bind(R.id.iv_e)
    ImageView iv_e;
    @Bind(R.id.ll_f)
    LinearLayout ll_f;
    @Bind(R.id.tv_f)
    TextView tv_f;
    @Bind(R.id.tv_answer_f)
    TextView tv_answer_f;
    @Bind(R.id.iv_f)
    ImageView iv_f;
    @Bind(R.id.ll_g)
    LinearLayout ll_g;
    @Bind(R.id.tv_g)
    TextView tv_g;
    @Bind(R.id.tv_answer_g)
    TextView tv_answer_g;
    @Bind(R.id.iv_g)
    ImageView iv_g;
    @Bind(R.id.tv_submit)
    TextView tv_submit;
    @Bind(R.id.ll_jiexi)
    LinearLayout ll_jiexi;
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    @Bind(R.id.iv_answer)
    ImageView iv_answer;
    @Bind(R.id.tv_true)
    TextView tv_true;
    @Bind(R.id.tv_false)
    TextView tv_false;
    @Bind(R.id.tv_all_num)
    TextView tv_all_num;
    @Bind(R.id.tv_all_right)
    TextView tv_all_right;
    @Bind(R.id.tv_all_collect)
    TextView tv_all_collect;
    @Bind(R.id.tv_title)
    TextView tv_title;
    /**
     * The screen's root container, whose background setTextStyle switches between the day and
     * night colour.
     */
    @Bind(R.id.snack_fragment)
    LinearLayout snack_fragment;
    @Bind(R.id.ll_ti)
    LinearLayout ll_ti;
    @Bind(R.id.ll_zhang)
    LinearLayout ll_zhang;
    @Bind(R.id.tv_jiexi)
    TextView tv_jiexi;
    @Bind(R.id.tv_zqda)
    TextView tv_zqda;
    @Bind(R.id.tv_ndda)
    TextView tv_ndda;
    @Bind(R.id.tv_t_jiexi)
    TextView tv_t_jiexi;
    @Bind(R.id.tv_t_all_num)
    TextView tv_t_all_num;
    @Bind(R.id.tv_t_all_right)
    TextView tv_t_all_right;
    @Bind(R.id.tv_t_all_collect)
    TextView tv_t_all_collect;
    String title, index, all;
    /**
     * Read from the arguments in initAllMembersView. onResume, setTextStyle and every image click
     * handler read it afterwards, so none of them may run before it is set.
     */
    public EveryBean data;
    /**
     * Set from data.type during setup.
     */
    public int type = 0;
    public boolean isOver = false;
    /**
     * Replaced by a new Dialog on every showPictureDialog call. The picture click listener
     * dismisses whichever dialog the field holds at the moment of the tap.
     */
    public Dialog mDialog;
    /**
     * The pager inside the most recently opened picture dialog.
     */
    public ViewPagerFixed pager;
    public boolean isCollect = false;
    public boolean isResult;
    public ArrayList<Integer> daan = new ArrayList<>();
    /**
     * mListPicPath is filled in display order: the question image first, then each option image
     * that is present. It is the page list of the picture dialog, so page numbers follow that
     * order. mListPicPaths holds only the answer image. Both lists are created afresh in
     * initAllMembersView.
     */
    public ArrayList<String> mListPicPath, mListPicPaths;

    /**
     * index and all are stored as strings made by appending "" to the ints, so 3 and 20 become "3"
     * and "20"; initAllMembersView reads them back with getString. The question goes in through
     * putSerializable, so EveryBean and everything it holds must be Serializable.
     */
    public static PlaceholderFragmentss newInstance(String title, int index, int all, EveryBean data, int type) {
        PlaceholderFragmentss fragment = new PlaceholderFragmentss();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("index", index + "");
        args.putString("all", all + "");
        args.putSerializable("everyBean", data);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_viewpager_play;
    }

    @Override
    protected String provideTitle() {
        return null;
    }

    @Override
    protected void initAllMembersView(View view) {
        createLocalBroadcastManager();
        // A separate list for the answer image keeps that image's dialog from paging into the
        // question and option images.
        mListPicPath = new ArrayList<>();
        mListPicPaths = new ArrayList<>();
        // The header shows the position and the total in two views. For example, index "3" and all
        // "20" appear as "3" and "/20".
        TextUtil.setText(tv_title, getArguments().getString("title"));
        TextUtil.setText(tv_index, getArguments().getString("index"));
        TextUtil.setText(tv_all, "/" + getArguments().getString("all"));
        // Gives the submit view its text. Whether it is visible is decided below by the question
        // type, and again in setTextStyle and onResume.
        TextUtil.setText(tv_submit, "确认答案");
        data = (EveryBean) getArguments().getSerializable("everyBean");
        // Runs before the per-type branch below. For types 1 and 2, the submit view that
        // setTextStyle hides is shown again a few lines later, until onResume hides it once more.
        setTextStyle();
        type = data.type;
        // An empty title hides the whole question text, type label included.
        if (StringUtil.isEmpty(data.title)) {
            tv_timu.setVisibility(View.GONE);
        } else {
            tv_timu.setVisibility(View.VISIBLE);
            String text;
            // Each type gets its own coloured label in front of the title. Type 0, and any type
            // other than 1 or 2, share one label and hide the submit view; types 1 and 2 show it.
            if (data.type == 0) {
                // The label is HTML: a font tag in #48CDF6 wraps the label and data.assortment,
                // and the title follows after the closing tag. Any markup inside the title is
                // therefore also interpreted by Html.fromHtml.
                text = "<font color='#48CDF6'>(单选题" + data.assortment + ")</font>" + data.title;
                tv_submit.setVisibility(View.GONE);
            } else if (data.type == 1) {
                text = "<font color='#48CDF6'>(多选题" + data.assortment + ")</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                text = "<font color='#48CDF6'>(不定项" + data.assortment + ")</font>" + data.title;
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                text = "<font color='#48CDF6'>(单选题" + data.assortment + ")</font>" + data.title;
                tv_submit.setVisibility(View.GONE);
            }
            // Html.fromHtml turns the string into styled text, so the font colour applies only to
            // the label part.
            tv_timu.setText(Html.fromHtml(text));
        }
        // The question image is the first entry added to mListPicPath. When present it is page 0
        // of the picture dialog, and option images follow it.
        if (StringUtil.isEmpty(data.img)) {
            iv_timu.setVisibility(View.GONE);
        } else {
            iv_timu.setVisibility(View.VISIBLE);
            // The list holds the value from TextUtil.getImagePaths, and each click handler looks
            // up the same conversion of the same field. A page is found only when both produce
            // equal strings.
            mListPicPath.add(TextUtil.getImagePaths(data.img));
            TextUtil.getImagePath(getContext(), data.img, iv_timu, 2);
        }
        // Attached even when the image is hidden; a view set to GONE is not drawn and so cannot be
        // tapped.
        iv_timu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // indexOf returns the first matching entry; with a question image present this is
                // 0. The second argument 1 makes showPictureDialog use mListPicPath.
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.img)), 1);
            }
        });
        // The explanation is trimmed before display, and an empty one hides its view.
        if (StringUtil.isEmpty(data.answer)) {
            tv_jiexi.setVisibility(View.GONE);
        } else {
            tv_jiexi.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_jiexi, data.answer.trim());
        }
        if (StringUtil.isEmpty(data.animg)) {
            iv_answer.setVisibility(View.GONE);
        } else {
            iv_answer.setVisibility(View.VISIBLE);
            // Added to the second list, so the answer image is page 0 of its own dialog.
            mListPicPaths.add(TextUtil.getImagePaths(data.animg));
            TextUtil.getImagePath(getContext(), data.animg, iv_answer, 2);
        }
        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 2 makes showPictureDialog use mListPicPaths, where the answer image is the
                // only entry.
                showPictureDialog(mListPicPaths.indexOf(TextUtil.getImagePaths(data.animg)), 2);
            }
        });
        // Shows the correct answer string as stored, for example "A,C". setTextStyle splits the
        // same string on commas to colour the letters.
        TextUtil.setText(tv_true, data.anoption);
        TextUtil.setText(tv_all_num, data.times);
        // right is formatted by StringUtil.doubleToString and followed by a percent sign.
        TextUtil.setText(tv_all_right, StringUtil.doubleToString(data.right) + "%");
        TextUtil.setText(tv_all_collect, data.collect);
        // Without a user answer, both the caption and the value of the user's answer are hidden.
        // setTextStyle applies the same rule again.
        if (StringUtil.isEmpty(data.myanswer)) {
            tv_ndda.setVisibility(View.GONE);
            tv_false.setVisibility(View.GONE);
        } else {
            tv_ndda.setVisibility(View.VISIBLE);
            tv_false.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_false, data.myanswer);
        }
        // The option count decides how many rows are shown. For n options, rows A up to the nth
        // letter are shown with their letter and text, and the rest are hidden. A count above
        // seven matches no branch and leaves visibility as the layout has it. Each shown option's
        // text is trimmed, so its writing must be non-null.
        if (data.option.size() == 0) {
            ll_a.setVisibility(View.GONE);
            ll_b.setVisibility(View.GONE);
            ll_c.setVisibility(View.GONE);
            ll_d.setVisibility(View.GONE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.GONE);
            tv_answer_a.setVisibility(View.GONE);
            tv_b.setVisibility(View.GONE);
            tv_answer_b.setVisibility(View.GONE);
            tv_c.setVisibility(View.GONE);
            tv_answer_c.setVisibility(View.GONE);
            tv_d.setVisibility(View.GONE);
            tv_answer_d.setVisibility(View.GONE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
        } else if (data.option.size() == 1) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.GONE);
            ll_c.setVisibility(View.GONE);
            ll_d.setVisibility(View.GONE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.GONE);
            tv_answer_b.setVisibility(View.GONE);
            tv_c.setVisibility(View.GONE);
            tv_answer_c.setVisibility(View.GONE);
            tv_d.setVisibility(View.GONE);
            tv_answer_d.setVisibility(View.GONE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            // List position maps to a fixed letter: index 0 always fills the A views, index 1 the
            // B views, and so on.
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
        } else if (data.option.size() == 2) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.GONE);
            ll_d.setVisibility(View.GONE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.GONE);
            tv_answer_c.setVisibility(View.GONE);
            tv_d.setVisibility(View.GONE);
            tv_answer_d.setVisibility(View.GONE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
        } else if (data.option.size() == 3) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.GONE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.GONE);
            tv_answer_d.setVisibility(View.GONE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
        } else if (data.option.size() == 4) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.VISIBLE);
            ll_e.setVisibility(View.GONE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.VISIBLE);
            tv_answer_d.setVisibility(View.VISIBLE);
            tv_e.setVisibility(View.GONE);
            tv_answer_e.setVisibility(View.GONE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
            TextUtil.setText(tv_answer_d, data.option.get(3).writing.trim());
            if (StringUtil.isEmpty(data.option.get(3).img)) {
                iv_d.setVisibility(View.GONE);
            } else {
                iv_d.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(3).img));
                TextUtil.getImagePath(getContext(), data.option.get(3).img, iv_d, 2);
            }
        } else if (data.option.size() == 5) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.VISIBLE);
            ll_e.setVisibility(View.VISIBLE);
            ll_f.setVisibility(View.GONE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.VISIBLE);
            tv_answer_d.setVisibility(View.VISIBLE);
            tv_e.setVisibility(View.VISIBLE);
            tv_answer_e.setVisibility(View.VISIBLE);
            tv_f.setVisibility(View.GONE);
            tv_answer_f.setVisibility(View.GONE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
            TextUtil.setText(tv_answer_d, data.option.get(3).writing.trim());
            if (StringUtil.isEmpty(data.option.get(3).img)) {
                iv_d.setVisibility(View.GONE);
            } else {
                iv_d.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(3).img));
                TextUtil.getImagePath(getContext(), data.option.get(3).img, iv_d, 2);
            }
            TextUtil.setText(tv_answer_e, data.option.get(4).writing.trim());
            if (StringUtil.isEmpty(data.option.get(4).img)) {
                iv_e.setVisibility(View.GONE);
            } else {
                iv_e.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(4).img));
                TextUtil.getImagePath(getContext(), data.option.get(4).img, iv_e, 2);
            }
        } else if (data.option.size() == 6) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.VISIBLE);
            ll_e.setVisibility(View.VISIBLE);
            ll_f.setVisibility(View.VISIBLE);
            ll_g.setVisibility(View.GONE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.VISIBLE);
            tv_answer_d.setVisibility(View.VISIBLE);
            tv_e.setVisibility(View.VISIBLE);
            tv_answer_e.setVisibility(View.VISIBLE);
            tv_f.setVisibility(View.VISIBLE);
            tv_answer_f.setVisibility(View.VISIBLE);
            tv_g.setVisibility(View.GONE);
            tv_answer_g.setVisibility(View.GONE);
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
            TextUtil.setText(tv_answer_d, data.option.get(3).writing.trim());
            if (StringUtil.isEmpty(data.option.get(3).img)) {
                iv_d.setVisibility(View.GONE);
            } else {
                iv_d.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(3).img));
                TextUtil.getImagePath(getContext(), data.option.get(3).img, iv_d, 2);
            }
            TextUtil.setText(tv_answer_e, data.option.get(4).writing.trim());
            if (StringUtil.isEmpty(data.option.get(4).img)) {
                iv_e.setVisibility(View.GONE);
            } else {
                iv_e.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(4).img));
                TextUtil.getImagePath(getContext(), data.option.get(4).img, iv_e, 2);
            }
            TextUtil.setText(tv_answer_f, data.option.get(5).writing.trim());
            if (StringUtil.isEmpty(data.option.get(5).img)) {
                iv_f.setVisibility(View.GONE);
            } else {
                iv_f.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(5).img));
                TextUtil.getImagePath(getContext(), data.option.get(5).img, iv_f, 2);
            }
        } else if (data.option.size() == 7) {
            ll_a.setVisibility(View.VISIBLE);
            ll_b.setVisibility(View.VISIBLE);
            ll_c.setVisibility(View.VISIBLE);
            ll_d.setVisibility(View.VISIBLE);
            ll_e.setVisibility(View.VISIBLE);
            ll_f.setVisibility(View.VISIBLE);
            ll_g.setVisibility(View.VISIBLE);
            tv_a.setVisibility(View.VISIBLE);
            tv_answer_a.setVisibility(View.VISIBLE);
            tv_b.setVisibility(View.VISIBLE);
            tv_answer_b.setVisibility(View.VISIBLE);
            tv_c.setVisibility(View.VISIBLE);
            tv_answer_c.setVisibility(View.VISIBLE);
            tv_d.setVisibility(View.VISIBLE);
            tv_answer_d.setVisibility(View.VISIBLE);
            tv_e.setVisibility(View.VISIBLE);
            tv_answer_e.setVisibility(View.VISIBLE);
            tv_f.setVisibility(View.VISIBLE);
            tv_answer_f.setVisibility(View.VISIBLE);
            tv_g.setVisibility(View.VISIBLE);
            tv_answer_g.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }
            TextUtil.setText(tv_answer_b, data.option.get(1).writing.trim());
            if (StringUtil.isEmpty(data.option.get(1).img)) {
                iv_b.setVisibility(View.GONE);
            } else {
                iv_b.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(1).img));
                TextUtil.getImagePath(getContext(), data.option.get(1).img, iv_b, 2);
            }
            TextUtil.setText(tv_answer_c, data.option.get(2).writing.trim());
            if (StringUtil.isEmpty(data.option.get(2).img)) {
                iv_c.setVisibility(View.GONE);
            } else {
                iv_c.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(2).img));
                TextUtil.getImagePath(getContext(), data.option.get(2).img, iv_c, 2);
            }
            TextUtil.setText(tv_answer_d, data.option.get(3).writing.trim());
            if (StringUtil.isEmpty(data.option.get(3).img)) {
                iv_d.setVisibility(View.GONE);
            } else {
                iv_d.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(3).img));
                TextUtil.getImagePath(getContext(), data.option.get(3).img, iv_d, 2);
            }
            TextUtil.setText(tv_answer_e, data.option.get(4).writing.trim());
            if (StringUtil.isEmpty(data.option.get(4).img)) {
                iv_e.setVisibility(View.GONE);
            } else {
                iv_e.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(4).img));
                TextUtil.getImagePath(getContext(), data.option.get(4).img, iv_e, 2);
            }
            TextUtil.setText(tv_answer_f, data.option.get(5).writing.trim());
            if (StringUtil.isEmpty(data.option.get(5).img)) {
                iv_f.setVisibility(View.GONE);
            } else {
                iv_f.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(5).img));
                TextUtil.getImagePath(getContext(), data.option.get(5).img, iv_f, 2);
            }
            TextUtil.setText(tv_answer_g, data.option.get(6).writing.trim());
            if (StringUtil.isEmpty(data.option.get(6).img)) {
                iv_g.setVisibility(View.GONE);
            } else {
                iv_g.setVisibility(View.VISIBLE);
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(6).img));
                TextUtil.getImagePath(getContext(), data.option.get(6).img, iv_g, 2);
            }
        }

        // Listeners for all seven option images are attached whatever the option count. Each reads
        // its option at a fixed index when tapped, so it relies on that image view only being
        // reachable when that option exists and has an image.
        iv_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option A's page comes after the question image when there is one: page 1, or
                // page 0 without a question image.
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(0).img)), 1);
            }
        });
        iv_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(1).img)), 1);
            }
        });
        iv_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(2).img)), 1);
            }
        });
        iv_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(3).img)), 1);
            }
        });
        iv_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(4).img)), 1);
            }
        });
        iv_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(5).img)), 1);
            }
        });
        iv_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option G is index 6, so its page comes after every other image present in
                // mListPicPath.
                showPictureDialog(mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(6).img)), 1);
            }
        });

    }

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    public void success() {

    }

    @Override
    public void verification() {

    }

    @Override
    public void onResume() {
        super.onResume();
        ll_jiexi.setVisibility(View.VISIBLE);
        ll_all.setVisibility(View.VISIBLE);
        tv_submit.setVisibility(View.GONE);
        // Splitting "A,C" gives ["A", "C"]. Entries are compared exactly, so a letter outside A to
        // G, or one with surrounding spaces, marks nothing.
        String[] anSwer = data.anoption.split(",");
        for (int i = 0; i < anSwer.length; i++) {
            if (anSwer[i].equals("A")) {
                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
            } else if (anSwer[i].equals("B")) {
                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
            } else if (anSwer[i].equals("C")) {
                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
            } else if (anSwer[i].equals("D")) {
                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
            } else if (anSwer[i].equals("E")) {
                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
            } else if (anSwer[i].equals("F")) {
                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
            } else if (anSwer[i].equals("G")) {
                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
            }
        }
    }

    /**
     * Set to true for each letter in the correct answer and each letter the user picked wrongly.
     * Later they decide whether a letter is drawn white on its coloured badge or in the theme
     * colour.
     */
    public boolean optionASelected, optionBSelected, optionCSelected, optionDSelected, optionESelected,
            optionFSelected, optionGSelected;

    /**
     * Works in four steps. Correct letters get the right background. The user's letters outside
     * the correct set get the error background. The day or night palette is applied, using the
     * flags set by the first two steps. Finally the text size is set. It runs during setup and
     * again on every style broadcast. The flags are only ever set to true, so a marked letter
     * stays marked for this instance.
     */
    public void setTextStyle() {
        // In this review layout the explanation and statistics areas are always shown; the user's
        // answer row only when there is one.
        ll_jiexi.setVisibility(View.VISIBLE);
        ll_all.setVisibility(View.VISIBLE);
        if (StringUtil.isEmpty(data.myanswer)) {
            tv_ndda.setVisibility(View.GONE);
            tv_false.setVisibility(View.GONE);
        } else {
            tv_ndda.setVisibility(View.VISIBLE);
            tv_false.setVisibility(View.VISIBLE);
        }
        tv_submit.setVisibility(View.GONE);
        // A correct answer "A,C" marks A and C. Each matched letter sets its flag so the palette
        // step below keeps it white.
        String[] anSwer = data.anoption.split(",");
        for (int i = 0; i < anSwer.length; i++) {
            if (anSwer[i].equals("A")) {
                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                // White text stands on the coloured right background. The flag set below stops the
                // later palette step from replacing this colour with the theme colour.
                tv_a.setTextColor(getResources().getColor(R.color.white));
                optionASelected = true;
            } else if (anSwer[i].equals("B")) {
                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                tv_b.setTextColor(getResources().getColor(R.color.white));
                optionBSelected = true;
            } else if (anSwer[i].equals("C")) {
                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                tv_c.setTextColor(getResources().getColor(R.color.white));
                optionCSelected = true;
            } else if (anSwer[i].equals("D")) {
                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                tv_d.setTextColor(getResources().getColor(R.color.white));
                optionDSelected = true;
            } else if (anSwer[i].equals("E")) {
                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                tv_e.setTextColor(getResources().getColor(R.color.white));
                optionESelected = true;
            } else if (anSwer[i].equals("F")) {
                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                tv_f.setTextColor(getResources().getColor(R.color.white));
                optionFSelected = true;
            } else if (anSwer[i].equals("G")) {
                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                tv_g.setTextColor(getResources().getColor(R.color.white));
                optionGSelected = true;
            }
        }
        // myanswer's length is read directly, so myanswer is expected to be non-null here. An
        // empty string skips the wrong-letter pass.
        if (data.myanswer.length() > 0) {
            // Split the same way as the correct answer, so "A,B" gives ["A", "B"].
            String[] myAnswer = data.myanswer.split(",");
            // A user letter that is also in the correct answer keeps its "right" background. Only
            // letters outside the correct set get the "error" background. For a correct answer of
            // "A,C" and a user answer of "A,B", A stays right and B turns wrong.
            List<String> list = Arrays.asList(anSwer);
            for (int i = 0; i < myAnswer.length; i++) {
                // list.contains uses equals, so a user entry counts as right only when it matches
                // a correct entry exactly, including case.
                if (!list.contains(myAnswer[i])) {
                    if (myAnswer[i].equals("A")) {
                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                        tv_a.setTextColor(getResources().getColor(R.color.white));
                        optionASelected = true;
                    } else if (myAnswer[i].equals("B")) {
                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                        tv_b.setTextColor(getResources().getColor(R.color.white));
                        optionBSelected = true;
                    } else if (myAnswer[i].equals("C")) {
                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                        tv_c.setTextColor(getResources().getColor(R.color.white));
                        optionCSelected = true;
                    } else if (myAnswer[i].equals("D")) {
                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                        tv_d.setTextColor(getResources().getColor(R.color.white));
                        optionDSelected = true;
                    } else if (myAnswer[i].equals("E")) {
                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                        tv_e.setTextColor(getResources().getColor(R.color.white));
                        optionESelected = true;
                    } else if (myAnswer[i].equals("F")) {
                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                        tv_f.setTextColor(getResources().getColor(R.color.white));
                        optionFSelected = true;
                    } else if (myAnswer[i].equals("G")) {
                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                        tv_g.setTextColor(getResources().getColor(R.color.white));
                        optionGSelected = true;
                    }
                }
            }
        }
        // Logs the current mode string from BaseApp's model at error level under the tag TAG.
        Log.e("TAG", "模式为" + BaseApp.getModel().getMoshi());
        // Only the exact string "day" selects the day palette; any other value selects the night
        // branch. equals is called on the model's value, so that value must be non-null.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_fragment.setBackgroundResource(R.color.theme_backgrond);
            tv_title.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_all.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_timu.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            // The correct answer is drawn in the theme colour in both palettes.
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
            // The user's answer is drawn in the theme colour only when it equals the correct
            // answer as a whole string. "A,C" against "A,C" is theme colour, while "C,A" against
            // "A,C" is red even though the letters agree.
            if (!StringUtil.isEmpty(data.myanswer) && data.myanswer.equals(data.anoption)) {
                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
            }
            tv_all_num.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_right.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_collect.setTextColor(getResources().getColor(R.color.theme_color));
            // A marked letter keeps white text on its right or error background. An unmarked
            // letter is drawn in the theme colour instead.
            if (optionASelected) {
                tv_a.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_a.setTextColor(getResources().getColor(R.color.theme_color));
            }
            // Option texts take the palette's main text colour, here theme_blacker.
            tv_answer_a.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (optionBSelected) {
                tv_b.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_b.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_b.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (optionCSelected) {
                tv_c.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_c.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_c.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (optionDSelected) {
                tv_d.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_d.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_d.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (optionESelected) {
                tv_e.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_e.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_e.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (optionFSelected) {
                tv_f.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_f.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_f.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (optionGSelected) {
                tv_g.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_g.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_g.setTextColor(getResources().getColor(R.color.theme_blacker));
            // The caption views tv_zqda, tv_ndda and the tv_t_ labels all use the day text colour.
            tv_zqda.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_ndda.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_num.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_right.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_collect.setTextColor(getResources().getColor(R.color.theme_blacker));
        } else {
            snack_fragment.setBackgroundResource(R.color.theme_night_bg);
            tv_title.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_all.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_timu.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_night_text));
            // As in the day branch, the correct answer keeps the theme colour.
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
            if (!StringUtil.isEmpty(data.myanswer) && data.myanswer.equals(data.anoption)) {
                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
            }
            tv_all_num.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_right.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_collect.setTextColor(getResources().getColor(R.color.theme_color));
            if (optionASelected) {
                tv_a.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_a.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_a.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (optionBSelected) {
                tv_b.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_b.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_b.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (optionCSelected) {
                tv_c.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_c.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_c.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (optionDSelected) {
                tv_d.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_d.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_d.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (optionESelected) {
                tv_e.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_e.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_e.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (optionFSelected) {
                tv_f.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_f.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_f.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (optionGSelected) {
                tv_g.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_g.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_g.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_zqda.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_ndda.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_jiexi.setTextColor(getResources().getColor(R.color.theme_color));
            tv_t_all_num.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_all_right.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_all_collect.setTextColor(getResources().getColor(R.color.theme_night_text));
        }
        // These views all take one size from the model, and TextView.setTextSize(float) reads it
        // in sp. Only tv_t_jiexi differs, two units smaller: 18 gives 16.
        tv_timu.setTextSize(BaseApp.getModel().getTextSize());
        tv_jiexi.setTextSize(BaseApp.getModel().getTextSize());
        tv_true.setTextSize(BaseApp.getModel().getTextSize());
        tv_false.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_all_collect.setTextSize(BaseApp.getModel().getTextSize());
        tv_a.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_a.setTextSize(BaseApp.getModel().getTextSize());
        tv_b.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_b.setTextSize(BaseApp.getModel().getTextSize());
        tv_c.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_c.setTextSize(BaseApp.getModel().getTextSize());
        tv_d.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_d.setTextSize(BaseApp.getModel().getTextSize());
        tv_e.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_e.setTextSize(BaseApp.getModel().getTextSize());
        tv_f.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_f.setTextSize(BaseApp.getModel().getTextSize());
        tv_g.setTextSize(BaseApp.getModel().getTextSize());
        tv_answer_g.setTextSize(BaseApp.getModel().getTextSize());
        tv_zqda.setTextSize(BaseApp.getModel().getTextSize());
        tv_ndda.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_jiexi.setTextSize(BaseApp.getModel().getTextSize() - 2);
        tv_t_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_collect.setTextSize(BaseApp.getModel().getTextSize());

    }

    /**
     * position is the page to open, and type picks the list. 1 uses mListPicPath with the question
     * and option images; any other value uses mListPicPaths with the answer image. Each call
     * builds a new dialog and pager and stores them in mDialog and pager.
     */
    public void showPictureDialog(int position, int type) {
        // The window attributes below are changed before the content is set and before the dialog
        // is shown.
        mDialog = new Dialog(getContext(), R.style.PictureDialog);

        Window window = mDialog.getWindow();
        //获得手机屏幕大小
        Display display = getActivity().getWindowManager().getDefaultDisplay();//获得窗口管理器
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // The factor 1.0 sizes the window to the full height and width reported by Display, so
        // 1920 by 1080 stays 1920 by 1080.
        layoutParams.height = (int) (display.getHeight() * 1.0);
        layoutParams.width = (int) (display.getWidth() * 1.0);
        window.setAttributes(layoutParams);
        // Inflated without a parent; its layout parameters are given explicitly when it becomes
        // the dialog content.
        View view = View.inflate(getContext(), R.layout.picture_dialog, null);

        // The content is as wide as the display metrics report and fills the window's height.
        int width = getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams layoutParams1 = new ViewGroup.LayoutParams(width,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(view, layoutParams1);
        // gallery01 in picture_dialog must be a ViewPagerFixed, or this cast fails.
        pager = (ViewPagerFixed) view.findViewById(R.id.gallery01);
        // Every callback of this listener is empty, so changing pages has no side effect.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        PicturePageAdapter pagerAdapter;
        // The adapter pages through the chosen list in its stored order, so position must be an
        // index into that same list.
        if (type == 1) {
            pagerAdapter = new PicturePageAdapter(mListPicPath,
                    getContext());
        } else {
            pagerAdapter = new PicturePageAdapter(mListPicPaths,
                    getContext());
        }

        pager.setAdapter(pagerAdapter);
        pager.setPageMargin(0);
        // Called after setAdapter so the page at position exists; position 2 opens the third
        // image.
        pager.setCurrentItem(position);
        // Full screen is requested before show, so the dialog opens without the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mDialog.show();
        // Tapping a picture closes the viewer. The full-screen flag is cleared on the captured
        // window, and the dialog held in mDialog is dismissed.
        pagerAdapter.setOnPictureClickListener(new PicturePageAdapter.OnPictureClickListener() {

            @Override
            public void OnClick() {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mItemViewListClickReceiver) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    // 创建本地广播管理器
    public void createLocalBroadcastManager() {
        // getInstance returns the one manager for the application. Broadcasts sent through it
        // reach only receivers registered with it in this process. The filter and receiver below
        // are registered with this instance right after they are built. This method must run once
        // per fragment: the receiver field keeps only the latest receiver, and onDestroy
        // unregisters only that one.
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        // 创建IntentFilter
        final IntentFilter filter = new IntentFilter();
        // 设置Action
        filter.addAction("android.intent.action.CHANGESTYLES");

        // 创建广播接收器
        mItemViewListClickReceiver = new BroadcastReceiver() {
            // LocalBroadcastManager delivers on the main thread, so setTextStyle can touch the
            // views directly.
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                // Matched by exact string against the action added to the filter. Any other action
                // falls through with no effect.
                switch (action) {
                    case "android.intent.action.CHANGESTYLES":
                        // Re-applies colours and text size from the model's current values. If the
                        // mode changes from "day" to any other value, the night palette is
                        // applied.
                        setTextStyle();
                        break;
                }
            }

        };
        // 注册接收器
        broadcastManager.registerReceiver(mItemViewListClickReceiver, filter);
    }
}
