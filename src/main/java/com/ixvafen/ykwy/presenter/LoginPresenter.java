/*
 * Logs a user in: sends the phone number, password and device id to the login endpoint and, on a
 * 200 reply, records the typed number and the returned user id in the app model before handing the
 * user to the attached view.
 */
package com.ixvafen.ykwy.presenter;

import android.view.View;

import com.ixvafen.ykwy.base.BaseApp;
import com.ixvafen.ykwy.beans.UserBean;
import com.ixvafen.ykwy.network.HttpUtils;
import com.ixvafen.ykwy.network.SubscriberRes;
import com.ixvafen.ykwy.view.EntityView;

import java.util.HashMap;

public class LoginPresenter extends BasePresenter<EntityView<UserBean>> {

    /** Logs in; on success the phone number and the user's id are stored. */
    public void login(View rootView, final String tel, String password, String deviceId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("tel", tel);
        params.put("password", password);
        // A missing device id goes out as an empty string, so the deviceId key is always present
        // in the request.
        params.put("deviceId", deviceId == null ? "" : deviceId);
        // The anonymous subclass carries UserBean as its type argument, which onReply reads
        // through getGenericSuperclass to tell Gson how to decode data.
        HttpUtils.login(new SubscriberRes<UserBean>(rootView) {
            @Override
            public void onSuccess(UserBean user) {
                BaseApp.getModel().setTel(tel);
                BaseApp.getModel().setId(user.id);
                // view here is the presenter's field, because SubscriberRes keeps its own view
                // private, so attachView must have run before the reply arrives.
                view.model(user);
            }
        }, params);
    }
}
