/*
 * The Room database over the icons and config tables, exposing one DAO for each.
 */
package com.zalnetra.bulletinplusandroid.db

import android.arch.persistence.room.Database
import android.arch.persistence.room.RoomDatabase

/**
 * Changing an entity's columns needs a higher version and a migration; otherwise Room fails when
 * it opens the database.
 */
@Database(entities = arrayOf(BottomBarIcon::class, ChurchConfig::class), version = 1)
abstract class BulletinDatabase : RoomDatabase() {
    abstract fun bottomBarIconDao(): BottomBarIconDao
    abstract fun churchConfigDao(): ChurchConfigDao
}
