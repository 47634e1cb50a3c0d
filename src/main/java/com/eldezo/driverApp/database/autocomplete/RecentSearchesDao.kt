/*
 * Keeps the recent-searches table as a short list: insert reads the stored rows, drops any with
 * the same place id and rewrites the table through updateAll.
 */
package com.eldezo.driverApp.database.autocomplete

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.model.RecentSearchModel

import io.reactivex.Single

@Dao
abstract class RecentSearchesDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertAll(recentSearches: List<RecentSearchModel>)

    @Query("SELECT * FROM recent_searches order by dbId desc")
    abstract fun getRecentSearches(): Single<List<RecentSearchModel>>

    @Query("DELETE FROM recent_searches")
    abstract fun deleteAll(): Unit

    /**
     * The delete and the refill run in one transaction, so a failure in insertAll rolls back the
     * delete.
     */
    @Transaction
    open fun updateAll(recentSearches: List<RecentSearchModel>) {
        deleteAll()
        insertAll(recentSearches)
    }

    /**
     * Stored [B, C] plus new A gives [A, B]; stored [A, C] plus new A gives [A, C]. The write runs
     * only when the returned Single is subscribed, and it emits the given search.
     */
    fun insert(recentSearch: RecentSearchModel): Single<RecentSearchModel> = getRecentSearches().map { searches ->
        // Filter out duplicate
        val updatedSearches = searches
            .filter { it.place.id != recentSearch.place.id }
            .take(1).toMutableList()

        // Insert new search at position 0
        updatedSearches.add(0, recentSearch.copy(dbId = 0))

        updateAll(updatedSearches)
        recentSearch
    }
}
