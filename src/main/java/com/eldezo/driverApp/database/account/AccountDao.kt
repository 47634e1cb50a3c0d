/*
 * Room DAO for a single stored account, returning reads as an RxJava Single that fails when the
 * table is empty. updateAccount swaps the table contents atomically.
 */
package com.eldezo.driverApp.database.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.network.model.AccountModel

import io.reactivex.Single

@Dao
interface AccountDao {

    @Query("SELECT * FROM account LIMIT 1")
    fun getAccount(): Single<AccountModel>

    @Query("DELETE FROM account")
    fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(account: AccountModel)

    /**
     * Clearing the table first keeps at most one account row, even when the new account has a
     * different key.
     */
    @Transaction
    fun updateAccount(account: AccountModel) {
        deleteAll()
        insert(account)
    }
}
