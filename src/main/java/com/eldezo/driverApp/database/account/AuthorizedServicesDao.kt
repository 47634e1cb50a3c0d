/*
 * Room DAO for the authorized_services table. It reads every row, deletes by id or by provider,
 * inserts with REPLACE, and can replace the whole table in one transaction.
 */
package com.eldezo.driverApp.database.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.network.model.authorizedservices.AuthorizedServiceModel

import io.reactivex.Single

@Dao
interface AuthorizedServicesDao {

    @Query("SELECT * FROM authorized_services")
    fun getAuthorizedServices(): Single<List<AuthorizedServiceModel>>

    @Query("DELETE FROM authorized_services")
    fun deleteAll()

    @Query("DELETE FROM authorized_services WHERE id = :id")
    fun delete(id: String)

    /**
     * Despite the parameter name, this matches the provider column and removes every service for
     * that provider.
     */
    @Query("DELETE FROM authorized_services WHERE provider = :id")
    fun deleteProvider(id: String)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(authorizedService: AuthorizedServiceModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(authorizedServices: List<AuthorizedServiceModel>)

    /**
     * Running the delete and the insert in one transaction means readers never see the empty table
     * between the two steps. An empty list leaves the table empty.
     */
    @Transaction
    fun updateAuthorizedServices(authorizedServices: List<AuthorizedServiceModel>) {
        deleteAll()
        insertAll(authorizedServices)
    }
}
