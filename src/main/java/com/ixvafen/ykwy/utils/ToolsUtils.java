package com.ixvafen.ykwy.utils;

import android.content.Context;
import android.widget.Toast;

import java.io.IOException;
import java.io.RandomAccessFile;

public class ToolsUtils {
    /** How many leading bytes of a video file encrypt() toggles. */
    private static final int HIDDEN_BYTES = 1024;

    public static void toast(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides a downloaded file, or makes a hidden one readable again: flips the bits of its first
     * bytes in place, so each call undoes the one before.
     */
    public static synchronized void encrypt(String path) {
        try (RandomAccessFile file = new RandomAccessFile(path, "rw")) {
            byte[] head = new byte[(int) Math.min(HIDDEN_BYTES, file.length())];
            file.readFully(head);
            for (int i = 0; i < head.length; i++) {
                // Bitwise NOT is its own inverse, so applying it twice restores the file.
                head[i] = (byte) ~head[i];
            }
            // Back to the start, since readFully moved the file pointer.
            file.seek(0);
            file.write(head);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
