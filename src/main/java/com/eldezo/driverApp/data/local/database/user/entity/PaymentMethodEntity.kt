/*
 * Stores a saved payment method as one flat payment_methods row: each embedded part adds its
 * columns to that row under its prefix. Room sets a nullable part to null when all of its columns
 * are null.
 */
package com.eldezo.driverApp.data.local.database.user.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * One saved payment method; only the parts that apply to its type are stored, the others stay
 * null.
 */
@Entity(tableName = "payment_methods")
data class PaymentMethodEntity(
    @PrimaryKey
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "is_default")
    val isDefault: Boolean,
    @ColumnInfo(name = "type")
    val type: String,
    @Embedded(prefix = "credit_card_")
    val creditCard: CreditCardEmbedded?,
    @Embedded(prefix = "enterprise_account_")
    val enterpriseAccount: EnterpriseAccountEmbedded?,
    @Embedded(prefix = "business_profile_")
    val businessProfile: BusinessProfileEmbedded?,
    @Embedded
    val address: AddressEmbedded?
)

/**
 * Stored as credit_card_last_4, credit_card_type and so on; the prefix keeps this type column
 * apart from the method's own type.
 */
data class CreditCardEmbedded(
    @ColumnInfo(name = "last_4")
    val lastFour: String,
    @ColumnInfo(name = "type")
    val type: String,
    @ColumnInfo(name = "expiration_month")
    val expirationMonth: Int,
    @ColumnInfo(name = "expiration_year")
    val expirationYear: Int,
    @ColumnInfo(name = "postal_code")
    val postalCode: String,
    @ColumnInfo(name = "label")
    val label: String
)

/**
 * Its id lands in enterprise_account_id, so it never clashes with the row's primary key id.
 */
data class EnterpriseAccountEmbedded(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "name")
    val name: String
)

data class BusinessProfileEmbedded(
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "email")
    val email: String
)
