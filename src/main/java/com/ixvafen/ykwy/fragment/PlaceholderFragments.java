/*
 * Shows one quiz question and handles answering it. The page is filled from the EveryBean in its
 * arguments: the stem, up to seven option rows A to G, the analysis, the statistics and any
 * pictures. The tapped options are kept in the boolean flags a to g. message() sets them,
 * setTextStyle() reads them to colour the letter badges, and the submit branch turns them into a
 * status and an answer string such as "A,C". Submitting sets isOver, repaints every option as
 * right, wrong or neutral, sends a local DATIKAS broadcast and posts an encrypted record through
 * back(). When BaseApp's model returns "yes" from getBeiti(), the correct letters from
 * data.anoption are shown at once and taps only raise a toast. setTextStyle() runs during setup
 * and again whenever a local CHANGESTYLES broadcast arrives.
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
import com.ixvafen.ykwy.activity.LianXiActivitys;
import com.ixvafen.ykwy.adapter.PicturePageAdapter;
import com.ixvafen.ykwy.base.BaseApp;
import com.ixvafen.ykwy.base.BaseFragment;
import com.ixvafen.ykwy.beans.BaoGaoBean;
import com.ixvafen.ykwy.beans.EveryBean;
import com.ixvafen.ykwy.network.HttpUtils;
import com.ixvafen.ykwy.network.SubscriberRes;
import com.ixvafen.ykwy.presenter.PlaceholderPresenter;
import com.ixvafen.ykwy.utils.AESCrypt;
import com.ixvafen.ykwy.utils.StringUtil;
import com.ixvafen.ykwy.utils.TextUtil;
import com.ixvafen.ykwy.utils.ToolsUtils;
import com.ixvafen.ykwy.view.StateView;
import com.ixvafen.ykwy.widget.ViewPagerFixed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Its state lives in fields that several methods share. isOver, the flags a to g, isResult and
 * data are written by message() and read by setTextStyle() and onResume(). The three ways of
 * applying styles must therefore agree on these fields. If one path changes them, for example by
 * clearing the flags, the next style refresh repaints from the new values.
 */
