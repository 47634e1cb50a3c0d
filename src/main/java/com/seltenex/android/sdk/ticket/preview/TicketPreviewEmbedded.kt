/*
 * Holds a location and its quotes, read from JSON through a Moshi adapter, and copies them into
 * and out of a Parcel by hand. writeToParcel writes the location, then the quote count, then each
 * quote, and Creator reads them back in that same order, so the two methods must change together.
 */
package com.seltenex.android.sdk.ticket.preview

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.quote.Quote
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TicketPreviewEmbedded(
  @Json(name = "pw:location") val location: Location,
  @Json(name = "pw:quotes") val quotes: List<Quote> = emptyList()
) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    location.writeToParcel(dest, flags)
    // The count tells Creator how many quotes to read; an empty list writes 0 and reads back as an
    // empty list.
    dest.writeInt(quotes.size)
    for(quote in quotes)
      quote.writeToParcel(dest, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  class Creator : Parcelable.Creator<TicketPreviewEmbedded> {
    override fun createFromParcel(parcel: Parcel): TicketPreviewEmbedded {
      val location = Location.CREATOR.createFromParcel(parcel)
      val quoteListSize = parcel.readInt()
      val quotes = ArrayList<Quote>(quoteListSize)
      for (i in 0 until quoteListSize) {
        quotes.add(Quote.CREATOR.createFromParcel(parcel))
      }
      return TicketPreviewEmbedded(location, quotes)
    }

    override fun newArray(size: Int): Array<TicketPreviewEmbedded?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TicketPreviewEmbedded> = Creator()
  }

}
