/*
 * Models a location decoded from JSON by Moshi's generated adapter and passed between Android
 * components as a Parcelable. Parameters with Kotlin defaults take them when their JSON key is
 * absent. The companion CREATOR rebuilds an instance from a Parcel, and writeToParcel produces
 * that Parcel, so both must handle the same fields in the same order with the same encodings.
 * Nested values such as entrances, photos, ratings and embedded data delegate to their own
 * writeToParcel and CREATOR, in the same position on both sides. The seller is not stored
 * separately but read through the embedded data.
 */
package com.ixlarix.android.sdk.location

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.internal.DefaultIfNull
import com.ixlarix.android.sdk.location.internal.LocationEmbedded
import com.ixlarix.android.sdk.location.ondemand.OnDemandIntegrations
import com.ixlarix.android.sdk.location.photo.Photo
import com.ixlarix.android.sdk.seller.internal.SellerEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Non-null parameters without a default, such as id, name, city and currency, have no fallback for
 * an absent key, while nullable ones without a default, like address2, become null when absent.
 */
@DefaultIfNull
@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "id")
    val id: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "address1")
    val address1: String,
    @Json(name = "address2")
    val address2: String?,
    @Json(name = "city")
    val city: String,
    @Json(name = "state")
    val state: String = "",
    @Json(name = "postal_code")
    val postalCode: String = "",
    @Json(name = "country")
    val country: String?,
    @Json(name = "currency")
    val currency: String,
    @Json(name = "entrances")
    val entrances: List<Entrance>,
    @Json(name = "photos")
    val photos: List<Photo>,
    @Json(name = "timezone")
    val timezone: String?,
    @Json(name = "description")
    val description: String?,
    @Json(name = "rating_summary")
    val ratingSummary: RatingSummary = RatingSummary(),
    @Json(name = "scan_format")
    val scanFormat: String?,
    @Json(name = "validation_method")
    val validationMethod: String?,
    @Json(name = "directions")
    val directions: String?,
    @Json(name = "hours")
    val hours: List<String> = emptyList(),
    @Json(name = "operating_hours")
    val operatingHours: List<TimePeriods>? = emptyList(),
    @Json(name = "on_demand_integrations")
    val onDemandIntegrations: OnDemandIntegrations = OnDemandIntegrations(),
    @Json(name = "on_demand_disclaimers")
    val onDemandDisclaimers: List<String> = emptyList(),
    @Json(name = "supports_booking_extension")
    val isBookingExtensionSupported: Boolean = false,
    @Json(name = "_embedded")
    internal val embedded: LocationEmbedded = LocationEmbedded()
) : Parcelable {

    // Null whenever the embedded wrapper has no inner embedded object. It survives parceling
    // because embedded itself is written and read.
    val seller: SellerEmbedded?
        get() = embedded.embedded?.pwSeller

    // Naming the companion CREATOR gives the class the static CREATOR field that Android's
    // Parcelable machinery looks up.
    companion object CREATOR : Parcelable.Creator<Location> {
        /**
         * Each read consumes the next value written by writeToParcel. A `!!` throws
         * NullPointerException if a null string sits where a non-null field is expected.
         */
        override fun createFromParcel(parcel: Parcel): Location {
            return Location(
                id = parcel.readString()!!,
                name = parcel.readString()!!,
                address1 = parcel.readString()!!,
                address2 = parcel.readString(),
                city = parcel.readString()!!,
                state = parcel.readString()!!,
                postalCode = parcel.readString()!!,
                country = parcel.readString(),
                currency = parcel.readString()!!,
                entrances = List(parcel.readInt()) {
                    // The lambda runs once per counted element in index order, each call consuming
                    // that element's fields from the shared parcel. For example, a prefix of 2
                    // reads two entrances back to back.
                    Entrance.CREATOR.createFromParcel(parcel)
                },
                photos = List(parcel.readInt()) {
                    Photo.CREATOR.createFromParcel(parcel)
                },
                timezone = parcel.readString(),
                description = parcel.readString(),
                ratingSummary = RatingSummary.CREATOR.createFromParcel(parcel),
                scanFormat = parcel.readString(),
                validationMethod = parcel.readString(),
                directions = parcel.readString(),
                hours = parcel.createStringArrayList()!!,
                // A leading 0 marks a null list, otherwise size and items follow
                operatingHours = if (parcel.readInt() == 0) {
                    null
                } else {
                    // After the flag comes the count. For example, writing 1, 3 means three
                    // TimePeriods follow. An empty list is written as 1, 0 and is restored as an
                    // empty list rather than null.
                    List(parcel.readInt()) {
                        TimePeriods.CREATOR.createFromParcel(parcel)
                    }
                },
                onDemandIntegrations = OnDemandIntegrations.CREATOR.createFromParcel(parcel),
                onDemandDisclaimers = parcel.createStringArrayList()!!,
                isBookingExtensionSupported = parcel.readInt() != 0,
                embedded = LocationEmbedded.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Returns a null-filled array of the requested size for Parcel to populate.
         */
        override fun newArray(size: Int): Array<Location?> {
            return arrayOfNulls(size)
        }
    }

    // Zero declares that no file descriptors are carried in the parceled contents.
    override fun describeContents(): Int {
        return 0
    }

    // The write order here defines the parcel layout that createFromParcel reads. Adding, removing
    // or reordering a field requires the matching change there.
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(id)
            writeString(name)
            writeString(address1)
            writeString(address2)
            writeString(city)
            writeString(state)
            writeString(postalCode)
            writeString(country)
            writeString(currency)
            writeInt(entrances.size)
            for (entrance in entrances) {
                entrance.writeToParcel(this, flags)
            }
            writeInt(photos.size)
            for (photo in photos) {
                photo.writeToParcel(this, flags)
            }
            writeString(timezone)
            writeString(description)
            ratingSummary.writeToParcel(this, flags)
            writeString(scanFormat)
            writeString(validationMethod)
            writeString(directions)
            writeStringList(hours)
            // Copied to a local so the null check and the loop below act on the same value.
            val periodsList = operatingHours
            if (periodsList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(periodsList.size)
                for (periods in periodsList) {
                    periods.writeToParcel(this, flags)
                }
            }
            onDemandIntegrations.writeToParcel(this, flags)
            writeStringList(onDemandDisclaimers)
            // Parcel has no direct boolean write here, so true is encoded as 1 and false as 0. Any
            // nonzero value reads back as true.
            writeInt(if (isBookingExtensionSupported) 1 else 0)
            // Written last to match the final read in createFromParcel. Omitting it would make
            // seller null after parceling.
            embedded.writeToParcel(this, flags)
        }
    }
}

/**
 * A new location with blank fields and empty lists on every access.
 */
val emptyLocation: Location
    get() = Location(
        id = "",
        name = "",
        address1 = "",
        address2 = "",
        city = "",
        state = "",
        postalCode = "",
        country = "",
        currency = "",
        entrances = emptyList(),
        photos = emptyList(),
        timezone = "",
        description = "",
        ratingSummary = RatingSummary(),
        scanFormat = "",
        validationMethod = "",
        directions = "",
        hours = emptyList(),
        operatingHours = emptyList(),
        onDemandIntegrations = OnDemandIntegrations(),
        onDemandDisclaimers = emptyList(),
        isBookingExtensionSupported = false,
        embedded = LocationEmbedded()
    )
