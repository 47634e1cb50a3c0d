/*
 * Room DAO for payment_methods. It reads all rows or one business method, deletes rows, moves the
 * default flag, and replaces the whole table in one transaction, with reads returned as RxJava
 * Singles.
 */
package com.eldezo.driverApp.database.account

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel

import io.reactivex.Single

@Dao
interface PaymentMethodsDao {

    @Query("SELECT * FROM payment_methods")
    fun getPaymentMethods(): Single<List<PaymentMethodModel>>

    /**
     * A method counts as business when its embedded JSON column is neither NULL nor empty. Only
     * the first such row is returned.
     */
    @Query("SELECT * FROM payment_methods WHERE embedded IS NOT NULL AND embedded != '' LIMIT 1")
    fun getBusinessPaymentMethod(): Single<PaymentMethodModel>

    @Query("DELETE FROM payment_methods")
    fun deleteAll()

    @Query("DELETE FROM payment_methods WHERE id = :id")
    fun delete(id: String)

    /**
     * This does not clear other defaults, so call resetDefault first to keep a single row flagged.
     */
    @Query("UPDATE payment_methods SET is_default = 1 WHERE id = :id")
    fun updateDefault(id: String)

    @Query("UPDATE payment_methods SET is_default = 0 WHERE is_default = 1")
    fun resetDefault()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(paymentMethodModel: PaymentMethodModel)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(paymentMethods: List<PaymentMethodModel>)

    @Transaction
    fun updatePaymentMethods(paymentMethods: List<PaymentMethodModel>) {
        deleteAll()
        insertAll(paymentMethods)
    }
}
