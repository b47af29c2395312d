/*
 * Wraps one SharedPreferences file with typed getters and setters for the login fields and the
 * reading settings, each under its own key. Each setter writes one key with apply().
 */
package com.ixvafen.ykwy.base;

import android.content.SharedPreferences;

/**
 * The signed-in user and the reading settings, kept in SharedPreferences.
 */
public class AppModel {
    /**
     * Passed in by BaseApp; every getter and setter reads or writes this one preferences file.
     */
    private final SharedPreferences preferences;

    AppModel(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public String getTel() {
        // Returns "" before any number has been stored.
        return preferences.getString("tel", "");
    }

    public void setTel(String tel) {
        // apply() changes the in-memory value at once and writes to disk in the background, so a
        // getter called right after sees the new value.
        preferences.edit().putString("tel", tel).apply();
    }

    public void setImei(String imei) {
        preferences.edit().putString("imei", imei).apply();
    }

    public String getId() {
        return preferences.getString("id", "");
    }

    public void setId(String id) {
        preferences.edit().putString("id", id).apply();
    }

    public int getTextSize() {
        // Defaults to 16; LianXiActivity keeps changes in steps of 2 between 12 and 24.
        return preferences.getInt("textSize", 16);
    }

    public void setTextSize(int textSize) {
        preferences.edit().putInt("textSize", textSize).apply();
    }

    /** "yes" in recitation mode, where the answers are shown and nothing is answered. */
    public String getBeiti() {
        return preferences.getString("beiti", "no");
    }

    public void setBeiti(String beiti) {
        preferences.edit().putString("beiti", beiti).apply();
    }

    /** "day" or "night". */
    public String getMoshi() {
        return preferences.getString("moshi", "day");
    }

    public void setMoshi(String moshi) {
        preferences.edit().putString("moshi", moshi).apply();
    }
}
