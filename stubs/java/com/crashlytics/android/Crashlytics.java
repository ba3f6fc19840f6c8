// Stand-in for Crashlytics, which no registry here serves: log lines and non-fatal exceptions are
// kept in memory, where a run can read them, and sent nowhere.
package com.crashlytics.android;

import io.fabric.sdk.android.Kit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Crashlytics extends Kit<Void> {

    public static final List<String> logs = Collections.synchronizedList(new ArrayList<String>());
    public static final List<Throwable> exceptions = Collections.synchronizedList(new ArrayList<Throwable>());

    /**
     * The real kit also writes this line to logcat; this one only stores it.
     */
    public static void log(int priority, String tag, String msg) {
        logs.add(priority + "/" + tag + ": " + msg);
    }

    public static void logException(Throwable throwable) {
        exceptions.add(throwable);
    }
}
