/*
 * Models one stored payment method that Moshi parses from JSON and that Android components pass
 * between each other as a Parcelable. The JSON keys in snake_case map onto the constructor. Every
 * field except id, isDefault and type is optional and defaults to null. The nested _embedded
 * object stays internal and is reached only through the address and businessProfiles getters.
 * Parceling is written by hand, so writeToParcel and CREATOR.createFromParcel must visit the
 * fields in the same order with the same flag scheme, or every later field is read from the wrong
 * bytes.
 */
package com.seltenex.android.sdk.payments.paymentmethod

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.payments.internal.PaymentMethodEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PaymentMethod(
    @Json(name = "id") val id: String,
    @Json(name = "account_id") val accountId: Long? = null,
    @Json(name = "account_name") val accountName: String? = null,
    @Json(name = "is_default") val isDefault: Boolean,
    @Json(name = "type") val type: String,
    @Json(name = "last_4") val lastFour: String? = null,
    @Json(name = "card_type") val cardType: String? = null,
    @Json(name = "expiration_month") val expirationMonth: Int? = null,
    @Json(name = "expiration_year") val expirationYear: Int? = null,
    @Json(name = "postal_code") val postalCode: String? = null,
    @Json(name = "label") val label: String? = null,

    @Json(name = "_embedded") internal val embedded: PaymentMethodEmbedded? = null
) : Parcelable {

    val address: Address?
        get() = embedded?.address

    /**
     * Falls back to an empty list, not null, when no embedded object was received, so callers can
     * iterate without a check.
     */
    val businessProfiles: List<BusinessProfile>
        get() = embedded?.businessProfiles ?: emptyList()

    /**
     * Zero means the parcel carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        dest: Parcel,
        flags: Int
    ) {
        with(dest) {
            writeString(id)
            // Nullable numbers are written as a 1/0 presence flag, followed by the value only when
            // it is present; writeString needs no flag because it records null by itself.
            if (accountId != null) {
                writeInt(1)
                writeLong(accountId)
            } else {
                writeInt(0)
            }
            writeString(accountName)
            writeInt(if (isDefault) 1 else 0)
            writeString(type)
            writeString(lastFour)
            writeString(cardType)
            if (expirationMonth != null) {
                writeInt(1)
                writeInt(expirationMonth)
            } else {
                writeInt(0)
            }
            if (expirationYear != null) {
                writeInt(1)
                writeInt(expirationYear)
            } else {
                writeInt(0)
            }
            writeString(postalCode)
            writeString(label)

            // The embedded object writes its own fields after the flag, and createFromParcel reads
            // them back through the creator from parcelableCreator, so the layouts of both classes
            // must stay in step.
            if (embedded != null) {
                writeInt(1)
                embedded.writeToParcel(this, flags)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<PaymentMethod> {
        override fun createFromParcel(parcel: Parcel): PaymentMethod {
            // Reads each value in the order writeToParcel wrote it; id and type are asserted
            // non-null because they are always written from non-null properties, so a parcel
            // holding null in those slots throws here.
            return PaymentMethod(
                id = parcel.readString()!!,
                accountId = if (parcel.readInt() != 0) parcel.readLong() else null,
                accountName = parcel.readString(),
                isDefault = parcel.readInt() != 0,
                type = parcel.readString()!!,
                lastFour = parcel.readString(),
                cardType = parcel.readString(),
                expirationMonth = if (parcel.readInt() != 0) parcel.readInt() else null,
                expirationYear = if (parcel.readInt() != 0) parcel.readInt() else null,
                postalCode = parcel.readString(),
                label = parcel.readString(),
                embedded = if (parcel.readInt() != 0) parcelableCreator<PaymentMethodEmbedded>().createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<PaymentMethod?> {
            return arrayOfNulls(size)
        }
    }
}
