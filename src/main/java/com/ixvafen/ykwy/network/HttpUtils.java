/*
 * Sends each server call as a form POST to the server_url string resource followed by a path.
 * Every call runs on a new thread, and the reply text or null is handed to the subscriber's
 * onReply() on the main thread. The public methods differ only in path and in the reply type they
 * declare; request() does the encoding, the connection and the reading.
 */
package com.ixvafen.ykwy.network;

import android.os.Handler;
import android.os.Looper;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.base.BaseApp;
import com.ixvafen.ykwy.beans.BaoGaoBean;
import com.ixvafen.ykwy.beans.EveryBean;
import com.ixvafen.ykwy.beans.TypeaBean;
import com.ixvafen.ykwy.beans.UserBean;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server calls: each posts its params as a form to the server_url setting on a worker thread
 * and hands the reply to its SubscriberRes on the main thread.
 */
public class HttpUtils {

    /** params: tel, password, deviceId. */
    public static void login(SubscriberRes<UserBean> subscriber, HashMap<String, Object> params) {
        // Replies arrive at the subscriber as raw text; any parsing into UserBean is left to
        // SubscriberRes.
        post("login", subscriber, params);
    }

    /** params: page (from 1), size. */
    public static void getList(SubscriberRes<List<TypeaBean>> subscriber, HashMap<String, Object> params) {
        post("list", subscriber, params);
    }

    /** params: assortId, memberId. */
    public static void getTopics(SubscriberRes<List<EveryBean>> subscriber, HashMap<String, Object> params) {
        post("topics", subscriber, params);
    }

    /** params: args, the encrypted answers. */
    public static void back(SubscriberRes<BaoGaoBean> subscriber, HashMap<String, Object> params) {
        post("back", subscriber, params);
    }

    private static void post(final String path, final SubscriberRes<?> subscriber, final Map<String, Object> params) {
        // The path is appended directly: with server_url ending in "/", "login" yields that URL
        // plus "login".
        final String url = BaseApp.getContext().getString(R.string.server_url) + path;
        // Created on the calling thread but bound to the main looper, so onReply always runs on
        // the UI thread.
        final Handler main = new Handler(Looper.getMainLooper());
        // A new thread per call; concurrent calls run side by side and may reply in any order.
        new Thread(new Runnable() {
            @Override
            public void run() {
                String reply;
                try {
                    // Any IOException, including timeouts and error statuses, ends up as a null
                    // reply. Other exceptions are not caught and end the worker thread without a
                    // reply.
                    reply = request(url, params);
                } catch (IOException e) {
                    e.printStackTrace();
                    reply = null;
                }
                final String result = reply;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        // The subscriber must handle a null result as a failed call.
                        subscriber.onReply(result);
                    }
                });
            }
        }).start();
    }

    private static String request(String url, Map<String, Object> params) throws IOException {
        // Builds key=value pairs joined by '&', each side URL-encoded: page 1 and size 20 give
        // "page=1&size=20", in HashMap iteration order.
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            // String.valueOf turns a null value into the text "null".
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Each limit is 10 seconds; exceeding one throws SocketTimeoutException, which the
            // caller turns into a null reply.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            // setDoOutput(true) is needed before getOutputStream(), so the form body can be
            // written.
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            // For an HTTP status of 400 or more, getInputStream() throws an IOException, so error
            // responses also give null.
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // read() returns -1 at the end of the stream, so the loop stops there after
                // copying each chunk of up to 4096 bytes.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            // Runs on success and on failure, closing the connection after every request.
            connection.disconnect();
        }
    }
}
