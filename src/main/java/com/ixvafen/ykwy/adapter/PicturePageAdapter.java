/*
 * Pages a list of picture paths for a ViewPager, one fitted ImageView per page. instantiateItem()
 * creates the view and adds it to the container, and destroyItem() removes it again. A tap on any
 * picture calls the single registered listener, which gets no position.
 */
package com.ixvafen.ykwy.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ixvafen.ykwy.utils.TextUtil;

import java.util.ArrayList;

/**
 * The full-screen pictures, one page each; a tap on a picture tells the listener.
 */
public class PicturePageAdapter extends PagerAdapter {
    /**
     * Each entry becomes one page; getCount() is its size.
     */
    private final ArrayList<String> paths;
    private final Context context;
    private OnPictureClickListener onPictureClickListener;

    public interface OnPictureClickListener {
        void OnClick();
    }

    public PicturePageAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setOnPictureClickListener(OnPictureClickListener onPictureClickListener) {
        this.onPictureClickListener = onPictureClickListener;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem() returns the ImageView itself as the page key, so a page matches only
        // its own view.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // TextUtil.getImagePath takes the path and fills this ImageView with the picture.
        TextUtil.getImagePath(context, paths.get(position), imageView, 2);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onPictureClickListener != null) {
                    onPictureClickListener.OnClick();
                }
            }
        });
        // The PagerAdapter contract needs the view added to the container here; destroyItem()
        // takes it out again.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
