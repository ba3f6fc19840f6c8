/*
 * A Timber tree that sends each log call, at every priority, to two places. It logs a Firebase
 * Analytics event with the tag, message and throwable message, and it writes a Crashlytics log
 * line. When a throwable is given, it is also recorded as a non-fatal Crashlytics exception. Tags
 * are built from the caller's class, method and line number.
 */
package com.zalnetra.bulletinplusandroid

import android.content.Context
import android.os.Bundle

import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.Locale

import timber.log.Timber

class CrashReportingTree(context: Context) : Timber.DebugTree() {

    private val analytics = FirebaseAnalytics.getInstance(context)

    override fun createStackElementTag(element: StackTraceElement): String {
        return String.format(Locale.getDefault(), "[TIMBER] %s.%s() [#%d]",
                super.createStackElementTag(element), element.methodName, element.lineNumber)
    }

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        //Log to Firebase
        analytics.logEvent(com.zalnetra.bulletinplusandroid.log, Bundle().apply {
            putString(com.zalnetra.bulletinplusandroid.tag, tag)
            putString(com.zalnetra.bulletinplusandroid.message, message)
            // Null when there is no throwable or when it has no message.
            putString(com.zalnetra.bulletinplusandroid.crashMessage, t?.message)
        })

        //Log to Crashlytics
        Crashlytics.log(priority, tag, message)
        // Without a throwable, only the log line goes to Crashlytics.
        if (null != t) {
            Crashlytics.logException(t)
        }
    }
}
