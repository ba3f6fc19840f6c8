package com.zalnetra.bulletinplusandroid;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.squareup.picasso.PicassoProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MainFragment;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Runs the app from its launcher activity, letting the main looper and the network take turns. */
final class AppRun {

    private AppRun() {
    }

    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            // The clock moves on with the wait, so delayed messages (Picasso batches its results)
            // come due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Android creates the manifest's content providers when the process starts; Robolectric makes
     * them only when first resolved, and Picasso and Chuck need theirs before that.
     */
    static void createProviders() {
        if (ChuckContentProvider.TRANSACTION_URI == null) {
            Robolectric.setupContentProvider(PicassoProvider.class, "com.zalnetra.bulletinplusandroid.com.squareup.picasso");
            Robolectric.setupContentProvider(ChuckContentProvider.class, "com.zalnetra.bulletinplusandroid.chuck.provider");
        }
    }

    /** Launches MainActivity and waits until the main screen shows the church's buttons. */
    static MainActivity startToMainScreen() {
        createProviders();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor("the main screen", () -> mainFragment(activity) != null
                && mainFragment(activity).getView() != null
                && ((android.support.design.widget.TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount() > 0);
        return activity;
    }

    static MainFragment mainFragment(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
        return (MainFragment) fragment;
    }
}
