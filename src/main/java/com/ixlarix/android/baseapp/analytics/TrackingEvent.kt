/*
 * Describes one analytics event: its identifiers, page data, the name and type of its object,
 * optional properties and a timestamp. Moshi maps it to the JSON keys in its @Json annotations,
 * and Android can pass it in a Parcel. Defaults let JSON leave fields out: non-null strings
 * default to empty, nullable ones to null, and timestamp to 0. writeToParcel and
 * TrackingEventCreator share a fixed field order, so a field added to one must go at the same
 * position in the other.
 */
package com.ixlarix.android.baseapp.analytics

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingEvent(
    @Json(name = "analytics_id") val analyticsId: String = "",
    @Json(name = "client_id") val clientId: String = "",
    @Json(name = "Page_uuid") val uuid: String? = null,
    @Json(name = "event_name") val eventName: String = "",
    @Json(name = "page_name") val pageName: String? = null,
    @Json(name = "page_type") val pageType: String? = null,
    @Json(name = "name") val objectName: String = "",
    @Json(name = "type") val objectType: String = "",
    @Json(name = "properties") val properties: List<TrackingProperty>? = null,
    @Json(name = "timestamp") val timestamp: Long = 0
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TrackingEvent> = TrackingEventCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(analyticsId)
        parcel.writeString(clientId)
        parcel.writeString(uuid)
        parcel.writeString(eventName)
        parcel.writeString(pageName)
        parcel.writeString(pageType)
        parcel.writeString(objectName)
        parcel.writeString(objectType)
        // The properties list starts with a flag, 0 for null or 1 for present, followed by its
        // size and each item, so an empty list (1, 0) stays distinct from null (0).
        if (properties == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(properties.size)
            for (property in properties) {
                property.writeToParcel(parcel, flags)
            }
        }
        parcel.writeLong(timestamp)
    }

    class TrackingEventCreator : Parcelable.Creator<TrackingEvent> {
        override fun createFromParcel(parcel: Parcel): TrackingEvent {
            // Reads the fields back in exactly the order writeToParcel wrote them. For properties
            // it reads the flag, then on 1 the count; for example, a count of 2 gives an ArrayList
            // of two items rebuilt by TrackingProperty.CREATOR.
            return TrackingEvent(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0)
                        null
                    else
                        parcel.readInt().let { count ->
                            ArrayList<TrackingProperty>(count).apply {
                                repeat(count) {
                                    add(TrackingProperty.CREATOR.createFromParcel(parcel))
                                }
                            }
                        },
                    parcel.readLong() )
        }

        override fun newArray(size: Int): Array<TrackingEvent?> {
            return arrayOfNulls(size)
        }
    }
}
