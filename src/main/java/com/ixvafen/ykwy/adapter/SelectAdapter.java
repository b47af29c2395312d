/*
 * Lists the question categories, each row showing its name.
 */
package com.ixvafen.ykwy.adapter;

import android.content.Context;

import com.ixvafen.ykwy.beans.TypeaBean;

/**
 * The question categories, one name a row.
 */
public class SelectAdapter extends BaseRecyclerAdapter<TypeaBean> {

    public SelectAdapter(Context context) {
        super(context);
    }

    @Override
    protected String provideText(TypeaBean item, int position) {
        // The row shows the category's name field; the position is not used.
        return item.name;
    }
}
