package com.ixlarix.android.sdk.ticket.preview

import android.os.Parcel
import android.os.Parcelable
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.quote.Quote
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Represents ticket relevant [Location] data and its corresponding [Quote]s.
 *
 * @param location The [Location] object describing the place.
 * @param quotes The set of [Quote]s available for the respective [location].
 */
@JsonClass(generateAdapter = true)
data class TicketPreviewEmbedded(
        @Json(name = "pw:location") val location: Location,
        @Json(name = "pw:quotes") val quotes: List<Quote> = emptyList()
) : Parcelable {

    // Reads the location inline, followed by the quote count and each quote inline.
    private constructor(parcel: Parcel) : this(
            location = Location.CREATOR.createFromParcel(parcel),
            quotes = parcel.readInt().let { size ->
                ArrayList<Quote>(size).also { list ->
                    repeat(size) { list.add(Quote.CREATOR.createFromParcel(parcel)) }
                }
            }
    )

    /**
     * Writes the location, then the quote count, then each quote; the private Parcel constructor
     * reads back in this exact order, so both must change together.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        location.writeToParcel(dest, flags)
        dest.writeInt(quotes.size)
        for (quote in quotes) {
            quote.writeToParcel(dest, flags)
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketPreviewEmbedded> = object : Parcelable.Creator<TicketPreviewEmbedded> {
            // Delegates to the private constructor, which expects the layout produced by
            // writeToParcel.
            override fun createFromParcel(parcel: Parcel) = TicketPreviewEmbedded(parcel)

            override fun newArray(length: Int) = arrayOfNulls<TicketPreviewEmbedded>(length)
        }
    }
}
