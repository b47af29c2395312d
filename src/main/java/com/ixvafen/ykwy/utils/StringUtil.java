package com.ixvafen.ykwy.utils;

import com.google.gson.Gson;

import java.text.DecimalFormat;

public class StringUtil {

    public static boolean isEmpty(String s) {
        // Whitespace-only text counts as not empty.
        return s == null || s.length() == 0;
    }

    /** Two decimals at most: 66.666 gives "66.67", 50.0 gives "50". */
    public static String doubleToString(double d) {
        // DecimalFormat rounds half-even: 0.125 gives "0.12"; the decimal sign follows the locale.
        return new DecimalFormat("0.##").format(d);
    }

    public static String toJson(Object o) {
        // A new Gson per call.
        return new Gson().toJson(o);
    }

    /** Drops spaces, tabs and line breaks; null gives "". */
    public static String replaceBlank(String s) {
        return s == null ? "" : s.replaceAll("\\s", "");
    }
}
