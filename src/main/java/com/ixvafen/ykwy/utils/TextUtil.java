package com.ixvafen.ykwy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvafen.ykwy.R;
import com.ixvafen.ykwy.base.BaseApp;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;

public class TextUtil {

    /** Shows text, or nothing for null. */
    public static void setText(TextView view, String text) {
        view.setText(text == null ? "" : text);
    }

    /** As setText; in an edit field the cursor goes behind the text. */
    public static void setTexts(TextView view, String text) {
        setText(view, text);
        // setSelection exists only on edit fields, hence the check.
        if (view instanceof EditText) {
            ((EditText) view).setSelection(view.getText().length());
        }
    }

    /** An 11-digit mainland mobile number, starting with 1. */
    public static boolean isMobile(String tel) {
        // matches needs the whole string: "13800138000" passes, the 10-digit "1380013800" fails.
        return tel != null && tel.matches("1\\d{10}");
    }

    /** The full address of a picture the server names by its path; a full address stays. */
    public static String getImagePaths(String path) {
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        // The server's path is appended unchanged to server_url.
        return BaseApp.getContext().getString(R.string.server_url) + path;
    }

    /**
     * Loads a picture into view off the main thread: a local file when path is absolute, else the
     * server's picture. flag is not used.
     */
    public static void getImagePath(Context context, final String path, final ImageView view, int flag) {
        // Network and file reads must not run on the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap;
                // Try-with-resources closes the stream on every path.
                try (InputStream in = path.startsWith("/") ? new FileInputStream(path)
                        : new URL(getImagePaths(path)).openStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    e.printStackTrace();
                    // On any failure the view keeps its current picture; a missing cover leaves it
                    // empty.
                    return;
                }
                // Views may be touched only on the main thread, hence the post.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        // decodeStream returns null for undecodable data, which clears the
                        // picture.
                        view.setImageBitmap(bitmap);
                    }
                });
            }
        }).start();
    }
}
