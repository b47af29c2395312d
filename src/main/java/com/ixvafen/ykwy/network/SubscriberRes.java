package com.ixvafen.ykwy.network;

import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.ixvafen.ykwy.utils.ToolsUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Receives one server reply on the main thread. A reply is {"code":200,"msg":..,"data":..}: code
 * 200 hands data, read as T, to onSuccess; any other code, or no reply, shows the message as a
 * toast. completeDialog() follows every reply.
 */
public abstract class SubscriberRes<T> {
    /**
     * The view only supplies the Context for toasts.
     */
    private final View view;

    public SubscriberRes(View view) {
        this.view = view;
    }

    public abstract void onSuccess(T o);

    public void completeDialog() {
    }

    void onReply(String reply) {
        try {
            // A null reply means no connection, so the fixed network message is shown instead of a
            // server one.
            if (reply == null) {
                ToolsUtils.toast(view.getContext(), "网络连接失败，请稍后重试");
                return;
            }
            JsonObject json = JsonParser.parseString(reply).getAsJsonObject();
            if (json.get("code").getAsInt() != 200) {
                ToolsUtils.toast(view.getContext(), json.get("msg").getAsString());
                return;
            }
            // Only works when the subclass fixes T concretely, e.g. new
            // SubscriberRes<List<EveryBean>>(v) {}.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            // A reply without "data" hands null to onSuccess.
            T data = new Gson().fromJson(json.get("data"), type);
            onSuccess(data);
        } finally {
            completeDialog();
        }
    }
}
