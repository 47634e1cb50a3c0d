/*
 * Models a parking location that Moshi builds from JSON and that can be passed between Android
 * components as a Parcelable. Defaults on several constructor parameters fill in values when the
 * JSON omits them. writeToParcel and CREATOR.createFromParcel form a matched pair: each field is
 * written and read back in one fixed order, so any field added, removed or reordered must change
 * both methods together. The top-level emptyLocation property gives a placeholder instance with
 * blank strings and empty lists.
 */
package com.seltenex.android.sdk.location

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.internal.DefaultIfNull
import com.seltenex.android.sdk.location.internal.LocationEmbedded
import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.seltenex.android.sdk.location.photo.Photo
import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.seltenex.android.sdk.seller.internal.SellerEmbedded
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

/** Parking location data type. */
@DefaultIfNull
@JsonClass(generateAdapter = true)
data class Location(
    @Json(name = "id") val id: String,
    @Json(name = "name") val name: String,
    @Json(name = "address1") val address1: String,
    @Json(name = "address2") val address2: String?,
    @Json(name = "city") val city: String,
    @Json(name = "state") val state: String = "",
    @Json(name = "postal_code") val postalCode: String = "",
    @Json(name = "country") val country: String?,
    @Json(name = "currency") val currency: String,
    @Json(name = "entrances") val entrances: List<Entrance>,
    @Json(name = "photos") val photos: List<Photo>,
    @Json(name = "timezone") val timezone: String?,
    @Json(name = "description") val description: String?,
    @Json(name = "rating_summary") val ratingSummary: RatingSummary = RatingSummary(),
    @Json(name = "scan_format") val scanFormat: String?,
    @Json(name = "validation_method") val validationMethod: String?,
    @Json(name = "directions") val directions: String?,
    @Json(name = "hours") val hours: List<String> = emptyList(),
    @Json(name = "operating_hours") val operatingHours: List<TimePeriods>? = emptyList(),
    @Json(name = "on_demand_integrations")
    val onDemandIntegrations: OnDemandIntegrations = OnDemandIntegrations(),
    @Json(name = "on_demand_disclaimers") val onDemandDisclaimers: List<String> = emptyList(),
    @Json(name = "supports_booking_extension") val isBookingExtensionSupported: Boolean = false,
    @Json(name = "_embedded")
    internal val embedded: LocationEmbedded = LocationEmbedded(),
) : Parcelable {

    // Reads straight through to the embedded block, so it is only as current as the embedded value
    // this instance was built with.
    val alternateAddresses: List<Address>
        get() = embedded.pwAlternateAddresses
    // Null when the embedded block carries no seller.
    val seller: SellerEmbedded?
        get() = embedded.pwSeller

    // Zero tells the Parcelable contract that the written data holds no special objects such as
    // file descriptors.
    override fun describeContents() = 0

    // The parcel is a flat stream with no field names, so createFromParcel can only rebuild the
    // object if it reads in exactly this sequence.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(address1)
        dest.writeString(address2)
        dest.writeString(city)
        dest.writeString(state)
        dest.writeString(postalCode)
        dest.writeString(country)
        dest.writeString(currency)
        // Lists are written as a count followed by each element, which the reader consumes with
        // repeat. For two entrances the stream holds 2, then two entrance records.
        dest.writeInt(entrances.size)
        entrances.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(photos.size)
        photos.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(timezone)
        dest.writeString(description)
        ratingSummary.writeToParcel(dest, flags)
        dest.writeString(scanFormat)
        dest.writeString(validationMethod)
        dest.writeString(directions)
        dest.writeStringList(hours)
        // A leading flag separates a null list from an empty one. Null writes only 0; an empty
        // list writes 1 then 0; three periods write 1, 3, then three records.
        if (operatingHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(operatingHours.size)
            operatingHours.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        onDemandIntegrations.writeToParcel(dest, flags)
        dest.writeStringList(onDemandDisclaimers)
        // Parcel has no boolean write here, so the flag is stored as 1 or 0 and read back with !=
        // 0.
        dest.writeInt(if (isBookingExtensionSupported) 1 else 0)
        // Nested parcelables such as the embedded block write their own fields inline, so their
        // layout becomes part of this stream's order.
        embedded.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Location> = object : Parcelable.Creator<Location> {
            // The !! reads match fields that writeToParcel always writes from non-null properties.
            // If the order drifts, a nullable slot can land on one of these reads and throw.
            override fun createFromParcel(source: Parcel): Location {
                return Location(
                    id = source.readString()!!,
                    name = source.readString()!!,
                    address1 = source.readString()!!,
                    address2 = source.readString(),
                    city = source.readString()!!,
                    state = source.readString()!!,
                    postalCode = source.readString()!!,
                    country = source.readString(),
                    currency = source.readString()!!,
                    entrances = mutableListOf<Entrance>().apply {
                        // The count read first decides how many entrance records to consume before
                        // the photo count is read.
                        repeat(source.readInt()) {
                            add(Entrance.CREATOR.createFromParcel(source))
                        }
                    },
                    photos = mutableListOf<Photo>().apply {
                        repeat(source.readInt()) {
                            // parcelableCreator looks up the Parcelize-generated creator for
                            // Photo, which has no hand-written CREATOR reference here.
                            add(parcelableCreator<Photo>().createFromParcel(source))
                        }
                    },
                    timezone = source.readString(),
                    description = source.readString(),
                    ratingSummary = parcelableCreator<RatingSummary>().createFromParcel(source),
                    scanFormat = source.readString(),
                    validationMethod = source.readString(),
                    directions = source.readString(),
                    hours = source.createStringArrayList()!!,
                    operatingHours = if (source.readInt() == 0) {
                        // A 0 flag means writeToParcel saw null, so no count follows and the next
                        // value read belongs to onDemandIntegrations.
                        null
                    } else {
                        mutableListOf<TimePeriods>().apply {
                            repeat(source.readInt()) {
                                add(TimePeriods.CREATOR.createFromParcel(source))
                            }
                        }
                    },
                    onDemandIntegrations =
                        OnDemandIntegrations.CREATOR.createFromParcel(source),
                    onDemandDisclaimers = source.createStringArrayList()!!,
                    isBookingExtensionSupported = source.readInt() != 0,
                    embedded = parcelableCreator<LocationEmbedded>().createFromParcel(source)
                )
            }

            // Required by Parcelable.Creator for arrays of locations; slots start as null.
            override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
        }
    }
}

/**
 * Being a getter, it builds a new Location on every access. Nullable strings are set to "" rather
 * than null, and operatingHours is an empty list, so it parcels with the 1-then-0 form.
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
        entrances = listOf(),
        photos = listOf(),
        timezone = "",
        description = "",
        ratingSummary = RatingSummary(),
        scanFormat = "",
        validationMethod = "",
        directions = "",
        hours = listOf(),
        operatingHours = listOf(),
        onDemandIntegrations = OnDemandIntegrations(),
        onDemandDisclaimers = listOf(),
        isBookingExtensionSupported = false,
        embedded = LocationEmbedded()
    )
