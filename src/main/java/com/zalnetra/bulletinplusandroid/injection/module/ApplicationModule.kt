/*
 * Supplies the application Context, DataManager and FirebaseAnalytics as singletons, all derived
 * from the BulletinApp passed to the constructor.
 */
package com.zalnetra.bulletinplusandroid.injection.module

import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.analytics.FirebaseAnalytics
import com.zalnetra.bulletinplusandroid.BulletinApp
import com.zalnetra.bulletinplusandroid.db.BulletinDatabase
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provide application-level dependencies.
 */
@Module
class ApplicationModule(
        private val application: BulletinApp) {

    /**
     * Returns the application context rather than an activity, so singletons that hold it do not
     * keep a screen alive.
     */
    @Provides
    @Singleton
    fun provideApplicationContext(): Context = application.applicationContext

    /**
     * Dagger resolves the SharedPreferences, BulletinService and BulletinDatabase arguments from
     * the other modules, so the one DataManager wraps the same shared instances.
     */
    @Provides
    @Singleton
    fun provideDataManager(context: Context, prefs: SharedPreferences, bulletinService: BulletinService, database: BulletinDatabase): DataManager
            = DataManager(context, prefs, bulletinService, database)

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)
}
