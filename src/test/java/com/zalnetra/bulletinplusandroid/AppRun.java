package com.zalnetra.bulletinplusandroid;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.readystatesoftware.chuck.internal.data.ChuckContentProvider;
import com.squareup.picasso.PicassoProvider;
import com.zalnetra.bulletinplusandroid.mvp.view.MainActivity;
import com.zalnetra.bulletinplusandroid.mvp.view.MainFragment;

import io.reactivex.plugins.RxJavaPlugins;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/** Runs the app from its launcher activity, letting the main looper and the network take turns. */
final class AppRun {

    private AppRun() {
    }

    /**
     * Polls every 20 ms for at most 30 s of real time. Each turn moves the main looper's clock by
     * 20 ms and sleeps, so network threads can run. Throws an AssertionError on timeout.
     */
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
        // Runs what the final turn queued before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Android creates the manifest's content providers when the process starts; Robolectric makes
     * them only when first resolved, and Picasso and Chuck need theirs before that.
     */
    static void createProviders() {
        // A non-null TRANSACTION_URI is taken to mean the providers already exist, so they are set
        // up once per process.
        if (ChuckContentProvider.TRANSACTION_URI == null) {
            Robolectric.setupContentProvider(PicassoProvider.class, "com.zalnetra.bulletinplusandroid.com.squareup.picasso");
            Robolectric.setupContentProvider(ChuckContentProvider.class, "com.zalnetra.bulletinplusandroid.chuck.provider");
        }
    }

    /**
     * Shared across calls: rotate and restore act on the last activity started here or by restore,
     * and need one started first.
     */
    private static ActivityController<MainActivity> sController;

    /** Launches MainActivity and waits until the main screen shows the church's buttons. */
    static MainActivity startToMainScreen() {
        createProviders();
        // setup takes the activity through create, start and resume to visible.
        sController = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = sController.get();
        // Fragment present, its view created, and tabs filled; the tab count shows the buttons
        // have arrived.
        waitFor("the main screen", () -> mainFragment(activity) != null
                && mainFragment(activity).getView() != null
                && ((TabLayout) activity.findViewById(R.id.tab_layout)).getTabCount() > 0);
        return activity;
    }

    /** A rotation: the started activity is recreated from its saved state; returns the new one. */
    static MainActivity rotate() {
        MainActivity activity = sController.recreate().get();
        idle();
        return activity;
    }

    /**
     * The system ends the app in the background and restores it: the activity and its presenters
     * go, and a new activity is built from the saved state. Returns the new activity.
     */
    static MainActivity restore() {
        Bundle state = new Bundle();
        // Saved after pause and stop, as the system saves before ending a process; the old
        // activity is then finished and destroyed.
        sController.pause().stop().saveInstanceState(state);
        sController.get().finish();
        sController.destroy();
        sController = Robolectric.buildActivity(MainActivity.class).setup(state);
        idle();
        return sController.get();
    }

    static MainFragment mainFragment(MainActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(MainFragment.class.getSimpleName());
        return (MainFragment) fragment;
    }

    /** Errors that reach RxJava's global handler, which ends the app on a device, from now on. */
    static List<Throwable> recordCrashes() {
        List<Throwable> crashes = new CopyOnWriteArrayList<>();
        // Replaces the global handler for the rest of the process. Copy-on-write, because other
        // threads may add while the test reads.
        RxJavaPlugins.setErrorHandler(crashes::add);
        return crashes;
    }

    /** Scrolling recycles the holder of one row for another: the adapter binds it again. */
    @SuppressWarnings("unchecked")
    static View recycle(RecyclerView list, int from, int to) {
        // The row at from must be laid out, or no holder is found.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(from);
        ((RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter()).onBindViewHolder(holder, to);
        idle();
        return holder.itemView;
    }

    /** Lets queued work and the next frames run. */
    static void idle() {
        // Moves the clock 500 ms and runs everything due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** Selects the bottom-bar tab whose label starts with the name and returns its screen. */
    static Fragment openTab(MainActivity activity, String name) {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // First label starting with the name wins; "News" matches "News (3)".
            if (tabs.getTabAt(i).getText().toString().startsWith(name)) {
                tabs.getTabAt(i).select();
                idle();
                // FragmentPagerAdapter tags its pages with this pattern. The tab index is taken as
                // the page index, and null comes back for a page not yet created.
                return mainFragment(activity).getChildFragmentManager()
                        .findFragmentByTag("android:switcher:" + R.id.view_pager + ":" + i);
            }
        }
        throw new AssertionError("no tab " + name);
    }

    /** The screen on top of content_frame. */
    static Fragment top(FragmentActivity activity) {
        idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Taps the row at the position, as a person would. */
    static void tapRow(RecyclerView list, int position) {
        // Waits until the row is laid out, as a tap needs a view.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** The refresh a pull gesture ends in: the layout's listener is called. */
    static void pullToRefresh(SwipeRefreshLayout layout) {
        try {
            // The private listener is read by name, so a rename in the support library ends in an
            // AssertionError. No spinner is shown.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        idle();
    }

    /**
     * Takes the next started activity off the queue; null when none was started.
     */
    static Intent nextActivity() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** The next start of the given service, passing over other services started before it. */
    static Intent nextStartedService(Class<?> service) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Each call removes one intent, so skipped intents are lost to later calls. The service
        // must have been started.
        while (!service.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
        return intent;
    }
}
