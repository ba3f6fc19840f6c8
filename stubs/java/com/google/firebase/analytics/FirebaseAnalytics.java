// Stand-in for Firebase Analytics, which no registry here serves: it keeps the user id and the
// logged events in memory, where a run can read them, and sends nothing.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {

    public static class Event {
        public static final String APP_OPEN = "app_open";
    }

    private static FirebaseAnalytics sInstance;

    public final List<String> events = new ArrayList<>();
    public final List<Bundle> params = new ArrayList<>();
    public String userId;

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FirebaseAnalytics();
        }
        return sInstance;
    }

    public synchronized void setUserId(String id) {
        userId = id;
    }

    /**
     * Keeps any event name as given, where Firebase drops invalid names.
     */
    public synchronized void logEvent(String name, Bundle bundle) {
        events.add(name);
        params.add(bundle);
    }
}
