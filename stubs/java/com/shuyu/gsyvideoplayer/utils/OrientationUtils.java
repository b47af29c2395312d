/*
 * Stand-in for GSYVideoPlayer's OrientationUtils, which no registry here serves. The stand-in
 * player never turns the screen, so it reports the screen type it was created with.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class OrientationUtils {

    private final int screenType;

    public OrientationUtils(Activity activity, StandardGSYVideoPlayer player) {
        screenType = activity.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }

    public int getScreenType() {
        return screenType;
    }

    /**
     * Empty; the library's stops its orientation listener here.
     */
    public void releaseListener() {
    }
}
