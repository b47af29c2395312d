/*
 * Builds and drives one quiz question screen from an EveryBean passed in the fragment arguments:
 * the question text and image, up to seven options with text and images, the correct answer, the
 * user's answer, an explanation and statistics. initAllMembersView fills the views once, and
 * setTextStyle applies colours and text sizes from BaseApp.getModel(). setTextStyle runs again
 * whenever a local "android.intent.action.CHANGESTYLE" broadcast arrives. Tapping option rows in
 * message() records the choice in the per-letter flags a to g. A single-choice tap grades at once;
 * the submit button builds a comma-joined letter string, grades it against data.anoption and
 * reports it through a local "android.intent.action.DATIKA" broadcast. The static
 * LianXiActivity.isover decides whether taps are accepted and whether onResume shows the
 * explanation block, and tapping any image opens a full-screen pager dialog over one of two image
 * path lists.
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
import android.util.DisplayMetrics;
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
import butterknife.OnClick;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.activity.LianXiActivity;
import com.ixvafen.ykwy.adapter.PicturePageAdapter;
import com.ixvafen.ykwy.base.BaseApp;
import com.ixvafen.ykwy.base.BaseFragment;
import com.ixvafen.ykwy.beans.EveryBean;
import com.ixvafen.ykwy.presenter.PlaceholderPresenter;
import com.ixvafen.ykwy.utils.StringUtil;
import com.ixvafen.ykwy.utils.TextUtil;
import com.ixvafen.ykwy.utils.ToolsUtils;
import com.ixvafen.ykwy.view.StateView;
import com.ixvafen.ykwy.widget.ViewPagerFixed;

import java.util.ArrayList;

/**
 * One instance shows exactly one question. Its selection flags, result and image path lists live
 * in instance fields, so they reflect only what this fragment's own initAllMembersView and
 * message() calls have done. The StateView callbacks are implemented empty.
 */
