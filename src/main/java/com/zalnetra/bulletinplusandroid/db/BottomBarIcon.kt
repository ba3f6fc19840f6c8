/*
 * A Room row in the icons table holding one bottom bar icon image as raw bytes and its slot
 * position.
 */
package com.zalnetra.bulletinplusandroid.db

import android.arch.persistence.room.ColumnInfo
import android.arch.persistence.room.Entity
import android.arch.persistence.room.PrimaryKey

@Entity(tableName = "icons")
class BottomBarIcon {

    companion object {
        /**
         * The default position for an icon that has no slot.
         */
        const val POSITION_NONE = -1
    }

    @ColumnInfo(name = "_id")
    @PrimaryKey(autoGenerate = true)
    var uid: Int? = null

    @ColumnInfo(name = "icon", typeAffinity = ColumnInfo.BLOB)
    lateinit var icon: ByteArray

    @ColumnInfo(name = "position")
    var position: Int = POSITION_NONE
}
