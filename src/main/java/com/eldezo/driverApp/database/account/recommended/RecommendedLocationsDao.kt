/*
 * Room DAO for recommended_locations that reads the whole table and replaces it in one
 * transaction. It has no per-row delete or single-row insert.
 */
package com.eldezo.driverApp.database.account.recommended

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.network.model.recommended.RecommendedLocationModel

import io.reactivex.Single

@Dao
interface RecommendedLocationsDao {

    @Query("SELECT * FROM recommended_locations")
    fun getRecommendedLocations(): Single<List<RecommendedLocationModel>>

    @Query("DELETE FROM recommended_locations")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(recommendedLocations: List<RecommendedLocationModel>)

    /**
     * Clearing before inserting drops locations missing from the new list, and the transaction
     * hides that empty gap from readers.
     */
    @Transaction
    fun updateRecommendedLocations(recommendedLocations: List<RecommendedLocationModel>) {
        deleteAll()
        insertAll(recommendedLocations)
    }
}
