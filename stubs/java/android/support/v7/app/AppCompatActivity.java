/*
 * Stand-in for appcompat-v7's AppCompatActivity, which no registry here serves. It is a plain
 * support-v4 FragmentActivity, so the screens can host support fragments.
 */
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

/**
 * Unlike appcompat's, this has no support action bar.
 */
public class AppCompatActivity extends FragmentActivity {
}