public class PlaceholderFragment extends BaseFragment<PlaceholderPresenter> implements StateView {


    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_index)
    TextView tv_index;
    @Bind(R.id.tv_all)
    TextView tv_all;
    /**
     * Holds the question text, prefixed with a coloured kind label built in initAllMembersView and
     * rendered through Html.fromHtml.
     */
    @Bind(R.id.tv_timu)
    TextView tv_timu;
    /**
     * Explanation text from data.answer. It is trimmed and hidden entirely when that field is
     * empty.
     */
    @Bind(R.id.tv_jiexi)
    TextView tv_jiexi;
    /**
     * Shows data.anoption, the exact string that a submitted letter string must equal to count as
     * correct.
     */
    @Bind(R.id.tv_true)
    TextView tv_true;
    /**
     * Shows the user's answer: the saved data.myanswer, the tapped option's text in single choice,
     * or the submitted letter string. theme_color marks a match with the correct answer and
     * theme_red anything else.
     */
    @Bind(R.id.tv_false)
    TextView tv_false;
    /**
     * Statistics row: data.times, data.right as a percentage, and data.collect, filled once in
     * initAllMembersView.
     */
    @Bind(R.id.tv_all_num)
    TextView tv_all_num;
    @Bind(R.id.tv_all_right)
    TextView tv_all_right;
    @Bind(R.id.tv_all_collect)
    TextView tv_all_collect;
    /**
     * Letter badges tv_a to tv_g show selection through their background (answer_right versus
     * answer_no) and text colour (white versus theme_color). tv_answer_a to tv_answer_g hold the
     * option text.
     */
    @Bind(R.id.tv_a)
    TextView tv_a;
    @Bind(R.id.tv_answer_a)
    TextView tv_answer_a;
    @Bind(R.id.tv_b)
    TextView tv_b;
    @Bind(R.id.tv_answer_b)
    TextView tv_answer_b;
    @Bind(R.id.tv_c)
    TextView tv_c;
    @Bind(R.id.tv_answer_c)
    TextView tv_answer_c;
    @Bind(R.id.tv_d)
    TextView tv_d;
    @Bind(R.id.tv_answer_d)
    TextView tv_answer_d;
    @Bind(R.id.tv_e)
    TextView tv_e;
    @Bind(R.id.tv_answer_e)
    TextView tv_answer_e;
    @Bind(R.id.tv_f)
    TextView tv_f;
    @Bind(R.id.tv_answer_f)
    TextView tv_answer_f;
    @Bind(R.id.tv_g)
    TextView tv_g;
    @Bind(R.id.tv_answer_g)
    TextView tv_answer_g;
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
    /**
     * Question image. When data.img is set, its path is the first entry of mListPicPath, ahead of
     * every option image.
     */
    @Bind(R.id.iv_timu)
    ImageView iv_timu;
    /**
     * Explanation image. Its path goes into the separate list mListPicPaths, so its dialog pages
     * only through that list.
     */
    @Bind(R.id.iv_answer)
    ImageView iv_answer;
    /**
     * Option images iv_a to iv_g. Each path is appended to mListPicPath in letter order, after the
     * question image.
     */
    @Bind(R.id.iv_a)
    ImageView iv_a;
    @Bind(R.id.iv_b)
    ImageView iv_b;
    @Bind(R.id.iv_c)
    ImageView iv_c;
    @Bind(R.id.iv_d)
    ImageView iv_d;
    @Bind(R.id.iv_e)
    ImageView iv_e;
    @Bind(R.id.iv_f)
    ImageView iv_f;
    @Bind(R.id.iv_g)
    ImageView iv_g;
    @Bind(R.id.ll_zhang)
    LinearLayout ll_zhang;
    @Bind(R.id.snack_fragment)
    LinearLayout snack_fragment;
    @Bind(R.id.ll_ti)
    LinearLayout ll_ti;

    @Bind(R.id.ll_a)
    LinearLayout ll_a;
    @Bind(R.id.ll_b)
    LinearLayout ll_b;
    @Bind(R.id.ll_c)
    LinearLayout ll_c;
    @Bind(R.id.ll_d)
    LinearLayout ll_d;
    @Bind(R.id.ll_e)
    LinearLayout ll_e;
    @Bind(R.id.ll_f)
    LinearLayout ll_f;
    @Bind(R.id.ll_g)
    LinearLayout ll_g;
    /**
     * ll_all and ll_jiexi form the statistics and explanation blocks. Both setTextStyle and
     * onResume switch their visibility, and the call that runs last decides what is shown.
     */
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    @Bind(R.id.ll_jiexi)
    LinearLayout ll_jiexi;
    @Bind(R.id.view_line1)
    View view_line1;
    @Bind(R.id.view_line2)
    View view_line2;
    /**
     * Submit button. initAllMembersView sets it by question type, and onResume sets it again from
     * LianXiActivity.isover alone.
     */
    @Bind(R.id.tv_submit)
    TextView tv_submit;


    /**
     * Replaced by a new Dialog on every showPictureDialog call. Only the latest one is referenced
     * here.
     */
    public Dialog mDialog;
    /**
     * Pager inside the latest picture dialog, also replaced on every showPictureDialog call.
     */
    public ViewPagerFixed pager;

    /**
     * The question, deserialized from the "everyBean" argument. The submit path writes
     * data.myanswer back into this same object.
     */
    public EveryBean data;
    /**
     * Total question count as a string, written by newInstance as "" + all. The submit path
     * compares it with index as a string.
     */
    String all;
    String title;
    /**
     * Position of this question as a string, written by newInstance as "" + index. When it equals
     * all, the submit path sends the "android.intent.action.ZHJIAOJUAN" broadcast.
     */
    String index;
    /**
     * Copied from data.type in initAllMembersView. message() treats 0 as exclusive single choice
     * and every other value as toggle choice, while setTextStyle also checks the values 6 and 7.
     */
    public int type = 0; // 0 单选 1 多选 2 不定项
    /**
     * Receiver for "android.intent.action.CHANGESTYLE". It is created and registered in
     * createLocalBroadcastManager and unregistered in onDestroy.
     */
    public BroadcastReceiver mItemViewListClickReceiver;

    /**
     * Image paths for the question and its options, in the order they were added. The view pager
     * index for a tapped image is its position in this list.
     */
    public ArrayList<String> mListPicPath;

    /**
     * Image paths for the explanation image only. initAllMembersView adds at most one entry to it.
     */
    public ArrayList<String> mListPicPaths;
    private boolean hasLoaded = false;
    private boolean isCreated = false;
    private boolean isVisibleToUser = false;
    /**
     * Read only by setTextStyle, for the listed types when the model's getBeiti() is not "yes".
     * When true, the explanation, statistics and answer views become visible.
     */
    public boolean isOver = false;
    public boolean isCollect = false;

    /**
     * Selection flags for options A to G. Single choice keeps at most one of them true, toggle
     * choice flips one per tap, and submit and setTextStyle read them in letter order.
     */
    public boolean a;
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    /**
     * Whether the current answer counts as correct. setTextStyle reads it to colour tv_false, so a
     * restyle keeps the green or red result.
     */
    public boolean isResult;

    /**
     * Seven 0/1 slots, one per option letter, written by message() taps. Grading on submit reads
     * the boolean flags a to g, not this array.
     */
    public Integer[] xuanze;

    /**
     * Rebuilt on each submit as seven 0/1 entries in letter order. Example: with A and C selected
     * it holds [1,0,1,0,0,0,0].
     */
    public ArrayList<Integer> daan;

    /**
     * The submit case declares a local StringBuilder with the same name, and that local is the one
     * built and read there.
     */
    public StringBuilder wodedaan;

    /**
     * Packs the constructor data into the argument Bundle, which survives fragment recreation.
     * index and all are stored as decimal strings, so index 10 and all 10 become "10" and "10",
     * and the last-question check later relies on String.equals of these forms.
     */
    public static PlaceholderFragment newInstance(String title, int index, int all, EveryBean everyBean, int type) {
        PlaceholderFragment fragment = new PlaceholderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("index", "" + index);
        bundle.putString("all", "" + all);
        bundle.putSerializable("everyBean", everyBean);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * StateView callback, with no action in this fragment.
     */
    @Override
    public void success() {

    }

    /**
     * StateView callback, with no action in this fragment.
     */
    @Override
    public void verification() {

    }

    /**
     * Fills every bound view from the arguments in one pass: header, question, saved answer,
     * explanation, statistics and then the option rows. It also registers the style receiver and
     * sets up the image click handlers. It reads getArguments() directly, so the fragment must
     * have been created through newInstance or given an equivalent Bundle.
     */
    @Override
    protected void initAllMembersView(View view) {
        // Registering first means a "android.intent.action.CHANGESTYLE" broadcast received while
        // the rest of this method runs already reaches setTextStyle.
        createLocalBroadcastManager();

        // Both lists are recreated here, so a second call to this method starts the pager indices
        // from zero instead of appending duplicates.
        mListPicPath = new ArrayList<>();
        mListPicPaths = new ArrayList<>();

        // This runs before type is assigned from data.type below, so the type check inside
        // setTextStyle sees the value type held before this call, which is 0 on a fresh instance.
        // It also runs before the saved answer is coloured further down, which is why that later
        // code overrides tv_false's colour.
        setTextStyle();
        // Clears all seven slots, so no option counts as chosen when the view is rebuilt.
        xuanze = new Integer[]{0, 0, 0, 0, 0, 0, 0};
        index = getArguments().getString("index");
        all = getArguments().getString("all");
        // The header shows "index" followed by "/all", for example "3" and "/20".
        TextUtil.setText(tv_title, getArguments().getString("title"));
        TextUtil.setTexts(tv_index, index);
        TextUtil.setTexts(tv_all, "/" + all);
        data = (EveryBean) getArguments().getSerializable("everyBean");

        // Sends "android.intent.action.DISMISSTYDIALOG" through the local broadcast manager every
        // time a question view is built. It only reaches receivers registered with
        // LocalBroadcastManager in this process.
        Intent dismiss = new Intent("android.intent.action.DISMISSTYDIALOG");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(dismiss);
        // From here on, message() and any later setTextStyle call use the question's own type.
        type = data.type;
        // An empty title hides the question text completely, including the kind label.
        if (StringUtil.isEmpty(data.title)) {
            tv_timu.setVisibility(View.GONE);
        } else {
            tv_timu.setVisibility(View.VISIBLE);
            String key;
            // Chooses the coloured label by type and shows the submit button only for toggle
            // types. Type 0 and any unlisted value both get the single-choice label with the
            // button hidden; types 1 and 2 show it. onResume may set the button's visibility again
            // later.
            if (data.type == 0) {
                key = "<font color='#48CDF6'>(单选题" + data.assortment + ")</font>";
                tv_submit.setVisibility(View.GONE);
            } else if (data.type == 1) {
                key = "<font color='#48CDF6'>(多选题" + data.assortment + ")</font>";
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                key = "<font color='#48CDF6'>(不定项" + data.assortment + ")</font>";
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                key = "<font color='#48CDF6'>(单选题" + data.assortment + ")</font>";
                tv_submit.setVisibility(View.GONE);
            }
            // The label and data.title are concatenated before parsing, so HTML markup inside the
            // title is rendered as well. Example: type 1 with assortment "X" gives a blue "(…X)"
            // prefix followed by the formatted title.
            tv_timu.setText(Html.fromHtml(key + data.title));
        }
        // A saved empty answer shows a fixed placeholder text instead of a blank view.
        TextUtil.setText(tv_false, StringUtil.isEmpty(data.myanswer) ? "未选择" : data.myanswer);
        // Colours the saved answer by exact string equality with anoption. This runs after
        // setTextStyle, so this colour wins over the one setTextStyle picked from isResult.
        // Example: anoption "A,C" and myanswer "A,C" give theme_color, while "A" gives theme_red.
        if(data.anoption.equals(data.myanswer)){
            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
        } else {
            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
        }
        if (StringUtil.isEmpty(data.img)) {
            iv_timu.setVisibility(View.GONE);
        } else {
            iv_timu.setVisibility(View.VISIBLE);
            // The question image is added before any option image, so when present it is page 0 of
            // the option gallery.
            mListPicPath.add(TextUtil.getImagePaths(data.img));
            TextUtil.getImagePath(getContext(), data.img, iv_timu, 2);
        }
        // The path is looked up again at click time with indexOf, which returns the first matching
        // position. A duplicate path therefore always opens at its first occurrence.
        iv_timu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int mPosition = mListPicPath.indexOf(TextUtil.getImagePaths(data.img));
                showPictureDialog(mPosition, 1);
            }
        });
        // The explanation text view is hidden rather than left blank when data.answer is empty.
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
            // The explanation image goes into its own list, so its dialog is built with type 2 and
            // does not page through option images.
            mListPicPaths.add(TextUtil.getImagePaths(data.animg));
            TextUtil.getImagePath(getContext(), data.animg, iv_answer, 2);
        }
        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // indexOf over mListPicPaths gives 0 whenever the explanation image was added,
                // because it is the only entry.
                int mPosition = mListPicPaths.indexOf(TextUtil.getImagePaths(data.animg));
                showPictureDialog(mPosition, 2);
            }
        });
        TextUtil.setText(tv_true, data.anoption);
        TextUtil.setTexts(tv_all_num, data.times);

        // The right ratio is formatted by StringUtil.doubleToString and then suffixed with "%", so
        // whatever that method returns is shown with a percent sign.
        TextUtil.setTexts(tv_all_right, StringUtil.doubleToString(data.right) + "%");

        TextUtil.setTexts(tv_all_collect, data.collect);
        // One branch per option count from 0 to 7 sets row, badge and text visibility, then fills
        // text and images for the rows in use. An option list longer than seven matches no branch,
        // so the rows keep their layout visibility and no option text or image is set.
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
            // Text visibility is decided by whether the option's writing is empty, independently
            // of its image. An image-only option therefore shows just the badge and the picture.
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            // The option text is trimmed before display, so leading or trailing whitespace from
            // the data does not shift the layout.
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                // Option image paths are appended in letter order after the question image.
                // Example: a question image plus images on options B and D gives [question, B, D],
                // so tapping iv_d opens page 2.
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
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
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
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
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
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(3).writing)) {
                tv_answer_d.setVisibility(View.GONE);
            } else {
                tv_answer_d.setVisibility(View.VISIBLE);
            }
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
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(3).writing)) {
                tv_answer_d.setVisibility(View.GONE);
            } else {
                tv_answer_d.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(4).writing)) {
                tv_answer_e.setVisibility(View.GONE);
            } else {
                tv_answer_e.setVisibility(View.VISIBLE);
            }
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
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(3).writing)) {
                tv_answer_d.setVisibility(View.GONE);
            } else {
                tv_answer_d.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(4).writing)) {
                tv_answer_e.setVisibility(View.GONE);
            } else {
                tv_answer_e.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(5).writing)) {
                tv_answer_f.setVisibility(View.GONE);
            } else {
                tv_answer_f.setVisibility(View.VISIBLE);
            }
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
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(1).writing)) {
                tv_answer_b.setVisibility(View.GONE);
            } else {
                tv_answer_b.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(2).writing)) {
                tv_answer_c.setVisibility(View.GONE);
            } else {
                tv_answer_c.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(3).writing)) {
                tv_answer_d.setVisibility(View.GONE);
            } else {
                tv_answer_d.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(4).writing)) {
                tv_answer_e.setVisibility(View.GONE);
            } else {
                tv_answer_e.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(5).writing)) {
                tv_answer_f.setVisibility(View.GONE);
            } else {
                tv_answer_f.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(6).writing)) {
                tv_answer_g.setVisibility(View.GONE);
            } else {
                tv_answer_g.setVisibility(View.VISIBLE);
            }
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
        // Listeners are attached to all seven option images, even those set to GONE. A hidden view
        // receives no taps, so a listener only fires for an option that exists. Each one looks up
        // its option's path at click time and opens the gallery at that position with type 1.
        iv_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mPosition = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(0).img));
                showPictureDialog(mPosition, 1);
            }
        });
        iv_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mPosition = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(1).img));
                showPictureDialog(mPosition, 1);
            }
        });
        iv_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mPosition = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(2).img));
                showPictureDialog(mPosition, 1);
            }
        });
        iv_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mPosition = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(3).img));
                showPictureDialog(mPosition, 1);
            }
        });
        iv_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mPosition = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(4).img));
                showPictureDialog(mPosition, 1);
            }
        });
        iv_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mPosition = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(5).img));
                showPictureDialog(mPosition, 1);
            }
        });
        iv_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int mPosition = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(6).img));
                showPictureDialog(mPosition, 1);
            }
        });

    }


    /**
     * Opens a full-screen dialog with a ViewPagerFixed over one image list, starting at
     * listPosition. The parameter type shadows the field of the same name: 1 pages through
     * mListPicPath and any other value through mListPicPaths. Tapping a picture, reported by the
     * adapter's listener, clears the full-screen flag and dismisses the dialog.
     */
    public void showPictureDialog(int listPosition, int type) {
        // A new dialog is created on every call, and mDialog is overwritten to point at the newest
        // one.
        mDialog = new Dialog(getContext(), R.style.PictureDialog);
        Window window = mDialog.getWindow();
        Display d = this.getActivity().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // The window attributes are set to the current display's pixel size before the content is
        // attached. Example: a 1080 by 1920 display gives lp.width 1080 and lp.height 1920.
        lp.height = (int) (d.getHeight() * 1.0); // 高度设置为屏幕的1.0
        lp.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕的1.0
        window.setAttributes(lp);

        View picture_view = View.inflate(getContext(), R.layout.picture_dialog, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenW = dm.widthPixels;
        // The content is laid out at the full screen width taken from DisplayMetrics and matches
        // the parent's height.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(screenW - 0, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(picture_view, layoutParams);
        // The pager is found inside the inflated dialog layout, so its id must exist in
        // R.layout.picture_dialog.
        pager = (ViewPagerFixed) picture_view.findViewById(R.id.gallery01);
        // The page change callbacks are all empty, so paging has no side effect in this fragment.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int position) {

            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            public void onPageSelected(int position) {

            }
        });
        PicturePageAdapter adapter = null;
        // Chooses the backing list through the shadowed type parameter. The question and option
        // images share one list, and the explanation image uses the other.
        if (type == 1) {
            adapter = new PicturePageAdapter(mListPicPath, getContext());
        } else {
            adapter = new PicturePageAdapter(mListPicPaths, getContext());
        }
        pager.setAdapter(adapter);
        pager.setPageMargin(0);
        // setCurrentItem comes after setAdapter because ViewPager ignores a position requested
        // while it has no adapter.
        pager.setCurrentItem(listPosition);
        // Full screen is set just before show(), and the tap handler clears the same flag before
        // dismissing.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mDialog.show();
        // The tap handler is attached after show(). It captures the local window and reads the
        // field mDialog when it runs, so it dismisses whichever dialog that field holds at that
        // moment.
        adapter.setOnPictureClickListener(new PicturePageAdapter.OnPictureClickListener() {
            @Override
            public void OnClick() {
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.dismiss();
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_viewpager_play;
    }

    /**
     * Supplies the presenter instance for the BaseFragment type parameter.
     */
    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    /**
     * Returns no title for this fragment.
     */
    @Override
    protected String provideTitle() {
        return null;
    }

    /**
     * Click handler for the seven option rows and the submit button. Row taps only update the
     * selection state and colours, and only while LianXiActivity.isover is 0. Submit turns the
     * flags into an answer string, grades it, stores it and broadcasts it, and then checks whether
     * this is the last question.
     */
    @OnClick({R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d, R.id.ll_e, R.id.ll_f, R.id.ll_g, R.id.tv_submit})
    protected void message(View view) {
        switch (view.getId()) {
            // Option A. Every row case from B to G below follows this pattern, with only its index
            // and letter changed.
            case R.id.ll_a:
                // Taps change nothing unless the static LianXiActivity.isover is 0. Any other
                // value leaves every flag and colour as it was.
                if (LianXiActivity.isover == 0) {
                    // Single choice: the tapped flag becomes true and the other six false. All
                    // badges are repainted, with only this one selected, and the result is graded
                    // at once from the option's status without waiting for submit.
                    if (type == 0) {
                        // Only this slot of xuanze is written. Slots set by earlier taps keep
                        // their values, while the boolean flags are reset.
                        xuanze[0] = 1;
                        a = true;
                        b = false;
                        c = false;
                        d = false;
                        e = false;
                        f = false;
                        g = false;
                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_a.setTextColor(getResources().getColor(R.color.white));
                        tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                        // A status of 0 marks this option wrong and any other value marks it
                        // right. tv_false then shows the option's own option text in red or theme
                        // colour, and isResult keeps the result for setTextStyle.
                        if (data.option.get(0).status == 0) {
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, data.option.get(0).option);
                        } else {
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, data.option.get(0).option);
                        }
                    } else {
                        // Toggle mode, used for every type except 0: each tap flips this option's
                        // flag and its xuanze slot, and repaints only this badge. Example: tapping
                        // A twice leaves a false and slot 0 at 0.
                        a = !a;
                        if (a) {
                            xuanze[0] = 1;
                            tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                            tv_a.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            xuanze[0] = 0;
                            tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                            tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        }
                    }
                }
                break;
            // Option B, slot 1, graded from data.option.get(1) in single choice.
            case R.id.ll_b:
                if (LianXiActivity.isover == 0) {
                    if (type == 0) {
                        xuanze[1] = 1;
                        a = false;
                        b = true;
                        c = false;
                        d = false;
                        e = false;
                        f = false;
                        g = false;
                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_b.setTextColor(getResources().getColor(R.color.white));
                        tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                        if (data.option.get(1).status == 0) {
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, data.option.get(1).option);
                        } else {
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, data.option.get(1).option);
                        }
                    } else {
                        b = !b;
                        if (b) {
                            xuanze[1] = 1;
                            tv_b.setTextColor(getResources().getColor(R.color.white));
                            tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        } else {
                            xuanze[1] = 0;
                            tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                            tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        }
                    }
                }

                break;
            // Option C, slot 2, graded from data.option.get(2) in single choice.
            case R.id.ll_c:
                if (LianXiActivity.isover == 0) {
                    if (type == 0) {
                        xuanze[2] = 1;
                        a = false;
                        b = false;
                        c = true;
                        d = false;
                        e = false;
                        f = false;
                        g = false;
                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_c.setTextColor(getResources().getColor(R.color.white));
                        tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                        if (data.option.get(2).status == 0) {
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, data.option.get(2).option);
                        } else {
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, data.option.get(2).option);
                        }
                    } else {
                        c = !c;
                        if (c) {
                            xuanze[2] = 1;
                            tv_c.setTextColor(getResources().getColor(R.color.white));
                            tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        } else {
                            xuanze[2] = 0;
                            tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                            tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        }
                    }
                }

                break;
            // Option D, slot 3, graded from data.option.get(3) in single choice.
            case R.id.ll_d:
                if (LianXiActivity.isover == 0) {
                    if (type == 0) {

                        xuanze[3] = 1;
                        a = false;
                        b = false;
                        c = false;
                        d = true;
                        e = false;
                        f = false;
                        g = false;
                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_d.setTextColor(getResources().getColor(R.color.white));
                        tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                        if (data.option.get(3).status == 0) {
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, data.option.get(3).option);
                        } else {
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, data.option.get(3).option);
                        }
                    } else {
                        d = !d;
                        if (d) {
                            xuanze[3] = 1;
                            tv_d.setTextColor(getResources().getColor(R.color.white));
                            tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        } else {
                            xuanze[3] = 0;
                            tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                            tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        }
                    }
                }

                break;
            // Option E, slot 4, graded from data.option.get(4) in single choice.
            case R.id.ll_e:
                if (LianXiActivity.isover == 0) {
                    if (type == 0) {
                        xuanze[4] = 1;
                        a = false;
                        b = false;
                        c = false;
                        d = false;
                        e = true;
                        f = false;
                        g = false;
                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_e.setTextColor(getResources().getColor(R.color.white));
                        tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                        if (data.option.get(4).status == 0) {
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, data.option.get(4).option);
                        } else {
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, data.option.get(4).option);
                        }
                    } else {
                        e = !e;
                        if (e) {
                            xuanze[4] = 1;
                            tv_e.setTextColor(getResources().getColor(R.color.white));
                            tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        } else {
                            xuanze[4] = 0;
                            tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                            tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        }
                    }
                }

                break;
            // Option F, slot 5, graded from data.option.get(5) in single choice.
            case R.id.ll_f:
                if (LianXiActivity.isover == 0) {
                    if (type == 0) {
                        xuanze[5] = 1;
                        a = false;
                        b = false;
                        c = false;
                        d = false;
                        e = false;
                        f = true;
                        g = false;
                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_f.setTextColor(getResources().getColor(R.color.white));
                        tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                        if (data.option.get(5).status == 0) {
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, data.option.get(5).option);
                        } else {
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, data.option.get(5).option);
                        }
                    } else {
                        f = !f;
                        if (f) {
                            xuanze[5] = 1;
                            tv_f.setTextColor(getResources().getColor(R.color.white));
                            tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        } else {
                            xuanze[5] = 0;
                            tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                            tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        }
                    }
                }

                break;
            // Option G, slot 6, graded from data.option.get(6) in single choice.
            case R.id.ll_g:
                if (LianXiActivity.isover == 0) {
                    if (type == 0) {
                        xuanze[6] = 1;
                        a = false;
                        b = false;
                        c = false;
                        d = false;
                        e = false;
                        f = false;
                        g = true;
                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_g.setTextColor(getResources().getColor(R.color.white));
                        if (data.option.get(6).status == 0) {
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, data.option.get(6).option);
                        } else {
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, data.option.get(6).option);
                        }
                    } else {
                        g = !g;
                        if (g) {
                            xuanze[6] = 1;
                            tv_g.setTextColor(getResources().getColor(R.color.white));
                            tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                        } else {
                            xuanze[6] = 0;
                            tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                            tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        }
                    }
                }

                break;
            // Submit does not check LianXiActivity.isover. It reads the flags as they are,
            // repaints the selected badges as chosen, and never clears unselected ones.
            case R.id.tv_submit:
                // A new list is built on each submit, so daan always holds exactly seven entries
                // for the last submission.
                daan = new ArrayList<>();
                int not = 0;
                // This local shadows the field wodedaan. The field itself is not written by this
                // method.
                StringBuilder wodedaan = new StringBuilder();
                // Flags are read in fixed letter order, so the answer string does not depend on
                // the order of taps. Example: tapping C and then A yields ",A,C".
                if (a) {
                    daan.add(1);
                    wodedaan.append(",A");
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_a.setTextColor(getResources().getColor(R.color.white));
                } else {
                    daan.add(0);
                }
                if (b) {
                    daan.add(1);
                    wodedaan.append(",B");
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_b.setTextColor(getResources().getColor(R.color.white));
                } else {
                    daan.add(0);
                }
                if (c) {
                    daan.add(1);
                    wodedaan.append(",C");
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_c.setTextColor(getResources().getColor(R.color.white));
                } else {
                    daan.add(0);
                }
                if (d) {
                    daan.add(1);
                    wodedaan.append(",D");
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_d.setTextColor(getResources().getColor(R.color.white));
                } else {
                    daan.add(0);
                }
                if (e) {
                    daan.add(1);
                    wodedaan.append(",E");
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_e.setTextColor(getResources().getColor(R.color.white));
                } else {
                    daan.add(0);
                }
                if (f) {
                    daan.add(1);
                    wodedaan.append(",F");
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_f.setTextColor(getResources().getColor(R.color.white));
                } else {
                    daan.add(0);
                }
                if (g) {
                    daan.add(1);
                    wodedaan.append(",G");
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_g.setTextColor(getResources().getColor(R.color.white));
                } else {
                    daan.add(0);
                }
                // Counts the selected options. Example: [1,0,1,0,0,0,0] gives not = 2.
                for (int i = 0; i < daan.size(); i++) {
                    if (daan.get(i) == 1) {
                        not++;
                    }
                }
                // With nothing selected only a toast is shown. myanswer is left unchanged and no
                // DATIKA broadcast is sent.
                if (not == 0) {
                    ToolsUtils.toast(getContext(), "您还未选择答案");
                } else {
                    // Type 1 requires at least two selections. With fewer, only the toast appears,
                    // and nothing is graded or stored.
                    if (type == 1) {

                        if (not < 2) {
                            ToolsUtils.toast(getContext(), "本题为多选题，至少选择两个选项");
                        } else {
                            // substring(1) drops the leading comma, so ",A,C" becomes "A,C". That
                            // string is compared with data.anoption by exact equality, so the
                            // correct answer must use the same letters, order and comma format.
                            if (wodedaan.toString().substring(1).equals(data.anoption)) {
                                isResult = true;
                                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                                TextUtil.setText(tv_false, wodedaan.toString().substring(1));
                            } else {
                                isResult = false;
                                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                                TextUtil.setText(tv_false, wodedaan.toString().substring(1));
                            }
                            // The submitted string overwrites data.myanswer. status is then
                            // recomputed from the same equality test as isResult, giving 1 for a
                            // match and 0 otherwise.
                            data.myanswer = wodedaan.toString().substring(1);
                           int status = 0;
                            if (data.anoption.equals(data.myanswer)) {
                               status = 1;
                            }
                            // Reports the question id, the answer string and status through a
                            // local "android.intent.action.DATIKA" broadcast, which reaches only
                            // receivers registered with LocalBroadcastManager.
                            Intent intent = new Intent("android.intent.action.DATIKA");
                            intent.putExtra("topicId", data.topicId);
                            intent.putExtra("myanswer", data.myanswer);
                            intent.putExtra("status", status);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);

                        }
                    } else {

                        if (wodedaan.toString().substring(1).equals(data.anoption)) {
                            isResult = true;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                            TextUtil.setText(tv_false, wodedaan.toString().substring(1));
                        } else {
                            isResult = false;
                            tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                            TextUtil.setText(tv_false, wodedaan.toString().substring(1));
                        }
                        data.myanswer = wodedaan.toString().substring(1);

                        int status = 0;
                        if (data.anoption.equals(data.myanswer)) {
                            status = 1;
                        }

                        Intent intent = new Intent("android.intent.action.DATIKA");
                        intent.putExtra("topicId", data.topicId);
                        intent.putExtra("myanswer", data.myanswer);
                        intent.putExtra("status", status);
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                }
                // This check runs after every submit click, including ones that stopped at a
                // toast. When the question's position string equals the total, for example "20"
                // and "20", a local "android.intent.action.ZHJIAOJUAN" broadcast is sent.
                if (!StringUtil.isEmpty(index)) {
                    if (index.equals(all)) {
                        Intent intent = new Intent("android.intent.action.ZHJIAOJUAN");
                        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                    }
                }
                break;
        }
    }

    /**
     * Reapplies visibility, colours and text sizes from BaseApp.getModel() and the current flags,
     * without touching texts or selection. It runs during initAllMembersView and on each
     * "android.intent.action.CHANGESTYLE" broadcast, so it must rebuild everything from state and
     * not rely on earlier calls.
     */
    public void setTextStyle() {

        // The visibility block applies only when type is 0, 6 or 7. For other types these six
        // views keep whatever visibility they already had.
        if (type == 0 || type == 6 || type == 7) {
            // When getBeiti() returns "yes", the explanation, statistics, lines and tv_ndda are
            // shown but tv_false is hidden. Otherwise isOver shows or hides all six views
            // together.
            if (BaseApp.getModel().getBeiti().equals("yes")) {
                ll_jiexi.setVisibility(View.VISIBLE);
                ll_all.setVisibility(View.VISIBLE);
                tv_ndda.setVisibility(View.VISIBLE);
                tv_false.setVisibility(View.GONE);
                view_line1.setVisibility(View.VISIBLE);
                view_line2.setVisibility(View.VISIBLE);
            } else {
                if (isOver) {
                    ll_jiexi.setVisibility(View.VISIBLE);
                    ll_all.setVisibility(View.VISIBLE);
                    tv_ndda.setVisibility(View.VISIBLE);
                    tv_false.setVisibility(View.VISIBLE);
                    view_line1.setVisibility(View.VISIBLE);
                    view_line2.setVisibility(View.VISIBLE);
                } else {
                    ll_jiexi.setVisibility(View.GONE);
                    ll_all.setVisibility(View.GONE);
                    tv_ndda.setVisibility(View.GONE);
                    tv_false.setVisibility(View.GONE);
                    view_line1.setVisibility(View.GONE);
                    view_line2.setVisibility(View.GONE);
                }
            }
        }


        // Any value other than "day" selects the night colours.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_fragment.setBackgroundResource(R.color.theme_backgrond);
            tv_title.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_all.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_timu.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
            // The result colour comes from isResult, so a style change keeps a graded answer green
            // or red. Before any grading isResult is false, which gives red.
            if (isResult) {
                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
            }
            tv_all_num.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_right.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_collect.setTextColor(getResources().getColor(R.color.theme_color));
            // Selected badges keep white text and unselected ones theme_color, matching the
            // backgrounds that message() set. Backgrounds are not touched here.
            if (a) tv_a.setTextColor(getResources().getColor(R.color.white));
            else tv_a.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_a.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (b) tv_b.setTextColor(getResources().getColor(R.color.white));
            else tv_b.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_b.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (c) tv_c.setTextColor(getResources().getColor(R.color.white));
            else tv_c.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_c.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (d) tv_d.setTextColor(getResources().getColor(R.color.white));
            else tv_d.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_d.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (e) tv_e.setTextColor(getResources().getColor(R.color.white));
            else tv_e.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_e.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (f) tv_f.setTextColor(getResources().getColor(R.color.white));
            else tv_f.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_f.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (g) tv_g.setTextColor(getResources().getColor(R.color.white));
            else tv_g.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_g.setTextColor(getResources().getColor(R.color.theme_blacker));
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
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));


            if (isResult) {
                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
            }

            tv_all_num.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_right.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_collect.setTextColor(getResources().getColor(R.color.theme_color));
            if (a) tv_a.setTextColor(getResources().getColor(R.color.white));
            else tv_a.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_a.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (b) tv_b.setTextColor(getResources().getColor(R.color.white));
            else tv_b.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_b.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (c) tv_c.setTextColor(getResources().getColor(R.color.white));
            else tv_c.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_c.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (d) tv_d.setTextColor(getResources().getColor(R.color.white));
            else tv_d.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_d.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (e) tv_e.setTextColor(getResources().getColor(R.color.white));
            else tv_e.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_e.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (f) tv_f.setTextColor(getResources().getColor(R.color.white));
            else tv_f.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_f.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (g) tv_g.setTextColor(getResources().getColor(R.color.white));
            else tv_g.setTextColor(getResources().getColor(R.color.theme_color));
            tv_answer_g.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_zqda.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_ndda.setTextColor(getResources().getColor(R.color.theme_night_text));
            // In night mode the explanation label uses theme_color, while in day mode it uses
            // theme_blacker.
            tv_t_jiexi.setTextColor(getResources().getColor(R.color.theme_color));
            tv_t_all_num.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_all_right.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_all_collect.setTextColor(getResources().getColor(R.color.theme_night_text));
        }

        // Every text view uses the model's size in TextView's default unit, scaled sp.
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
        // The explanation label is two units smaller than the rest. Example: a model size of 16
        // gives 16 for the question and options and 14 for tv_t_jiexi.
        tv_t_jiexi.setTextSize(BaseApp.getModel().getTextSize() - 2);
        tv_t_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_collect.setTextSize(BaseApp.getModel().getTextSize());

    }

    /**
     * Sets the explanation block, statistics, separator lines and submit button from the static
     * LianXiActivity.isover alone. 0 hides the explanation and shows submit, and any other value
     * does the reverse. Because it runs on every resume, these views follow the current isover
     * value each time the fragment returns to the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (LianXiActivity.isover == 0) {
            ll_jiexi.setVisibility(View.GONE);
            ll_all.setVisibility(View.GONE);
            tv_submit.setVisibility(View.VISIBLE);
            view_line1.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
        } else {
            ll_jiexi.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.GONE);
            view_line1.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
        }


    }

    /**
     * Unregisters the style receiver. broadcastManager is assigned in the same method that creates
     * the receiver, so it is set whenever the receiver is non-null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }


    /**
     * Process-local broadcast manager, assigned in createLocalBroadcastManager and used again by
     * onDestroy to unregister.
     */
    public LocalBroadcastManager broadcastManager;

    /**
     * Creates the receiver and registers it for the single action
     * "android.intent.action.CHANGESTYLE". Each matching broadcast calls setTextStyle on this
     * fragment's views.
     */
    public void createLocalBroadcastManager() {
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CHANGESTYLE");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // Only the one registered action is handled. The switch matches the action string
                // exactly, and any other string falls through with no effect.
                switch (action) {
                    case "android.intent.action.CHANGESTYLE":
                        setTextStyle();
                        break;
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }
}
