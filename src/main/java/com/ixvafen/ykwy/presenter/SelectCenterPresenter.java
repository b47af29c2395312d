/*
 * Requests one page of the question categories, with page and size sent as integers, and hands the
 * decoded list to the attached view.
 */
package com.ixvafen.ykwy.presenter;

import android.view.View;

import com.ixvafen.ykwy.beans.TypeaBean;
import com.ixvafen.ykwy.network.HttpUtils;
import com.ixvafen.ykwy.network.SubscriberRes;
import com.ixvafen.ykwy.view.EntityView;

import java.util.HashMap;
import java.util.List;

public class SelectCenterPresenter extends BasePresenter<EntityView<List<TypeaBean>>> {

    /** Loads one page of the question categories. */
    public void getList(View rootView, int page, int size) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", size);
        // As in the other presenters, this anonymous subclass's type argument makes onReply decode
        // data as List<TypeaBean>.
        HttpUtils.getList(new SubscriberRes<List<TypeaBean>>(rootView) {
            @Override
            public void onSuccess(List<TypeaBean> list) {
                view.model(list);
            }
        }, params);
    }
}
