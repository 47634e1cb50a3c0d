/*
 * Room DAO for recommended_locations. It offers an RxJava Observable that emits the whole table
 * each time it changes, a REPLACE batch insert, a clear, and a replace-all.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.data.local.database.user.entity.RecommendedLocationEntity

import io.reactivex.Observable

@Dao
interface RecommendedLocationsDao {

    @Query("SELECT * FROM recommended_locations")
    fun getRecommendedLocationsObservable(): Observable<List<RecommendedLocationEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(recommendedLocations: List<RecommendedLocationEntity>)

    @Query("DELETE FROM recommended_locations")
    fun deleteAll()

    /**
     * The delete and insert share one transaction, so the table is swapped as a unit. Rows missing
     * from the new list are dropped, and a failed insert restores the old rows.
     */
    @Transaction
    fun updateRecommendedLocations(recommendedLocations: List<RecommendedLocationEntity>) {
        deleteAll()
        insertAll(recommendedLocations)
    }
}
