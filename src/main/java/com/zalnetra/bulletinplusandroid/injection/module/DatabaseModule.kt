/*
 * Builds the single Room database shared by the whole graph.
 */
package com.zalnetra.bulletinplusandroid.injection.module

import android.arch.persistence.room.Room
import android.content.Context

import com.zalnetra.bulletinplusandroid.db.BulletinDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Provide database-related dependencies.
 */
@Module
class DatabaseModule {
    @Provides
    @Singleton
    fun provideDatabase(context: Context): BulletinDatabase {
        // Every injection point receives this one instance, stored in the file named bulletin-db.
        // Renaming the file would leave existing data unread.
        return Room.databaseBuilder(context,
                BulletinDatabase::class.java, "bulletin-db")
                .build()
    }
}
