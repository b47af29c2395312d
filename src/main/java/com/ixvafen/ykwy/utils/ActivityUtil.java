package com.ixvafen.ykwy.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The open screens that asked to be tracked.
 */
public class ActivityUtil {
    /**
     * Holds strong references, so a listed screen stays reachable.
     */
    private static final List<Activity> activities = new ArrayList<>();

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }
}
