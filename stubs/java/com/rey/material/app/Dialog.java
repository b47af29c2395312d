/*
 * Stand-in for the "material" library's Dialog, which no registry here serves: a plain
 * android.app.Dialog with the chained setters that the code calls.
 */
package com.rey.material.app;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

public class Dialog extends android.app.Dialog {

    public Dialog(Context context) {
        super(context);
    }

    public Dialog backgroundColor(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
        return this;
    }

    /** The code sets no title text, so the stand-in has no title to colour. */
    public Dialog titleColor(int color) {
        return this;
    }

    public Dialog contentView(int layoutId) {
        setContentView(layoutId);
        return this;
    }

    public Dialog cancelable(boolean cancelable) {
        setCancelable(cancelable);
        return this;
    }
}
