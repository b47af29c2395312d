/*
 * Holds the running Application and one AppModel in static fields, both set in onCreate(), for
 * code that has no context of its own.
 */
package com.ixvafen.ykwy.base;

import android.app.Application;
import android.content.Context;

public class BaseApp extends Application {
    private static BaseApp app;
    private static AppModel model;

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Private preferences file named "model"; getModel() returns null until this line has run.
        model = new AppModel(getSharedPreferences("model", Context.MODE_PRIVATE));
    }

    public static Context getContext() {
        return app;
    }

    public static AppModel getModel() {
        return model;
    }
}
