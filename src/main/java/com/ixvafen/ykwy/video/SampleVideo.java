package com.ixvafen.ykwy.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of the local video screen, with its own back button at the top left.
 */
public class SampleVideo extends StandardGSYVideoPlayer {
    /**
     * Public so the screen can attach its click handler.
     */
    public TextView back;

    public SampleVideo(Context context) {
        this(context, null);
    }

    public SampleVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Built after super so the player's own layout already exists.
        back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        // Padding is in raw pixels, not dp.
        back.setPadding(24, 24, 24, 24);
        // Added last, so it is drawn above the player's other children.
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }
}
