/*
 * Keeps the list of disallowed app version codes in a Room table. updateAll swaps the whole list
 * atomically, and isVersionDisallowed checks one version code against the stored ids.
 */
package com.eldezo.driverApp.data.local.database.common

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.eldezo.driverApp.data.local.database.common.entity.DisallowedAppVersionEntity

@Dao
interface DisallowedAppVersionsDao {

    /**
     * A version code that is already stored replaces its row instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(versions: List<DisallowedAppVersionEntity>)

    @Query("DELETE FROM disallowed_app_versions")
    suspend fun deleteAll()

    /**
     * EXISTS returns 1 or 0, so a code that is not listed, or an empty table, gives false.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM disallowed_app_versions WHERE id = :versionCode)")
    suspend fun isVersionDisallowed(versionCode: Long): Boolean

    /**
     * Replaces the whole list in one transaction, so versions no longer listed are dropped.
     */
    @Transaction
    suspend fun updateAll(versions: List<DisallowedAppVersionEntity>) {
        deleteAll()
        insertAll(versions)
    }
}
