/*
 * Requests the questions of one category for the current member and passes the decoded list
 * unchanged to the attached view.
 */
package com.ixvafen.ykwy.presenter;

import android.view.View;

import com.ixvafen.ykwy.base.BaseApp;
import com.ixvafen.ykwy.beans.EveryBean;
import com.ixvafen.ykwy.network.HttpUtils;
import com.ixvafen.ykwy.network.SubscriberRes;
import com.ixvafen.ykwy.view.EntityView;

import java.util.HashMap;
import java.util.List;

public class PlaceholderPresenter extends BasePresenter<EntityView<List<EveryBean>>> {

    /** Loads a category's questions, with the user's own answer counts. */
    public void getTopics(View rootView, String assortId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("assortId", assortId);
        // The member id is the one LoginPresenter.login stored, so the counts belong to the user
        // only once login has succeeded.
        params.put("memberId", BaseApp.getModel().getId());
        // The type argument List<EveryBean> is what onReply reads, so Gson builds EveryBean
        // elements rather than plain maps.
        HttpUtils.getTopics(new SubscriberRes<List<EveryBean>>(rootView) {
            @Override
            public void onSuccess(List<EveryBean> list) {
                view.model(list);
            }
        }, params);
    }
}
