package com.ixvafen.ykwy.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.support.v4.app.Fragment;

import com.ixvafen.ykwy.beans.EveryBean;
import com.ixvafen.ykwy.fragment.PlaceholderFragments;
import com.ixvafen.ykwy.fragment.PlaceholderFragmentss;

import java.util.List;

/**
 * The exam: as practice, but each submitted answer (DATIKAS) is kept on its question, and 交卷
 * in the settings ends the exam and turns the pages into the review of the answers.
 */
public class LianXiActivitys extends LianXiActivity {
    /** 0 while the exam runs, 1 once it is handed in. */
    public static int isover;

    /**
     * Writes only this class's isover; LianXiActivity.isover is left as it is.
     */
    @Override
    protected void setOver(int over) {
        isover = over;
    }

    @Override
    protected IntentFilter provideFilter() {
        return new IntentFilter("android.intent.action.DATIKAS");
    }

    @Override
    protected void onMessage(Intent intent) {
        // Every question with this topicId keeps the answer. An unknown id changes nothing, and a
        // missing myanswer extra leaves null.
        String topicId = intent.getStringExtra("topicId");
        for (EveryBean topic : topics) {
            if (topic.topicId.equals(topicId)) {
                topic.myanswer = intent.getStringExtra("myanswer");
            }
        }
    }

    /** The question's page while the exam runs, its review once it is handed in. */
    @Override
    protected Fragment newPage(int i, int n, EveryBean bean) {
        String title = getIntent().getStringExtra("title");
        // isover is read when the page is built, so existing pages keep their kind until model()
        // rebuilds them.
        return isover == 0 ? PlaceholderFragments.newInstance(title, i + 1, n, bean, bean.type)
                : PlaceholderFragmentss.newInstance(title, i + 1, n, bean, bean.type);
    }

    @Override
    protected String provideStyleAction() {
        return "android.intent.action.CHANGESTYLES";
    }

    @Override
    protected List<String> provideSettings() {
        List<String> items = super.provideSettings();
        items.add("交卷");
        return items;
    }

    @Override
    protected void onSetting(int which) {
        // 0 to 3 are the shared settings; 4 is the added 交卷.
        if (which < 4) {
            super.onSetting(which);
            return;
        }
        // Set before model(), so every rebuilt page is a review page.
        setOver(1);
        model(topics);
    }
}
