package com.ixvafen.ykwy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.net.URI;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** What the app's tests share: the stand-in server at the server_url setting, and waiting. */
public final class Support {

    private Support() {
    }

    public static StubServer startServer() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // server_url must name the port, or getPort gives -1.
        int port = URI.create(context.getString(R.string.server_url)).getPort();
        // The server gets aes_key so it can read what AESCrypt sends.
        StubServer server = new StubServer(port, context.getString(R.string.aes_key));
        server.start();
        return server;
    }

    /** Runs the main thread's work until condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            // Runs posted main-thread work such as reply callbacks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Lets worker threads, like the network call, make progress between checks.
            Thread.sleep(20);
        }
    }

    /** Taps view and lets the main thread settle, so the next tap is not taken as a double tap. */
    public static void click(View view) {
        view.performClick();
        // Idling finishes the tap's work before the test goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks item of the settings that the right button of a question screen opens. */
    public static void chooseSetting(Activity activity, int item) {
        // button1 is the id of the menu item that opens the settings.
        shadowOf(activity).clickMenuItem(android.R.id.button1);
        // item is the list index of the chosen setting.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
