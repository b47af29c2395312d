/*
 * Runs a practice session over one category's questions, shown as a swipeable set of pages. On
 * creation it resets the hand-in flag, registers a local broadcast receiver and asks the presenter
 * for the questions of the assortId extra. model() builds one page per question and installs them
 * in the pager. A ZHJIAOJUAN broadcast goes to onMessage(), which marks the session handed in and
 * re-attaches every page. The settings dialog flips the values stored in AppModel, then broadcasts
 * provideStyleAction() so the open pages repaint.
 */
package com.ixvafen.ykwy.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.base.AppModel;
import com.ixvafen.ykwy.base.BaseApp;
import com.ixvafen.ykwy.base.ToolBarActivity;
import com.ixvafen.ykwy.beans.EveryBean;
import com.ixvafen.ykwy.fragment.PlaceholderFragment;
import com.ixvafen.ykwy.presenter.PlaceholderPresenter;
import com.ixvafen.ykwy.view.EntityView;

import java.util.ArrayList;
import java.util.List;

/**
 * Practice (extras title and assortId): a category's questions, one page each. The last page's
 * submit hands the practice in (ZHJIAOJUAN), and then the pages take no more taps. The 设置
 * button switches day/night, recitation mode and the text size.
 */
public class LianXiActivity extends ToolBarActivity<PlaceholderPresenter> implements EntityView<List<EveryBean>> {
    /** 0 while the practice runs, 1 once it is handed in. */
    public static int isover;

    /**
     * Pager that holds one page per question; its adapter is replaced each time showPages() runs.
     */
    protected ViewPager view_pager;
    /**
     * Questions from the last model() call; the subclass reads and updates this list.
     */
    protected List<EveryBean> topics = new ArrayList<>();
    /**
     * Fragments now in the pager, in question order; onMessage() and showPages() both walk this
     * list.
     */
    protected List<Fragment> pages = new ArrayList<>();
    protected LocalBroadcastManager broadcastManager;

    /**
     * Passes every broadcast that matches provideFilter() to onMessage(), so subclasses change the
     * reaction by overriding that method alone.
     */
    protected BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onMessage(intent);
        }
    };

    @Override
    public PlaceholderPresenter createPresenter() {
        return new PlaceholderPresenter();
    }

    @Override
    protected String provideTitle() {
        return getIntent().getStringExtra("title");
    }

    @Override
    protected String provideButton() {
        return "设置";
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.ui_activity_lianxi;
    }

    @Override
    protected void initAllMembersView() {
        super.initAllMembersView();
        // isover is static, so it outlives the previous session; resetting it here starts each
        // session as not handed in.
        setOver(0);
        view_pager = (ViewPager) findViewById(R.id.view_pager);
        broadcastManager = LocalBroadcastManager.getInstance(this);
        broadcastManager.registerReceiver(receiver, provideFilter());
        // The question list comes back through model(), the EntityView callback this activity
        // implements.
        presenter.getTopics(rootView, getIntent().getStringExtra("assortId"));
    }

    protected void setOver(int over) {
        isover = over;
    }

    protected IntentFilter provideFilter() {
        return new IntentFilter("android.intent.action.ZHJIAOJUAN");
    }

    /** Hands the practice in; the pages are re-attached so that their onResume shows the analysis. */
    protected void onMessage(Intent intent) {
        setOver(1);
        // Detaching and re-attaching each page in one transaction tears down and rebuilds its view
        // while the instance is kept. commitAllowingStateLoss lets this run after the state is
        // saved, where a plain commit would throw.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            transaction.detach(page).attach(page);
        }
        transaction.commitAllowingStateLoss();
    }

    /** The page of question i (from 0) of n. */
    protected Fragment newPage(int i, int n, EveryBean bean) {
        // Page numbers shown to the user start at 1: i = 0 of n = 20 displays as 1 of 20.
        return PlaceholderFragment.newInstance(getIntent().getStringExtra("title"), i + 1, n, bean, bean.type);
    }

    /** The broadcast that makes the open pages repaint. */
    protected String provideStyleAction() {
        return "android.intent.action.CHANGESTYLE";
    }

    @Override
    public void model(List<EveryBean> data) {
        // Kept so that a later model(topics) call from the subclass can rebuild the pages from the
        // same questions.
        topics = data;
        List<Fragment> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(newPage(i, data.size(), data.get(i)));
        }
        showPages(list);
    }

    /** Shows list in place of the pages shown so far; every page is kept alive. */
    protected void showPages(List<Fragment> list) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // FragmentPagerAdapter finds fragments by a tag built from the pager id and position and
        // reuses any it finds. The old pages are therefore removed, and the removal is flushed,
        // before the new adapter is set. Otherwise the old fragments would reappear in place of
        // the new list.
        if (!pages.isEmpty()) {
            view_pager.setAdapter(null);
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment page : pages) {
                transaction.remove(page);
            }
            transaction.commitAllowingStateLoss();
            fragmentManager.executePendingTransactions();
        }
        pages = list;
        // The limit equals the page count, so every page is created and kept at once; with 30
        // questions the limit is 30. The max keeps it at least 1 for an empty list.
        view_pager.setOffscreenPageLimit(Math.max(1, pages.size()));
        view_pager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return pages.get(position);
            }

            @Override
            public int getCount() {
                return pages.size();
            }
        });
    }

    protected List<String> provideSettings() {
        List<String> items = new ArrayList<>();
        AppModel model = BaseApp.getModel();
        // Each label names the action a tap performs, not the current state: in day mode the first
        // item reads 夜间模式.
        items.add(model.getMoshi().equals("day") ? "夜间模式" : "日间模式");
        items.add(model.getBeiti().equals("yes") ? "关闭背题模式" : "背题模式");
        items.add("字号加大");
        items.add("字号减小");
        return items;
    }

    /** Applies setting which of provideSettings() and repaints the pages. */
    protected void onSetting(int which) {
        AppModel model = BaseApp.getModel();
        switch (which) {
            case 0:
                // The case numbers follow the item order of provideSettings(); the subclass relies
                // on indexes 0 to 3 meaning these four.
                model.setMoshi(model.getMoshi().equals("day") ? "night" : "day");
                break;
            case 1:
                model.setBeiti(model.getBeiti().equals("yes") ? "no" : "yes");
                break;
            case 2:
                // Size moves in steps of 2 within 12 to 24: from 22 it becomes 24, and from 24 it
                // stays 24. Case 3 lowers it the same way, from 12 staying 12.
                model.setTextSize(Math.min(24, model.getTextSize() + 2));
                break;
            case 3:
                model.setTextSize(Math.max(12, model.getTextSize() - 2));
                break;
        }
        // Sent after every choice, so open pages repaint from the new AppModel values.
        broadcastManager.sendBroadcast(new Intent(provideStyleAction()));
    }

    @Override
    protected void onButtonClick() {
        // The items are rebuilt on each tap, so the toggle labels match the current settings.
        new AlertDialog.Builder(this)
                .setTitle("设置")
                .setItems(provideSettings().toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onSetting(which);
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initAllMembersView(); without it the manager keeps the
        // receiver and, through it, this activity.
        broadcastManager.unregisterReceiver(receiver);
    }
}
