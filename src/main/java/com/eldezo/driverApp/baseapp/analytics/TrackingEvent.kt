/*
 * Describes one analytics event: its identifiers, event and page names, an object name and type,
 * optional properties and a timestamp. Moshi serialises it under the listed JSON keys, and Android
 * passes it between components as a Parcel. writeToParcel and createFromParcel form a pair. Every
 * field, including the nested TrackingProperty list, must be written and read in the same order.
 */
package com.eldezo.driverApp.baseapp.analytics

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TrackingEvent(

    @Json(name = "analytics_id")
    val analyticsId: String = "",

    @Json(name = "client_id")
    val clientId: String = "",

    @Json(name = "Page_uuid")
    val uuid: String? = null,

    @Json(name = "event_name")
    val eventName: String = "",

    @Json(name = "page_name")
    val pageName: String? = null,

    @Json(name = "page_type")
    val pageType: String? = null,

    @Json(name = "name")
    val objectName: String = "",

    @Json(name = "type")
    val objectType: String = "",

    @Json(name = "properties")
    val properties: List<TrackingProperty>? = null,

    @Json(name = "timestamp")
    val timestamp: Long = 0,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(analyticsId)
        dest.writeString(clientId)
        // The nullable strings are written as they are, and createFromParcel reads them back
        // without !!.
        dest.writeString(uuid)
        dest.writeString(eventName)
        dest.writeString(pageName)
        dest.writeString(pageType)
        dest.writeString(objectName)
        dest.writeString(objectType)
        if (properties != null) {
            // A 1 or 0 marker separates a null list from an empty one. For two properties, the
            // layout is 1, then 2, then each item's own fields.
            dest.writeInt(1);
            dest.writeInt(properties.size);
            for (item in properties) {
                item.writeToParcel(dest, flags);
            }
        } else {
            dest.writeInt(0);
        }
        dest.writeLong(timestamp)
    }

    companion object CREATOR : Parcelable.Creator<TrackingEvent> {
        override fun createFromParcel(parcel: Parcel): TrackingEvent {
            return TrackingEvent(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero marker leads here. The size comes next, then each
                    // TrackingProperty is read by its own creator, which consumes exactly what its
                    // writeToParcel wrote.
                    val size = parcel.readInt()
                    val items: MutableList<TrackingProperty> = ArrayList(size)
                    for (index in 0 until size) {
                        items.add(TrackingProperty.CREATOR.createFromParcel(parcel))
                    }
                    items
                },
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<TrackingEvent?> {
            return arrayOfNulls(size)
        }
    }
}
