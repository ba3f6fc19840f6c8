/*
 * Room access to the config table; reads return a single row.
 */
package com.zalnetra.bulletinplusandroid.db

import android.arch.persistence.room.Dao
import android.arch.persistence.room.Insert
import android.arch.persistence.room.Query

import io.reactivex.Single

@Dao
interface ChurchConfigDao {

    @Insert
    fun insertAll(vararg configs: ChurchConfig)

    /**
     * With no ORDER BY, the row returned is undefined when there are several; on an empty table,
     * the Single emits an error.
     */
    @Query("SELECT * FROM config LIMIT 1")
    fun getChurchConfig(): Single<ChurchConfig>

    @Query("DELETE FROM config")
    fun deleteAll()
}
