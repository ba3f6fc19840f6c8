/*
 * Declares a PreferenceActivity subclass that holds one empty inner class extending
 * MvpAppCompatActivity.
 */
package com.zalnetra.bulletinplusandroid.mvp;

import android.preference.PreferenceActivity;

import com.arellomobile.mvp.MvpAppCompatActivity;

public class MvpPreferenceActivity extends PreferenceActivity {

    class MyClass extends MvpAppCompatActivity {

    }
}
