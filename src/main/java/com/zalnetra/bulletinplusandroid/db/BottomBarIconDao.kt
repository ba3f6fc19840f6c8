/*
 * Room access to the icons table: bulk insert, read all and clear.
 */
package com.zalnetra.bulletinplusandroid.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query

import io.reactivex.Single

@Dao
interface BottomBarIconDao {

    @Insert
    fun insertAll(vararg icons: BottomBarIcon)

    /**
     * The list is empty when the table has no rows.
     */
    @Query("SELECT * FROM icons")
    fun getAll(): Single<List<BottomBarIcon>>

    /**
     * Removes every icon; it is not limited to one position.
     */
    @Query("DELETE FROM icons")
    fun deleteAll()
}
