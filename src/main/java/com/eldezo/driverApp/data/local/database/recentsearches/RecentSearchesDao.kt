/*
 * Keeps the recent search list in a small table that is replaced in full on each write.
 */
package com.eldezo.driverApp.data.local.database.recentsearches

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.eldezo.driverApp.data.local.database.recentsearches.entity.RecentSearchEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Dao
abstract class RecentSearchesDao {

    /**
     * Delete and insert run in one transaction, so a failed insert rolls back the delete.
     */
    @Transaction
    open suspend fun updateAll(recentSearches: List<RecentSearchEntity>) {
        deleteAll()
        insertAll(recentSearches)
    }

    @Query("DELETE FROM recent_searches")
    abstract suspend fun deleteAll()

    @Query("SELECT * FROM recent_searches order by dbId desc")
    abstract suspend fun getRecentSearches(): List<RecentSearchEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertAll(recentSearches: List<RecentSearchEntity>)

    /**
     * Example: stored [A, B, C] and a new B gives [B, A, C]. The old B is dropped by place id, and
     * A and C fill the two free slots. copy(0) sets the first constructor field to 0 before
     * saving, and the caller gets back its argument, not the saved copy.
     */
    suspend fun insert(recentSearch: RecentSearchEntity): RecentSearchEntity {
        return withContext(Dispatchers.IO) {
            // Keeps the new search first, followed by at most two other places
            getRecentSearches()
                .filter { it.place.id != recentSearch.place.id }
                .take(2)
                .toMutableList()
                .apply { add(0, recentSearch.copy(0)) }
                .also { updateAll(it) }
            recentSearch
        }
    }
}
