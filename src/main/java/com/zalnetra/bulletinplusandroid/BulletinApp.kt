/*
 * Sets up app-wide services once per process as the Application starts. The Dagger component is
 * built from the application, preference, network and database modules and kept in a static field,
 * and the DataManager is taken from it. Next, a Timber tree is planted that forwards every log to
 * Firebase Analytics and Crashlytics. Then the default Calligraphy font is set, and Firebase gets
 * a device-based user id and an app-open event.
 */
package com.zalnetra.bulletinplusandroid

import android.app.Application
import android.os.Bundle

import com.crashlytics.android.Crashlytics
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnetra.bulletinplusandroid.injection.component.ApplicationComponent
import com.zalnetra.bulletinplusandroid.injection.component.DaggerApplicationComponent
import com.zalnetra.bulletinplusandroid.injection.module.ApplicationModule
import com.zalnetra.bulletinplusandroid.injection.module.DatabaseModule
import com.zalnetra.bulletinplusandroid.injection.module.NetworkModule
import com.zalnetra.bulletinplusandroid.injection.module.PreferenceModule
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager
import com.zalnetra.bulletinplusandroid.util.DeviceUtils

import io.fabric.sdk.android.Fabric

import timber.log.Timber

import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class BulletinApp : Application() {

    lateinit var dataManager: DataManager

    companion object {
        /**
         * Set only in onCreate, so reading it before Application.onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var sAppComponent: ApplicationComponent
    }

    override fun onCreate() {
        super.onCreate()

        // Crashlytics starts before the Timber tree is planted, so log calls from
        // CrashReportingTree reach a running kit.
        Fabric.with(this, Crashlytics())

        sAppComponent = DaggerApplicationComponent.builder()
                .applicationModule(ApplicationModule(this))
                .preferenceModule(PreferenceModule())
                .networkModule(NetworkModule())
                .databaseModule(DatabaseModule())
                .build()
        dataManager = sAppComponent.dataManager()

        // The application context is passed in so the tree holds no Activity.
        Timber.plant(CrashReportingTree(applicationContext))

        CalligraphyConfig.initDefault(CalligraphyConfig.Builder()
                .setDefaultFontPath("gothamrnd-light.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build()
        )

        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // The user id is set before APP_OPEN is logged, so that event carries it.
        firebaseAnalytics.setUserId(DeviceUtils.getAnalyticsDeviceId(this))
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, Bundle.EMPTY)
    }
}
