/*
 * Opens the login screen under Robolectric with the StubServer running, prints the visible labels
 * and field hints in tree order, and saves a PNG of the drawn window; the server is stopped even
 * if a step fails.
 */
package com.ixvafen.ykwy;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.ixvafen.ykwy.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import stubserver.StubServer;

/**
 * The app's start under Robolectric (README): opens the login screen with the stand-in server
 * running, prints what the screen shows and saves it as target/login.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        StubServer server = Support.startServer();
        try {
            // visible() attaches the window so the decor view is laid out with a real size; with a
            // zero width or height createBitmap would throw.
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().visible().get();
            View root = activity.getWindow().getDecorView();
            print(root);
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // The path is relative to the working directory, and the target directory must already
            // exist or FileOutputStream throws.
            try (FileOutputStream out = new FileOutputStream("target/login.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: target/login.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Depth-first walk: an invisible or gone view ends its whole subtree, EditText is tested
     * before TextView since it is one, so fields print their hint in brackets, and empty labels
     * are skipped.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            System.out.println("[" + ((EditText) view).getHint() + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
