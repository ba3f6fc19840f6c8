/*
 * A Room row in the config table holding one church's name, bar colours and JSON-encoded splash
 * and button data.
 */
package com.zalnetra.bulletinplusandroid.db

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "config")
class ChurchConfig {
    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var uid: Int? = null

    @ColumnInfo(name = "church_id")
    lateinit var churchId: String

    @ColumnInfo(name = "name")
    lateinit var name: String

    @ColumnInfo(name = "bottom_bar_bg")
    lateinit var bottomBarBg: String

    @ColumnInfo(name = "top_bar_bg")
    lateinit var topBarBg: String

    /**
     * Holds JSON text; it must be parsed before use.
     */
    @ColumnInfo(name = "splash_screen_url")
    lateinit var splashScreenUrlAsJSon: String

    @ColumnInfo(name = "buttons")
    lateinit var buttonsAsJSonString: String

    /**
     * Zero until a value is set.
     */
    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0
}