public class PlaceholderFragments extends BaseFragment<PlaceholderPresenter> implements StateView {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_index)
    TextView tv_index;
    /**
     * tv_all shows the total question count with a leading slash. It is coloured with tv_title in
     * setTextStyle() but, unlike tv_title, is not given the user's font size.
     */
    @Bind(R.id.tv_all)
    TextView tv_all;
    /**
     * tv_timu holds the question stem, built as HTML in initAllMembersView(). It is hidden when
     * data.title is empty, and its size follows the model's text size.
     */
    @Bind(R.id.tv_timu)
    TextView tv_timu;
    /**
     * tv_jiexi shows data.answer, trimmed, inside the ll_jiexi panel. That panel is revealed only
     * after submitting or when getBeiti() returns "yes".
     */
    @Bind(R.id.tv_jiexi)
    TextView tv_jiexi;
    /**
     * tv_true shows the correct letters straight from data.anoption. tv_false below it receives
     * the user's letters after submitting, coloured red when the answer was wrong and theme_color
     * when right.
     */
    @Bind(R.id.tv_true)
    TextView tv_true;
    @Bind(R.id.tv_false)
    TextView tv_false;
    /**
     * iv_timu shows the question image, and its path is the first entry added to mListPicPath,
     * ahead of any option images. iv_answer below it feeds the separate mListPicPaths list, which
     * the picture dialog opens with flag 2.
     */
    @Bind(R.id.iv_timu)
    ImageView iv_timu;
    @Bind(R.id.iv_answer)
    ImageView iv_answer;
    /**
     * These three views show the bean's times, right and collect values. right is passed through
     * StringUtil.doubleToString and given a "%" suffix.
     */
    @Bind(R.id.tv_all_num)
    TextView tv_all_num;
    @Bind(R.id.tv_all_right)
    TextView tv_all_right;
    @Bind(R.id.tv_all_collect)
    TextView tv_all_collect;
    /**
     * tv_zqda and tv_ndda are label views that setTextStyle() recolours and resizes. tv_ndda is
     * shown and hidden together with tv_false.
     */
    @Bind(R.id.tv_zqda)
    TextView tv_zqda;
    @Bind(R.id.tv_ndda)
    TextView tv_ndda;
    /**
     * These tv_t_ views are labels for the statistics rows. tv_t_jiexi is sized two units below
     * the model's text size, and in night mode it takes theme_color instead of the night text
     * colour.
     */
    @Bind(R.id.tv_t_jiexi)
    TextView tv_t_jiexi;
    @Bind(R.id.tv_t_all_num)
    TextView tv_t_all_num;
    @Bind(R.id.tv_t_all_right)
    TextView tv_t_all_right;
    @Bind(R.id.tv_t_all_collect)
    TextView tv_t_all_collect;
    /**
     * The submit button is routed to the R.id.tv_submit case of message(). Its visibility is
     * recomputed by setTextStyle() and again by onResume().
     */
    @Bind(R.id.tv_submit)
    TextView tv_submit;

    /**
     * ll_jiexi, ll_all and the two divider views are always shown or hidden as a group. The calls
     * that toggle them are repeated in message(), onResume() and setTextStyle().
     */
    @Bind(R.id.ll_jiexi)
    LinearLayout ll_jiexi;
    @Bind(R.id.ll_all)
    LinearLayout ll_all;
    @Bind(R.id.ll_ti)
    LinearLayout ll_ti;
    @Bind(R.id.ll_zhang)
    LinearLayout ll_zhang;
    @Bind(R.id.view_line1)
    View view_line1;
    @Bind(R.id.view_line2)
    View view_line2;

    /**
     * The fragment's background container. setTextStyle() swaps it between the day and night
     * background colours.
     */
    @Bind(R.id.snack_fragment)
    LinearLayout snack_fragment;

    /**
     * Inside the submit branch, a local int called index shadows the String field of the same
     * name.
     */
    String title;
    String index;
    String all;

    /**
     * Packs everything a page needs into its arguments Bundle so the fragment can be rebuilt from
     * that Bundle alone. idx and all are stored as strings, for example idx 3 and all 20 become
     * "3" and "20", which later show as "3" and "/20". The bean is stored with putSerializable, so
     * EveryBean must be Serializable for the later cast in initAllMembersView() to succeed.
     */
    public static PlaceholderFragments newInstance(String text, int idx, int all, EveryBean data, int type) {
        PlaceholderFragments fragment = new PlaceholderFragments();
        Bundle args = new Bundle();
        args.putString("title", text);
        args.putString("index", idx + "");
        args.putString("all", all + "");
        // The "type" value put in just below sits beside the bean, but initAllMembersView() sets
        // the type field from data.type.
        args.putSerializable("everyBean", data);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Each option image view corresponds to one position: iv_a is data.option.get(0), up to iv_g,
     * which is data.option.get(6). Their click listeners compute the pager position from that
     * index.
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

    /**
     * Each option has two views. tv_a and its siblings are the letter badges whose background and
     * text colour show the selection or the graded result. tv_answer_a and its siblings hold the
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

    /**
     * The ll_ rows are the tap targets that drive selection. Rows beyond the option count are set
     * to GONE in initAllMembersView(), so they cannot be tapped.
     */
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
     * Handles every tap on the seven option rows and on submit. A row tap updates one flag among a
     * to g and repaints the letter badges. Submit grades the flags against data.option and sends
     * the result out.
     */
    @OnClick({R.id.ll_a, R.id.ll_b, R.id.ll_c, R.id.ll_d, R.id.ll_e, R.id.ll_f, R.id.ll_g, R.id.tv_submit})
    protected void message(View view) {
        switch (view.getId()) {
            case R.id.ll_a:
                // getBeiti() is compared with equals, so the model must return a non-null string.
                // When it is "yes", a toast replaces any change of selection, because the correct
                // answer is already shown.
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    ToolsUtils.toast(getContext(), "当前为背题模式，无需作答");
                } else {
                    // Once isOver is true the answer is locked, so later taps change neither the
                    // flags nor the colours.
                    if (!isOver) {
                        // For a single-choice question (type 0), tapping a row selects it and
                        // clears the other six, like a radio group. Every other type value toggles
                        // only the tapped row, so more than one flag can be set.
                        if (type == 0) {
                            a = true;
                            b = false;
                            c = false;
                            d = false;
                            e = false;
                            f = false;
                            g = false;
                            // The selected badge gets the right-answer background with white text.
                            // The others go back to the neutral background with theme_color text,
                            // so the view matches the flags just set.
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

                        } else {
                            // Toggle mode. For example, on a type 1 question, tapping A twice
                            // takes a from false to true and back to false, and the badge colours
                            // follow each time.
                            a = !a;
                            if (a) {
                                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                tv_a.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                            }
                        }
                    }
                }
                break;
            // Row B follows exactly the same rules as row A, with b as its flag and tv_b as its
            // badge. Rows C to G repeat the pattern with their own flag and badge.
            case R.id.ll_b:
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    ToolsUtils.toast(getContext(), "当前为背题模式，无需作答");
                } else {
                    if (!isOver) {
                        if (type == 0) {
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
                        } else {
                            b = !b;
                            if (b) {
                                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                tv_b.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                            }
                        }
                    }
                }
                break;
            case R.id.ll_c:
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    ToolsUtils.toast(getContext(), "当前为背题模式，无需作答");
                } else {
                    if (!isOver) {
                        if (type == 0) {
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
                        } else {
                            c = !c;
                            if (c) {
                                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                tv_c.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                            }
                        }
                    }
                }
                break;
            case R.id.ll_d:
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    ToolsUtils.toast(getContext(), "当前为背题模式，无需作答");
                } else {
                    if (!isOver) {
                        if (type == 0) {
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
                        } else {
                            d = !d;
                            if (d) {
                                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                tv_d.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                            }
                        }
                    }
                }
                break;
            case R.id.ll_e:
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    ToolsUtils.toast(getContext(), "当前为背题模式，无需作答");
                } else {
                    if (!isOver) {
                        if (type == 0) {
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
                        } else {
                            e = !e;
                            if (e) {
                                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                tv_e.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                            }
                        }
                    }
                }
                break;
            case R.id.ll_f:
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    ToolsUtils.toast(getContext(), "当前为背题模式，无需作答");
                } else {
                    if (!isOver) {
                        if (type == 0) {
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
                        } else {
                            f = !f;
                            if (f) {
                                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                tv_f.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                            }
                        }
                    }
                }
                break;
            // Row G is the last option slot. Its flag g becomes the seventh and final entry in
            // daan when submitting.
            case R.id.ll_g:
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    ToolsUtils.toast(getContext(), "当前为背题模式，无需作答");
                } else {
                    if (!isOver) {
                        if (type == 0) {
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
                        } else {
                            g = !g;
                            if (g) {
                                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                tv_g.setTextColor(getResources().getColor(R.color.white));
                            } else {
                                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                            }
                        }
                    }
                }
                break;
            // Submit grades the current selection. It first checks that the selection is
            // acceptable, then compares each option's status with the matching flag, repaints the
            // badges, reveals the analysis and reports the result. A type 1 question with fewer
            // than two selections leaves early, so nothing is locked and nothing is sent.
            case R.id.tv_submit:
                /**
                 * //status 1回答正确   0回答错误
                 */
                if (BaseApp.getModel().getBeiti().equals("yes")) {
                    ToolsUtils.toast(getContext(), "当前为背题模式，无需作答");
                } else {
                    // Collects the chosen letters, each with a leading comma, for example ",A,C".
                    // The comma before the first letter is removed later with substring(1).
                    StringBuilder myanswer = new StringBuilder();
                    /**answer []代表用户答案
                     * */
                    daan = new ArrayList<>();
                    // daan always ends up with exactly seven entries, a 1 or 0 for each of a to g
                    // in that order. So position i of daan lines up with data.option.get(i).
                    if (a) {
                        daan.add(1);
                    } else {
                        daan.add(0);
                    }
                    if (b) {
                        daan.add(1);
                    } else {
                        daan.add(0);
                    }
                    if (c) {
                        daan.add(1);
                    } else {
                        daan.add(0);
                    }
                    if (d) {
                        daan.add(1);
                    } else {
                        daan.add(0);
                    }
                    if (e) {
                        daan.add(1);
                    } else {
                        daan.add(0);
                    }
                    if (f) {
                        daan.add(1);
                    } else {
                        daan.add(0);
                    }
                    if (g) {
                        daan.add(1);
                    } else {
                        daan.add(0);
                    }

                    // Counts how many flags are set, from 0 to 7. This local index shadows the
                    // String field with the same name.
                    int index = 0;
                    for (int i = 0; i < daan.size(); i++) {
                        if (daan.get(i) == 1) index++;
                    }
                    // With nothing selected, every badge is reset to neutral and a toast asks for
                    // at least one choice. isOver stays false and back() is not called, so the
                    // user can keep answering.
                    if (index == 0) {
                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);

                        tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                        tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                        ToolsUtils.toast(getContext(), "至少选择一个选项");
                    } else {
                        // The answer starts as correct (1). Any missed correct option or any
                        // chosen wrong option sets it to 0, and nothing sets it back to 1.
                        int status = 1;  //判断用户答案正确还是错误
                        /**
                         * *type 代表本题的类型
                         *
                         * */
                        if (type == 1) {
                            // A type 1 question needs at least two selections before it is graded.
                            // Types 0, 2 and any other value skip this check and only need the
                            // single selection already ensured above.
                            if (index < 2) {
                                ToolsUtils.toast(getContext(), "本题为多选题，至少选择两个选项");
                                // This break leaves the whole switch. It skips the isOver lock,
                                // the DATIKAS broadcast and the back() call, and the current flags
                                // and colours stay as they are.
                                break;
                            } else {
                                // The answer is locked before grading, so any taps on rows after
                                // this point are ignored by the isOver checks above.
                                isOver = true;
                                // The loop covers only the options the bean actually has. Flags
                                // beyond data.option.size() are never examined, and their rows are
                                // hidden anyway.
                                for (int i = 0; i < data.option.size(); i++) {
                                    // An option whose status is 1 is a correct one. For a correct
                                    // option, leaving its flag unset makes the answer wrong.
                                    // Selecting it appends its letter but does not on its own make
                                    // the answer right.
                                    if (data.option.get(i).status == 1) {
                                        if (i == 0) {
                                            if (a) {
                                                myanswer.append(",A");
                                            } else {
                                                status = 0;
                                            }
                                            // A correct option is painted with the right
                                            // background whether or not the user chose it, so a
                                            // missed correct answer is still shown.
                                            tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                            tv_a.setTextColor(getResources().getColor(R.color.white));
                                        }
                                        if (i == 1) {
                                            if (b) {
                                                myanswer.append(",B");
                                            } else {
                                                status = 0;
                                            }
                                            tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                            tv_b.setTextColor(getResources().getColor(R.color.white));
                                        }
                                        if (i == 2) {
                                            if (c) {
                                                myanswer.append(",C");
                                            } else {
                                                status = 0;
                                            }
                                            tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                            tv_c.setTextColor(getResources().getColor(R.color.white));
                                        }
                                        if (i == 3) {
                                            if (d) {
                                                myanswer.append(",D");
                                            } else {
                                                status = 0;
                                            }
                                            tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                            tv_d.setTextColor(getResources().getColor(R.color.white));
                                        }
                                        if (i == 4) {
                                            if (e) {
                                                myanswer.append(",E");
                                            } else {
                                                status = 0;
                                            }
                                            tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                            tv_e.setTextColor(getResources().getColor(R.color.white));
                                        }
                                        if (i == 5) {
                                            if (f) {
                                                myanswer.append(",F");
                                            } else {
                                                status = 0;
                                            }
                                            tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                            tv_f.setTextColor(getResources().getColor(R.color.white));
                                        }
                                        if (i == 6) {
                                            if (g) {
                                                myanswer.append(",G");
                                            } else {
                                                status = 0;
                                            }
                                            tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                            tv_g.setTextColor(getResources().getColor(R.color.white));
                                        }
                                    } else {
                                        // An option whose status is not 1 is wrong to choose. If
                                        // its flag is set, the letter is appended, the badge gets
                                        // the error background and status becomes 0. Otherwise the
                                        // badge returns to neutral.
                                        if (i == 0) {
                                            if (a) {
                                                myanswer.append(",A");
                                                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                                tv_a.setTextColor(getResources().getColor(R.color.white));
                                                status = 0;
                                            } else {
                                                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                                tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                                            }
                                        }
                                        if (i == 1) {
                                            if (b) {
                                                myanswer.append(",B");
                                                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                                tv_b.setTextColor(getResources().getColor(R.color.white));
                                                status = 0;
                                            } else {
                                                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                                tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                                            }
                                        }
                                        if (i == 2) {
                                            if (c) {
                                                myanswer.append(",C");
                                                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                                tv_c.setTextColor(getResources().getColor(R.color.white));
                                                status = 0;
                                            } else {
                                                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                                tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                                            }
                                        }
                                        if (i == 3) {
                                            if (d) {
                                                myanswer.append(",D");
                                                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                                tv_d.setTextColor(getResources().getColor(R.color.white));
                                                status = 0;
                                            } else {
                                                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                                tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                                            }
                                        }
                                        if (i == 4) {
                                            if (e) {
                                                myanswer.append(",E");
                                                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                                tv_e.setTextColor(getResources().getColor(R.color.white));
                                                status = 0;
                                            } else {
                                                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                                tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                                            }
                                        }
                                        if (i == 5) {
                                            if (f) {
                                                myanswer.append(",F");
                                                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                                tv_f.setTextColor(getResources().getColor(R.color.white));
                                                status = 0;
                                            } else {
                                                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                                tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                                            }
                                        }
                                        if (i == 6) {
                                            if (g) {
                                                myanswer.append(",G");
                                                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                                tv_g.setTextColor(getResources().getColor(R.color.white));
                                                status = 0;
                                            } else {
                                                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                                tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                                            }
                                        }
                                    }
                                }
                                // Example: four options with statuses [1,0,1,0], and the user
                                // picked A and B. A is correct and chosen, so ",A" is added with
                                // the right background. B is wrong and chosen, so ",B" is added
                                // with the error background and status becomes 0. C is correct but
                                // missed, so status stays 0 and C shows the right background. D is
                                // reset. The result is "A,B" with status 0.
                                if (status == 0) {
                                    ll_jiexi.setVisibility(View.VISIBLE);
                                    ll_all.setVisibility(View.VISIBLE);
                                    view_line1.setVisibility(View.VISIBLE);
                                    view_line2.setVisibility(View.VISIBLE);
                                    // isResult records the outcome so that setTextStyle() can redo
                                    // tv_false's red or theme colour after a later style change.
                                    isResult = false;
                                    tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                                    // substring(1) removes the leading comma, turning ",A,B" into
                                    // "A,B". It needs at least one letter to have been appended,
                                    // which the selection checks above normally ensure.
                                    TextUtil.setText(tv_false, myanswer.toString().substring(1));
                                } else {
                                    ll_jiexi.setVisibility(View.VISIBLE);
                                    ll_all.setVisibility(View.VISIBLE);
                                    view_line1.setVisibility(View.VISIBLE);
                                    view_line2.setVisibility(View.VISIBLE);
                                    isResult = true;
                                    tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                                    TextUtil.setText(tv_false, myanswer.toString().substring(1));
                                }
                                // The answer letters are written back onto the bean, so
                                // data.myanswer now holds the same string that tv_false shows.
                                data.myanswer = myanswer.toString().substring(1);
                                Map<String, Object> param = new HashMap<>();
                                param.put("topicId", data.topicId);
                                param.put("status", status);
                                // The graded result goes out as a LocalBroadcastManager intent
                                // with action "android.intent.action.DATIKAS", carrying topicId,
                                // status and myanswer. Only receivers registered in the same app
                                // process can receive it.
                                Intent intent = new Intent("android.intent.action.DATIKAS");
                                intent.putExtra("topicId", data.topicId);
                                intent.putExtra("status", status);
                                intent.putExtra("myanswer", data.myanswer);
                                LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                            }
                        } else {
                            // Single-choice, indefinite and any unrecognised type values are all
                            // graded here. The grading is the same as for type 1 above, but
                            // without the two-selection minimum.
                            isOver = true;
                            for (int i = 0; i < data.option.size(); i++) {
                                if (data.option.get(i).status == 1) {
                                    if (i == 0) {
                                        if (a) {
                                            myanswer.append(",A");
                                        } else {
                                            status = 0;
                                        }
                                        tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                        tv_a.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    if (i == 1) {
                                        if (b) {
                                            myanswer.append(",B");
                                        } else {
                                            status = 0;
                                        }
                                        tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                        tv_b.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    if (i == 2) {
                                        if (c) {
                                            myanswer.append(",C");
                                        } else {
                                            status = 0;
                                        }
                                        tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                        tv_c.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    if (i == 3) {
                                        if (d) {
                                            myanswer.append(",D");
                                        } else {
                                            status = 0;
                                        }
                                        tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                        tv_d.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    if (i == 4) {
                                        if (e) {
                                            myanswer.append(",E");
                                        } else {
                                            status = 0;
                                        }
                                        tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                        tv_e.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    if (i == 5) {
                                        if (f) {
                                            myanswer.append(",F");
                                        } else {
                                            status = 0;
                                        }
                                        tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                        tv_f.setTextColor(getResources().getColor(R.color.white));
                                    }
                                    if (i == 6) {
                                        if (g) {
                                            myanswer.append(",G");
                                        } else {
                                            status = 0;
                                        }
                                        tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                                        tv_g.setTextColor(getResources().getColor(R.color.white));
                                    }
                                } else {
                                    if (i == 0) {
                                        if (a) {
                                            myanswer.append(",A");
                                            tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                            tv_a.setTextColor(getResources().getColor(R.color.white));
                                            status = 0;
                                        } else {
                                            tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                            tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                                        }
                                    }
                                    if (i == 1) {
                                        if (b) {
                                            myanswer.append(",B");
                                            tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                            tv_b.setTextColor(getResources().getColor(R.color.white));
                                            status = 0;
                                        } else {
                                            tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                            tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                                        }
                                    }
                                    if (i == 2) {
                                        if (c) {
                                            myanswer.append(",C");
                                            tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                            tv_c.setTextColor(getResources().getColor(R.color.white));
                                            status = 0;
                                        } else {
                                            tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                            tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                                        }
                                    }
                                    if (i == 3) {
                                        if (d) {
                                            myanswer.append(",D");
                                            tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                            tv_d.setTextColor(getResources().getColor(R.color.white));
                                            status = 0;
                                        } else {
                                            tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                            tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                                        }
                                    }
                                    if (i == 4) {
                                        if (e) {
                                            myanswer.append(",E");
                                            tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                            tv_e.setTextColor(getResources().getColor(R.color.white));
                                            status = 0;
                                        } else {
                                            tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                            tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                                        }
                                    }
                                    if (i == 5) {
                                        if (f) {
                                            myanswer.append(",F");
                                            tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                            tv_f.setTextColor(getResources().getColor(R.color.white));
                                            status = 0;
                                        } else {
                                            tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                            tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                                        }
                                    }
                                    if (i == 6) {
                                        if (g) {
                                            myanswer.append(",G");
                                            tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_error);
                                            tv_g.setTextColor(getResources().getColor(R.color.white));
                                            status = 0;
                                        } else {
                                            tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                                            tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                                        }
                                    }
                                }
                            }
                            // Same outcome handling as the type 1 path: both results reveal the
                            // analysis panels, and they differ only in isResult and in tv_false's
                            // colour.
                            if (status == 0) {
                                ll_jiexi.setVisibility(View.VISIBLE);
                                ll_all.setVisibility(View.VISIBLE);
                                view_line1.setVisibility(View.VISIBLE);
                                view_line2.setVisibility(View.VISIBLE);
                                isResult = false;
                                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
                                TextUtil.setText(tv_false, myanswer.toString().substring(1));
                            } else {
                                ll_jiexi.setVisibility(View.VISIBLE);
                                ll_all.setVisibility(View.VISIBLE);
                                view_line1.setVisibility(View.VISIBLE);
                                view_line2.setVisibility(View.VISIBLE);
                                isResult = true;
                                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
                                TextUtil.setText(tv_false, myanswer.toString().substring(1));
                            }
                            // As above, the leading comma is stripped before the letters are
                            // stored on the bean and put in the broadcast.
                            data.myanswer = myanswer.toString().substring(1);
                            Map<String, Object> param = new HashMap<>();
                            param.put("topicId", data.topicId);
                            param.put("status", status);
                            // The broadcast for this path carries the same three extras as the
                            // type 1 path, so listeners get the same fields whatever the question
                            // type.
                            Intent intent = new Intent("android.intent.action.DATIKAS");
                            intent.putExtra("topicId", data.topicId);
                            intent.putExtra("status", status);
                            intent.putExtra("myanswer", data.myanswer);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }

                        // Reached after either grading path, but not after the early break for a
                        // too-small multiple selection. It builds a map of topicId and the final
                        // status and hands it to back() together with rootView.
                        Map<String, Object> param = new HashMap<>();
                        param.put("topicId", data.topicId);
                        param.put("status", status);
                        back(rootView, param);
                    }
                }
                break;
        }
    }

    /**
     * broadcastManager and mItemViewListClickReceiver are both set in
     * createLocalBroadcastManager(). onDestroy() uses them together to unregister the style
     * receiver.
     */
    public LocalBroadcastManager broadcastManager;
    public BroadcastReceiver mItemViewListClickReceiver;

    /**
     * Uploads one answer record. The record's map is serialised to JSON and wrapped in square
     * brackets to make a one-element array. It then goes into an outer map with memberId and the
     * fixed values type 4 and types 0. The outer map is serialised, AES-encrypted and sent as the
     * single "args" parameter of HttpUtils.back().
     */
    public void back(View view, Map<String, Object> param) {
        Map<String, Object> map = new HashMap<>();
        map.put("memberId", BaseApp.getModel().getId());
        // Example: param {topicId, status: 0} becomes "[" + its JSON + "]", a JSON array holding
        // one object, which is then nested as a string inside the outer JSON.
        map.put("json", "[" + StringUtil.toJson(param) + "]");
        map.put("type", 4);
        map.put("types", 0);
        String json = StringUtil.toJson(map);
        // code starts as null. If encrypt() throws, the exception is only printed, and the null
        // goes on to StringUtil.replaceBlank and then into the request unchanged.
        String code = null;
        try {
            code = AESCrypt.getInstance().encrypt(json);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The encrypted text passes through StringUtil.replaceBlank before it is logged and put
        // under "args".
        String args = StringUtil.replaceBlank(code);
        Log.e("TAG", args);
        HashMap<String, Object> params = new HashMap<>();
        params.put("args", args);
        // The subscriber gets the view passed in, but its onSuccess and completeDialog bodies are
        // empty. The reply is neither read nor shown here, so a failed upload leaves no trace in
        // this fragment.
        HttpUtils.back(new SubscriberRes<BaoGaoBean>(view) {
            @Override
            public void onSuccess(BaoGaoBean o) {

            }

            @Override
            public void completeDialog() {

            }
        }, params);
    }

    /*答案数据*/
    public ArrayList<Integer> daan;
    /*答题是否正确*/
    public boolean isResult;

    /**
     * Builds the whole page from the arguments Bundle. The order matters: the style receiver is
     * registered first, the picture lists are created before any image path is added, and data is
     * read from the arguments before setTextStyle() runs, because setTextStyle() reads
     * data.anoption and data.type. The type field is then copied from data.type for message() to
     * use.
     */
    @Override
    protected void initAllMembersView(View view) {
        // The receiver is registered here, before anything else, so a CHANGESTYLES broadcast sent
        // while the page is still being built already reaches setTextStyle().
        createLocalBroadcastManager();

        // Both lists are recreated every time the view is built. Paths from an earlier build are
        // dropped rather than duplicated, which keeps indexOf positions in line with what is on
        // screen.
        mListPicPath = new ArrayList<>();
        mListPicPaths = new ArrayList<>();

        // Sends a local "android.intent.action.DISMISSTYDIALOGS" broadcast as soon as the page is
        // built. Any dialog listening for it in the same process can close.
        Intent dismiss = new Intent("android.intent.action.DISMISSTYDIALOGS");
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(dismiss);

        // The three header texts come straight from the strings stored by newInstance(). For
        // example, index "3" and all "20" show as "3" and "/20".
        TextUtil.setText(tv_title, getArguments().getString("title"));
        TextUtil.setText(tv_index, getArguments().getString("index"));
        TextUtil.setText(tv_all, "/" + getArguments().getString("all"));
        TextUtil.setText(tv_submit, "确认答案");
        data = (EveryBean) getArguments().getSerializable("everyBean");
        // setTextStyle() runs with isOver still false. It clears every flag, resets the badges
        // and, unless getBeiti() returns "yes", hides the analysis panels, giving a fresh page for
        // each build.
        setTextStyle();
        //得到本题的类型
        type = data.type;

        // With an empty title the stem view is hidden and no HTML is built. Otherwise a coloured
        // type label with data.assortment, the title and a coloured count from data.had are
        // combined into one HTML string.
        if (StringUtil.isEmpty(data.title)) {
            tv_timu.setVisibility(View.GONE);
        } else {
            tv_timu.setVisibility(View.VISIBLE);
            String string = "";
            // data.had is compared as a string. "0" gives the "not done" suffix, and any other
            // value is shown as a count, for example "2" becomes "done 2 times". had must not be
            // null for the equals call.
            if (data.type == 0) {
                if (data.had.equals("0")) {
                    string = "<font color='#48CDF6'>(单选题" + data.assortment + ")</font>" + data.title + "<font color='#48CDF6'>" + "(未做过)</font>";
                } else {
                    string = "<font color='#48CDF6'>(单选题" + data.assortment + ")</font>" + data.title + "<font color='#48CDF6'>" + "(已做" + data.had + "次)</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {
                if (data.had.equals("0")) {
                    string = "<font color='#48CDF6'>(多选题" + data.assortment + ")</font>" + data.title + "<font color='#48CDF6'>" + "(未做过)</font>";
                } else {
                    string = "<font color='#48CDF6'>(多选题" + data.assortment + ")</font>" + data.title + "<font color='#48CDF6'>" + "(已做" + data.had + "次)</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                if (data.had.equals("0")) {
                    string = "<font color='#48CDF6'>(不定项" + data.assortment + ")</font>" + data.title + "<font color='#48CDF6'>" + "(未做过)</font>";
                } else {
                    string = "<font color='#48CDF6'>(不定项" + data.assortment + ")</font>" + data.title + "<font color='#48CDF6'>" + "(已做" + data.had + "次)</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                if (data.had.equals("0")) {
                    string = "<font color='#48CDF6'>(单选题" + data.assortment + ")</font>" + data.title + "<font color='#48CDF6'>" + "(未做过)</font>";
                } else {
                    string = "<font color='#48CDF6'>(单选题" + data.assortment + ")</font>" + data.title + "<font color='#48CDF6'>" + "(已做" + data.had + "次)</font>";
                }
                tv_submit.setVisibility(View.VISIBLE);
            }
            // Html.fromHtml turns the <font color> tags into coloured spans. This makes the label
            // and count appear in the fixed colour while the title keeps the view's text colour.
            tv_timu.setText(Html.fromHtml(string));
        }

        if (StringUtil.isEmpty(data.img)) {
            iv_timu.setVisibility(View.GONE);
        } else {
            iv_timu.setVisibility(View.VISIBLE);
            // The question image path is added to mListPicPath before any option image, so when it
            // exists it is position 0 in the pager.
            mListPicPath.add(TextUtil.getImagePaths(data.img));
            TextUtil.getImagePath(getContext(), data.img, iv_timu, 2);
        }
        iv_timu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tapped picture's position is found by looking up its own path in the list.
                // If the same path appears twice, indexOf returns the first match.
                int position = mListPicPath.indexOf(TextUtil.getImagePaths(data.img));
                showPictureDialog(position,1);
            }
        });

        // The analysis text is trimmed before display and hidden when data.answer is empty.
        if (StringUtil.isEmpty(data.answer)) {
            tv_jiexi.setVisibility(View.GONE);
        } else {
            tv_jiexi.setVisibility(View.VISIBLE);
            TextUtil.setText(tv_jiexi, data.answer.trim());
        }
        // The answer image goes into its own list, mListPicPaths, so the pager opened from it with
        // flag 2 pages only through that image, apart from the question and option pictures.
        if (StringUtil.isEmpty(data.animg)) {
            iv_answer.setVisibility(View.GONE);
        } else {
            iv_answer.setVisibility(View.VISIBLE);
            mListPicPaths.add(TextUtil.getImagePaths(data.animg));
            TextUtil.getImagePath(getContext(), data.animg, iv_answer, 2);
        }
        iv_answer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mListPicPaths.indexOf(TextUtil.getImagePaths(data.animg));
                showPictureDialog(position,2);
            }
        });

        // tv_true shows the raw anoption string, for example "A,C". onResume() and setTextStyle()
        // split the same string on commas to mark badges.
        TextUtil.setText(tv_true, data.anoption);
        TextUtil.setText(tv_all_num, data.times);
        // The right value is formatted by StringUtil.doubleToString and given a percent sign.
        TextUtil.setText(tv_all_right, StringUtil.doubleToString(data.right) + "%");
        TextUtil.setText(tv_all_collect, data.collect);

        /*设置回来的数据*/
        if (data.option.size() == 0) {
            // With no options, all seven rows, badges and option texts are hidden. The stem,
            // analysis and submit button are still handled as usual.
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

            // For a single option, the text is set first and then hidden if writing is empty.
            // Either order gives the same result, because setText does not change visibility.
            TextUtil.setText(tv_answer_a, data.option.get(0).writing.trim());
            if (StringUtil.isEmpty(data.option.get(0).writing)) {
                tv_answer_a.setVisibility(View.GONE);
            } else {
                tv_answer_a.setVisibility(View.VISIBLE);
            }
            if (StringUtil.isEmpty(data.option.get(0).img)) {
                iv_a.setVisibility(View.GONE);
            } else {
                iv_a.setVisibility(View.VISIBLE);
                // Option image paths are added in option order after the question image. Example:
                // a question image plus images on A and C gives [question, A, C], so tapping iv_c
                // resolves to position 2.
                mListPicPath.add(TextUtil.getImagePaths(data.option.get(0).img));
                TextUtil.getImagePath(getContext(), data.option.get(0).img, iv_a, 2);
            }

        } else if (data.option.size() == 2) {
            // Each branch shows exactly the first n rows and hides the rest, where n is the option
            // count. Within a shown row, the option text is hidden again when its writing is
            // empty, and the image when its img is empty.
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
            // Three options show rows A to C. D to G stay hidden, so their flags cannot be set by
            // tapping.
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
            // Four options show rows A to D. Their image paths, when present, are added to
            // mListPicPath in the order A, B, C, D.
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
            // Five options show rows A to E. writing is trimmed for display, so a value of only
            // spaces is still counted as non-empty by the isEmpty check above.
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
            // Six options show rows A to F. Only row G and its views are hidden.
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
            // Seven options fill every row. An option count above seven matches none of these
            // branches, so the rows keep whatever visibility the layout gives them.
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

        // Each option image listener is attached whatever the option count. It reads
        // data.option.get(n) only when clicked, which can happen only for an image that was made
        // visible because that option exists.
        iv_a.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Looks up the option's own image path to find its page, then opens the pager over
                // mListPicPath (flag 1). That list holds the question image and all option images
                // together.
                int position = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(0).img));
                showPictureDialog(position,1);
            }
        });
        iv_b.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(1).img));
                showPictureDialog(position,1);
            }
        });
        iv_c.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(2).img));
                showPictureDialog(position,1);
            }
        });
        iv_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(3).img));
                showPictureDialog(position,1);
            }
        });
        iv_e.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(4).img));
                showPictureDialog(position,1);
            }
        });
        iv_f.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(5).img));
                showPictureDialog(position,1);
            }
        });
        // The listener for the seventh image reads option index 6, which exists only in the
        // seven-option branch where iv_g can become visible.
        iv_g.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = mListPicPath.indexOf(TextUtil.getImagePaths(data.option.get(6).img));
                showPictureDialog(position,1);
            }
        });
    }

    @Override
    protected int provideContentViewId() {
        // The layout inflated for this page contains every view bound above.
        return (R.layout.ui_viewpager_play);
    }

    @Override
    protected String provideTitle() {
        // Returns null, so this fragment supplies no title of its own.
        return null;
    }

    /**
     * The StateView callbacks verification() and success() do nothing here, so calls from the
     * presenter have no visible effect on this page.
     */
    @Override
    public void verification() {

    }

    @Override
    public void success() {

    }

    @Override
    public PlaceholderPresenter createPresenter() {
        // Each fragment instance gets its own new PlaceholderPresenter.
        return new PlaceholderPresenter();
    }


    /**
     * Redoes visibility every time the fragment resumes, which can override what setTextStyle() or
     * a submission left on screen. Letter colours and text sizes are left to setTextStyle().
     */
    @Override
    public void onResume() {
        super.onResume();
        // In the mode where getBeiti() returns "yes", the analysis is shown, submit is hidden and
        // the correct letters get the right background. Unlike setTextStyle(), the flags and the
        // text colours are left as they are.
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            ll_jiexi.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.VISIBLE);
            view_line1.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            tv_submit.setVisibility(View.GONE);
            // data.anoption is split on commas. For example, "A,C" gives ["A","C"], which marks
            // tv_a and tv_c. Pieces that are not exactly a single letter from A to G, such as " C"
            // with a space, match nothing.
            String[] asds = data.anoption.split(",");
            for (int i = 0; i < asds.length; i++) {
                if (asds[i].equals("A")) {
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else if (asds[i].equals("B")) {
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else if (asds[i].equals("C")) {
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else if (asds[i].equals("D")) {
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else if (asds[i].equals("E")) {
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else if (asds[i].equals("F")) {
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                } else if (asds[i].equals("G")) {
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                }
            }
        } else {
            // Every type value, including unrecognised ones, makes submit visible. What happens
            // next depends only on LianXiActivitys.isover.
            if (data.type == 0) {
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                tv_submit.setVisibility(View.VISIBLE);
            }
            // The static LianXiActivitys.isover decides the layout for every page. With 0, the
            // analysis is hidden and submit is shown, even on a page whose own isOver is already
            // true. Any other value hides submit and shows the analysis.
            if (LianXiActivitys.isover == 0) {
                ll_jiexi.setVisibility(View.GONE);
                ll_all.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                view_line2.setVisibility(View.GONE);
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                tv_submit.setVisibility(View.GONE);
                ll_jiexi.setVisibility(View.VISIBLE);
                ll_all.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                view_line2.setVisibility(View.VISIBLE);
            }
        }
    }

    /*本题是否已提交答案*/
    public boolean isOver = false;

    /**
     * isCollect 是否收藏 true   false
     */
    public boolean isCollect = false;

    /*答案*/
    public boolean a;
    /**
     * Together with a above, these are the selection flags for rows A to G. message() sets them,
     * setTextStyle() reads them to choose white or theme_color letter text, and submit copies them
     * into daan in this order.
     */
    public boolean b;
    public boolean c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;


    /**
     * *type 代表本题的类型
     * * int type = 0; 单选题
     * int type = 1; 多选题
     * int type = 2; 不定项
     */
    public int type = 0;
    /**
     * The bean read from the arguments in initAllMembersView(). Every method that touches data
     * runs after that assignment: the click handlers, setTextStyle(), onResume() and the receiver.
     */
    public EveryBean data;

    /*根据背题模式、日夜间模式和字体大小刷新样式*/
    public void setTextStyle() {
        // Refreshes selection state, visibility, colours and sizes according to the model's
        // getBeiti(), getMoshi() and getTextSize() values. Before submitting, the flags are
        // cleared first, so a style refresh also drops any unsubmitted selection. After
        // submitting, the flags and graded colours are kept.
        if (!isOver) {
            a = false;
            b = false;
            c = false;
            d = false;
            e = false;
            f = false;
            g = false;
            tv_a.setTextColor(getResources().getColor(R.color.theme_color));
            tv_b.setTextColor(getResources().getColor(R.color.theme_color));
            tv_c.setTextColor(getResources().getColor(R.color.theme_color));
            tv_d.setTextColor(getResources().getColor(R.color.theme_color));
            tv_e.setTextColor(getResources().getColor(R.color.theme_color));
            tv_f.setTextColor(getResources().getColor(R.color.theme_color));
            tv_g.setTextColor(getResources().getColor(R.color.theme_color));

            // Before submitting, the divider lines are hidden here. The backing branch below shows
            // them again if needed, so the later step decides the final state.
            view_line1.setVisibility(View.GONE);
            view_line2.setVisibility(View.GONE);
        }
        // This branch sets a flag for each correct letter as well as colouring it. The day and
        // night colour code further down reads those flags, so the correct letters stay white
        // after a style refresh.
        if (BaseApp.getModel().getBeiti().equals("yes")) {
            ll_jiexi.setVisibility(View.VISIBLE);
            ll_all.setVisibility(View.VISIBLE);
            view_line1.setVisibility(View.VISIBLE);
            view_line2.setVisibility(View.VISIBLE);
            // Without an answer of the user's own, tv_ndda and tv_false are hidden in this mode.
            tv_ndda.setVisibility(View.GONE);
            tv_false.setVisibility(View.GONE);
            tv_submit.setVisibility(View.GONE);
            String[] asds = data.anoption.split(",");
            for (int i = 0; i < asds.length; i++) {
                if (asds[i].equals("A")) {
                    tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_a.setTextColor(getResources().getColor(R.color.white));
                    // Setting the flag as well as painting the badge keeps the state consistent.
                    // Each tap on a row is stopped in message() while this mode is on.
                    a = true;
                } else if (asds[i].equals("B")) {
                    tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_b.setTextColor(getResources().getColor(R.color.white));
                    b = true;
                } else if (asds[i].equals("C")) {
                    tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_c.setTextColor(getResources().getColor(R.color.white));
                    c = true;
                } else if (asds[i].equals("D")) {
                    tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_d.setTextColor(getResources().getColor(R.color.white));
                    d = true;
                } else if (asds[i].equals("E")) {
                    tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_e.setTextColor(getResources().getColor(R.color.white));
                    e = true;
                } else if (asds[i].equals("F")) {
                    tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_f.setTextColor(getResources().getColor(R.color.white));
                    f = true;
                } else if (asds[i].equals("G")) {
                    tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_right);
                    tv_g.setTextColor(getResources().getColor(R.color.white));
                    g = true;
                }
            }
        } else {
            // In every type branch submit is made visible, but the isOver check below may hide it
            // again.
            if (data.type == 0) {
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 1) {
                tv_submit.setVisibility(View.VISIBLE);
            } else if (data.type == 2) {
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                tv_submit.setVisibility(View.VISIBLE);
            }
            // Before submitting, all badges go back to neutral and the analysis panels are hidden,
            // while tv_ndda, tv_false and submit are shown. The flags were already cleared at the
            // start of this method.
            if (!isOver) {
                tv_a.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                tv_b.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                tv_c.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                tv_d.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                tv_e.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                tv_f.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                tv_g.setBackgroundResource(R.drawable.radius_text_bg_answer_no);
                tv_a.setTextColor(getResources().getColor(R.color.theme_color));
                tv_b.setTextColor(getResources().getColor(R.color.theme_color));
                tv_c.setTextColor(getResources().getColor(R.color.theme_color));
                tv_d.setTextColor(getResources().getColor(R.color.theme_color));
                tv_e.setTextColor(getResources().getColor(R.color.theme_color));
                tv_f.setTextColor(getResources().getColor(R.color.theme_color));
                tv_g.setTextColor(getResources().getColor(R.color.theme_color));
                ll_jiexi.setVisibility(View.GONE);
                ll_all.setVisibility(View.GONE);
                view_line1.setVisibility(View.GONE);
                view_line2.setVisibility(View.GONE);
                tv_ndda.setVisibility(View.VISIBLE);
                tv_false.setVisibility(View.VISIBLE);
                tv_submit.setVisibility(View.VISIBLE);
            } else {
                // After submitting, the analysis panels stay visible, and submit, tv_ndda and
                // tv_false are hidden. The graded badge backgrounds from message() are left in
                // place.
                ll_jiexi.setVisibility(View.VISIBLE);
                ll_all.setVisibility(View.VISIBLE);
                view_line1.setVisibility(View.VISIBLE);
                view_line2.setVisibility(View.VISIBLE);
                tv_ndda.setVisibility(View.GONE);
                tv_false.setVisibility(View.GONE);
                tv_submit.setVisibility(View.GONE);
            }
        }

        /*夜间模式与日间模式*/
        Log.e("TAG", "模式为" + BaseApp.getModel().getMoshi());
        // Only the exact string "day" picks the day palette. Any other value from getMoshi(),
        // including an unexpected one, falls through to the night palette.
        if (BaseApp.getModel().getMoshi().equals("day")) {
            snack_fragment.setBackgroundResource(R.color.theme_backgrond);
            tv_title.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_all.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_timu.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_true.setTextColor(getResources().getColor(R.color.theme_color));
            // isResult is false by default, so before any submission tv_false takes the red
            // colour. It is set to theme_color only after a correct submission.
            if (isResult) {
                tv_false.setTextColor(getResources().getColor(R.color.theme_color));
            } else {
                tv_false.setTextColor(getResources().getColor(R.color.theme_red));
            }
            tv_all_num.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_right.setTextColor(getResources().getColor(R.color.theme_color));
            tv_all_collect.setTextColor(getResources().getColor(R.color.theme_color));
            // Letter badge text follows its flag: white for a set flag, against the coloured
            // background, and theme_color otherwise. The option texts take the palette's text
            // colour.
            if (a) {
                tv_a.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_a.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_a.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (b) {
                tv_b.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_b.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_b.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (c) {
                tv_c.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_c.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_c.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (d) {
                tv_d.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_d.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_d.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (e) {
                tv_e.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_e.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_e.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (f) {
                tv_f.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_f.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_f.setTextColor(getResources().getColor(R.color.theme_blacker));
            if (g) {
                tv_g.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_g.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_g.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_zqda.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_ndda.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_jiexi.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_num.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_right.setTextColor(getResources().getColor(R.color.theme_blacker));
            tv_t_all_collect.setTextColor(getResources().getColor(R.color.theme_blacker));
        } else {
            // The night palette mirrors the day one. The stem, title and option texts use the
            // night text colour, while the statistics values and letter badges keep the same theme
            // colours as in the day palette.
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
            if (a) {
                tv_a.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_a.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_a.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (b) {
                tv_b.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_b.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_b.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (c) {
                tv_c.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_c.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_c.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (d) {
                tv_d.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_d.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_d.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (e) {
                tv_e.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_e.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_e.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (f) {
                tv_f.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_f.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_f.setTextColor(getResources().getColor(R.color.theme_night_text));
            if (g) {
                tv_g.setTextColor(getResources().getColor(R.color.white));
            } else {
                tv_g.setTextColor(getResources().getColor(R.color.theme_color));
            }
            tv_answer_g.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_zqda.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_ndda.setTextColor(getResources().getColor(R.color.theme_night_text));
            // In the night palette, tv_t_jiexi gets theme_color rather than the night text colour
            // the other labels receive.
            tv_t_jiexi.setTextColor(getResources().getColor(R.color.theme_color));
            tv_t_all_num.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_all_right.setTextColor(getResources().getColor(R.color.theme_night_text));
            tv_t_all_collect.setTextColor(getResources().getColor(R.color.theme_night_text));
        }

        //获取当前字体的大小
        tv_timu.setTextSize(BaseApp.getModel().getTextSize());
        // TextView.setTextSize(float) uses scaled pixels, so these sizes follow the model's value
        // in sp, for example 16 gives 16sp. Only tv_title and tv_all are left at their layout
        // size.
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
        // The analysis label is kept two units smaller: a model text size of 16 gives tv_t_jiexi
        // 14sp.
        tv_t_jiexi.setTextSize(BaseApp.getModel().getTextSize() - 2);
        tv_t_all_num.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_right.setTextSize(BaseApp.getModel().getTextSize());
        tv_t_all_collect.setTextSize(BaseApp.getModel().getTextSize());
    }

    /*//大图显示相关 *******************************************************/
    /*大图显示的集合*/
    public ArrayList<String> mListPicPath;
    /**
     * mListPicPath holds the question image and option images in display order, and is used with
     * flag 1. mListPicPaths holds only the answer image, and is used with flag 2. Both are filled
     * in initAllMembersView().
     */
    public ArrayList<String> mListPicPaths;
    /*答案解析的大图显示dialog*/
    public Dialog mDialog;
    //图片dialog的图片列表显示
    public ViewPagerFixed pager;


    /*图片的显示dialog*/
    public void showPictureDialog(int position, int flag) {
        // Each call builds a new Dialog and replaces mDialog and pager, so only the most recently
        // opened picture dialog is reachable through these fields.
        mDialog = new Dialog(getContext(), R.style.PictureDialog);
        Window window = mDialog.getWindow();
        Display d = getActivity().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // The window is sized to the full default display: height and width are both multiplied by
        // 1, so a 1080 by 1920 screen gives a 1080 by 1920 dialog window.
        attributes.height = (int) (d.getHeight() * 1); //高度设置为屏幕的1.0
        attributes.width = (int) (d.getWidth() * 1);
        window.setAttributes(attributes);
        View contentView = View.inflate(getContext(), R.layout.picture_dialog, null);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        // The content view gets the screen width in pixels from DisplayMetrics and matches its
        // parent's height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT);
        mDialog.setContentView(contentView, params);
        // The pager is looked up by id in the freshly inflated dialog layout. A picture_dialog
        // layout without gallery01 would make this null.
        pager = (ViewPagerFixed) contentView.findViewById(R.id.gallery01);
        // All three page-change callbacks are empty, so paging inside the dialog changes no state
        // in this fragment.
        pager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        PicturePageAdapter adapter;
        // flag 1 pages through the question and option images. Any other flag value pages through
        // the answer image list.
        if (flag==1){
          adapter = new PicturePageAdapter(mListPicPath, getContext());
        }else {
             adapter = new PicturePageAdapter(mListPicPaths, getContext());
        }
        pager.setAdapter(adapter);
        pager.setPageMargin(0);
        // Opens on the page found by indexOf in the click listener, so the tapped picture is the
        // first one shown.
        pager.setCurrentItem(position);
        // The fullscreen flag is set before show(), so the dialog appears without the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mDialog.show();
        // Tapping a picture closes the dialog. window is a local that the listener captures, so it
        // refers to this dialog's window even after mDialog has been replaced.
        adapter.setOnPictureClickListener(new PicturePageAdapter.OnPictureClickListener() {
            @Override
            public void OnClick() {
                // The fullscreen flag is cleared before dismissing, undoing the flag that was set
                // when the dialog was opened.
                window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                mDialog.dismiss();
            }
        });
    }


    /**
     * Unregisters the style receiver so that no CHANGESTYLES broadcast calls setTextStyle() on a
     * destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a fragment destroyed before initAllMembersView() ran.
        // broadcastManager and the receiver are assigned together, so when the receiver is set the
        // manager is too.
        if (mItemViewListClickReceiver != null) {
            Log.e("TAG", "在onDestroy中广播已被杀死");
            broadcastManager.unregisterReceiver(mItemViewListClickReceiver);
        }
    }

    /*创建广播，每次切换状态的时候，要改变字体大小*/
    public void createLocalBroadcastManager() {
        // Keeps the manager in a field, so onDestroy() can unregister through the same
        // LocalBroadcastManager instance.
        broadcastManager = LocalBroadcastManager.getInstance(getContext());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CHANGESTYLES");
        // LocalBroadcastManager delivers intents on the main thread, so setTextStyle() can update
        // views directly from onReceive.
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                // The switch works on the action string, and only
                // "android.intent.action.CHANGESTYLES" has a case. That is also the only action
                // added to the filter above.
                switch (action) {
                    case "android.intent.action.CHANGESTYLES":
                        setTextStyle();
                        break;
                }
            }
        };
        // The registration lasts until onDestroy(). Each call to initAllMembersView() registers
        // another receiver and replaces the field, so onDestroy() unregisters only the latest one.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }
}
