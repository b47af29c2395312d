/*
 * Labels each catalogue row by its position alone, as 第n节.
 */
package com.ixvafen.ykwy.adapter;

import android.content.Context;

import com.ixvafen.ykwy.beans.MenuBean;

/**
 * The course catalogue's entries, numbered.
 */
public class MenuAdapter extends BaseRecyclerAdapter<MenuBean> {

    public MenuAdapter(Context context) {
        super(context);
    }

    @Override
    protected String provideText(MenuBean item, int position) {
        // The item is not read: position 0 gives 第1节, and position 4 gives 第5节.
        return "第" + (position + 1) + "节";
    }
}
