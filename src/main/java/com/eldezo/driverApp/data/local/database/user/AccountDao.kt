/*
 * Room data access for the account table, which holds a single signed-in account row. The account
 * is read once or as a Flow that updates on change. It is replaced by clearing the table and then
 * inserting the new row.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.data.local.database.user.entity.AccountEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface AccountDao {

    /**
     * The table is expected to hold at most one row; LIMIT 1 picks an arbitrary row if more exist.
     */
    @Query("SELECT * FROM account LIMIT 1")
    suspend fun getAccount(): AccountEntity?

    @Query("SELECT * FROM account LIMIT 1")
    fun getAccountFlow(): Flow<AccountEntity?>

    /**
     * Emits a list with zero or one element. An empty list means there is no account row, so
     * callers must handle an empty list rather than null.
     */
    @Query("SELECT is_phone_verified FROM account LIMIT 1")
    fun isPhoneVerifiedFlow(): Flow<List<Boolean>>

    @Query("DELETE FROM account")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(account: AccountEntity)

    /**
     * Runs as one transaction, so readers never see the table empty between the delete and the
     * insert.
     */
    @Transaction
    suspend fun updateAccount(account: AccountEntity) {
        deleteAll()
        insert(account)
    }

    /**
     * Clears the table inside a transaction, so readers never see a partly cleared table.
     */
    @Transaction
    suspend fun deleteAccount() {
        deleteAll()
    }
}
