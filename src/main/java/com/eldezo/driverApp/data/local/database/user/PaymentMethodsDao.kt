/*
 * Room DAO for the payment_methods table. It reads the table as a one-shot list, as a Flow that
 * re-emits on change, by id, or as the first business method. It writes through REPLACE inserts,
 * deletes and default-flag updates. updatePaymentMethods swaps the whole table in one transaction.
 */
package com.eldezo.driverApp.data.local.database.user

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.data.local.database.user.entity.PaymentMethodEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface PaymentMethodsDao {

    @Query("SELECT * FROM payment_methods")
    suspend fun getPaymentMethods(): List<PaymentMethodEntity>

    @Query("SELECT * FROM payment_methods")
    fun getPaymentMethodsFlow(): Flow<List<PaymentMethodEntity>>

    /**
     * A method counts as business only when business_profile_id is neither NULL nor empty. Only
     * the first match is returned, and null when there is none.
     */
    @Query("SELECT * FROM payment_methods WHERE business_profile_id IS NOT NULL AND business_profile_id != '' LIMIT 1")
    suspend fun getBusinessPaymentMethod(): PaymentMethodEntity?

    @Query("SELECT * FROM payment_methods WHERE id = :id")
    suspend fun getPaymentMethod(id: String): PaymentMethodEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun suspendInsert(paymentMethodEntity: PaymentMethodEntity)

    /**
     * Like insertAll, this is a blocking call, and the builder in UserDatabase.create does not
     * allow main-thread queries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(paymentMethodEntity: PaymentMethodEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(paymentMethods: List<PaymentMethodEntity>)

    @Query("DELETE FROM payment_methods WHERE id = :id")
    fun delete(id: String)

    /**
     * Sets the flag on one id without clearing it on other rows. Calling resetDefault first leaves
     * exactly one default, or none if the id matches no row.
     */
    @Query("UPDATE payment_methods SET is_default = 1 WHERE id = :id")
    fun updateDefault(id: String)

    @Query("UPDATE payment_methods SET is_default = 0 WHERE is_default = 1")
    fun resetDefault()

    @Query("DELETE FROM payment_methods")
    fun deleteAll()

    /**
     * deleteAll and insertAll commit together. If the insert fails, the delete is rolled back. An
     * empty list leaves the table empty.
     */
    @Transaction
    fun updatePaymentMethods(paymentMethods: List<PaymentMethodEntity>) {
        deleteAll()
        insertAll(paymentMethods)
    }

}
