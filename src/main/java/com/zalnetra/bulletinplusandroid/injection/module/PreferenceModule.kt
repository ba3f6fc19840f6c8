package com.zalnetra.bulletinplusandroid.injection.module

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provide the shared preferences every injected class reads and writes.
 */
@Module
class PreferenceModule {
    @Provides
    @Singleton
    fun providePreferences(context: Context): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
