/*
 * Describes one payment method, decoded from JSON by Moshi and stored by Room as a row of
 * payment_methods keyed by the string id.
 */
package com.eldezo.driverApp.network.model.paymentmethod

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import kotlinx.android.parcel.Parcelize

/**
 * Every field except id, isDefault and type defaults to null, so JSON lacking those keys still
 * decodes. Each Json and ColumnInfo pair gives a field the same snake_case name in JSON and in the
 * table.
 */
@Parcelize
@Entity(tableName = "payment_methods")
data class PaymentMethodModel(
    @PrimaryKey val id: String,
    @Json(name = "account_id") @ColumnInfo(name = "account_id") val accountId: Long? = null,
    @Json(name = "account_name") @ColumnInfo(name = "account_name") val accountName: String? = null,
    @Json(name = "is_default") @ColumnInfo(name = "is_default") val isDefault: Boolean,
    val type: String,
    @Json(name = "last_4") @ColumnInfo(name = "last_4") val lastFour: String? = null,
    @Json(name = "card_type") @ColumnInfo(name = "card_type") val cardType: String? = null,
    @Json(name = "expiration_month") @ColumnInfo(name = "expiration_month") val expirationMonth: Int? = null,
    @Json(name = "expiration_year") @ColumnInfo(name = "expiration_year") val expirationYear: Int? = null,
    @Json(name = "postal_code") @ColumnInfo(name = "postal_code") val postalCode: String? = null,
    val label: String? = null,
    @Json(name = "_embedded") val embedded: EmbeddedModel? = null
) : Parcelable
