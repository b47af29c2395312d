/*
 * Stand-in for recyclerview-v7's LinearLayoutManager, which no registry here serves: the stand-in
 * RecyclerView always stacks its rows vertically, so this only names that layout.
 */
package android.support.v7.widget;

import android.content.Context;

/**
 * Only the vertical constructor; recyclerview's also takes an orientation.
 */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    public LinearLayoutManager(Context context) {
    }
}
