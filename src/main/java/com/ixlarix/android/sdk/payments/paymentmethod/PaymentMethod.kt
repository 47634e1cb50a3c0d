package com.ixlarix.android.sdk.payments.paymentmethod

import android.os.Parcelable
import com.ixlarix.android.sdk.payments.internal.PaymentMethodEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/** A payment method that can be charged for payments. */
@Parcelize
@JsonClass(generateAdapter = true)
data class PaymentMethod(
    /** The unique identifier of this [PaymentMethod]. */
    @Json(name = "id") val id: String,
    /** The account id owner of this [PaymentMethod]. */
    @Json(name = "account_id") val accountId: Long? = null,
    /** The account name owner of this [PaymentMethod]. */
    @Json(name = "account_name") val accountName: String? = null,
    /** `true` if this is the default [PaymentMethod] among the saved payment methods. */
    @Json(name = "is_default") val isDefault: Boolean,
    /** The type of payment method. */
    @Json(name = "type") val type: String,
    /** The last four digits of the card. */
    @Json(name = "last_4") val lastFour: String? = null,
    /** The type of the card. */
    @Json(name = "card_type") val cardType: String? = null,
    /** The expiration month of the card. */
    @Json(name = "expiration_month") val expirationMonth: Int? = null,
    /** The expiration year of the card. */
    @Json(name = "expiration_year") val expirationYear: Int? = null,
    /** The billing postal code provided with the card. */
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "label") val label: String? = null,
    @Json(name = "_embedded") internal val embedded: PaymentMethodEmbedded? = null
) : Parcelable {
    /** calculated list of [BusinessProfile] */
    val businessProfiles: List<BusinessProfile>
        get() = embedded?.businessProfiles ?: emptyList()
}
