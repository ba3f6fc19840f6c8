/*
 * Fills the five @Inject fields of MainFragmentPresenter from Dagger Provider objects. The
 * constructor, or create, stores one provider per field. injectMembers then takes a value from
 * each provider in a fixed order (context, data manager, preferences, service, analytics) and
 * assigns it through one static setter per field. The setters write the package-visible fields
 * directly, which is why this class lives in the presenter's package.
 */
package com.zalnetra.bulletinplusandroid.mvp.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.zalnetra.bulletinplusandroid.mvp.model.DataManager;
import com.zalnetra.bulletinplusandroid.network.retrofit.BulletinService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainFragmentPresenter_MembersInjector implements MembersInjector<MainFragmentPresenter> {
    /**
     * Providers are stored rather than values, so each injectMembers call gets whatever its
     * provider hands out at that moment.
     */
    private final Provider<Context> mApplicationContextProvider;

    private final Provider<DataManager> mDataManagerProvider;

    private final Provider<SharedPreferences> mPreferencesProvider;

    private final Provider<BulletinService> mBulletinServiceProvider;

    private final Provider<FirebaseAnalytics> mAnalyticsProvider;

    public MainFragmentPresenter_MembersInjector(Provider<Context> mApplicationContextProvider, Provider<DataManager> mDataManagerProvider, Provider<SharedPreferences> mPreferencesProvider, Provider<BulletinService> mBulletinServiceProvider, Provider<FirebaseAnalytics> mAnalyticsProvider) {
        this.mApplicationContextProvider = mApplicationContextProvider;
        this.mDataManagerProvider = mDataManagerProvider;
        this.mPreferencesProvider = mPreferencesProvider;
        this.mBulletinServiceProvider = mBulletinServiceProvider;
        this.mAnalyticsProvider = mAnalyticsProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<MainFragmentPresenter> create(Provider<Context> mApplicationContextProvider, Provider<DataManager> mDataManagerProvider, Provider<SharedPreferences> mPreferencesProvider, Provider<BulletinService> mBulletinServiceProvider, Provider<FirebaseAnalytics> mAnalyticsProvider) {
        return new MainFragmentPresenter_MembersInjector(
                mApplicationContextProvider, mDataManagerProvider, mPreferencesProvider, mBulletinServiceProvider, mAnalyticsProvider);
    }

    @Override
    public void injectMembers(MainFragmentPresenter instance) {
        // Each get() runs at injection time, so a provider that builds a new object on every call
        // gives each presenter its own instance.
        injectMApplicationContext(instance, mApplicationContextProvider.get());
        injectMDataManager(instance, mDataManagerProvider.get());
        injectMPreferences(instance, mPreferencesProvider.get());
        injectMBulletinService(instance, mBulletinServiceProvider.get());
        injectMAnalytics(instance, mAnalyticsProvider.get());
    }

    /**
     * Static, so a field can be set without an injector instance; it overwrites any value the
     * field already holds.
     */
    public static void injectMApplicationContext(MainFragmentPresenter instance, Context mApplicationContext) {
        instance.mApplicationContext = mApplicationContext;
    }

    public static void injectMDataManager(MainFragmentPresenter instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }

    public static void injectMPreferences(MainFragmentPresenter instance, SharedPreferences mPreferences) {
        instance.mPreferences = mPreferences;
    }

    public static void injectMBulletinService(MainFragmentPresenter instance, BulletinService mBulletinService) {
        instance.mBulletinService = mBulletinService;
    }

    public static void injectMAnalytics(MainFragmentPresenter instance, FirebaseAnalytics mAnalytics) {
        instance.mAnalytics = mAnalytics;
    }
}
