/*
 * Holds a user account as read from JSON and lets it travel between Android components through a
 * Parcel. Moshi maps the snake_case JSON keys onto the properties, and every property except id
 * and email has a default. writeToParcel and the nested Creator write and read the parcel form by
 * hand, field by field, so both must keep the same order. The optional embedded block carries the
 * session, which the public session property exposes.
 */
package com.seltenex.android.sdk.account

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
public data class Account(
    @Json(name = "id") val id: Long,
    @Json(name = "email") val email: String,
    @Json(name = "first_name") val firstName: String = "",
    @Json(name = "last_name") val lastName: String = "",
    @Json(name = "phone_number") val phoneNumber: String = "",
    @Json(name = "is_phone_verified") val isPhoneVerified: Boolean = false,
    @Json(name = "marketing_allowed") val isMarketingAllowed: Boolean = false,
    @Json(name = "feedback_reminder") val feedbackReminder: Boolean = true,
    @Json(name = "_embedded") internal val embedded: AccountSessionEmbedded? = null,
) : Parcelable {

    /**
     * Null whenever the JSON had no _embedded block, or when that block held no session.
     */
    public val session: Session?
        get() = embedded?.session

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go out in a fixed order that createFromParcel reads back one by one. Adding, removing
     * or reordering a field here without the same change there shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(this.id)
        dest.writeString(this.email)
        dest.writeString(this.firstName)
        dest.writeString(this.lastName)
        dest.writeString(this.phoneNumber)
        // Booleans travel as ints: 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        dest.writeInt(if (this.isPhoneVerified) 1 else 0)
        dest.writeInt(if (this.isMarketingAllowed) 1 else 0)
        dest.writeInt(if (this.feedbackReminder) 1 else 0)
        // A leading 0 or 1 marks whether an embedded block follows, so the reader knows whether to
        // consume its fields.
        if (this.embedded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.embedded.writeToParcel(dest, flags)
        }
    }

    public class Creator : Parcelable.Creator<Account> {
        override fun createFromParcel(source: Parcel): Account {
            // Reads in exactly the order writeToParcel wrote. The string fields are asserted
            // non-null because the writer always stores the non-null property values.
            return Account(
                id = source.readLong(),
                email = source.readString()!!,
                firstName = source.readString()!!,
                lastName = source.readString()!!,
                phoneNumber = source.readString()!!,
                isPhoneVerified = source.readInt() != 0,
                isMarketingAllowed = source.readInt() != 0,
                feedbackReminder = source.readInt() != 0,
                embedded = if (source.readInt() == 0) null else parcelableCreator<AccountSessionEmbedded>().createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    public companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<Account> = Creator()
    }
}
