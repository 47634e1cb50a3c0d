/*
 * Holds a ticket price preview read from JSON and lets it travel through an Android Parcel.
 * writeToParcel and Creator.createFromParcel must handle the fields in exactly the same order.
 * Each map is stored as its size followed by key and value pairs, and each list as its size
 * followed by its items. Each nullable Boolean or map gets a 0 or 1 presence flag before its data.
 * Location and quotes are read through the embedded object.
 */
package com.ixlarix.android.sdk.ticket.preview

import android.os.Parcel
import android.os.Parcelable

import com.ixlarix.android.sdk.common.Fee
import com.ixlarix.android.sdk.common.Warning
import com.ixlarix.android.sdk.location.Location
import com.ixlarix.android.sdk.quote.Quote
import com.squareup.moshi.g
import com.squareup.moshi.i

/**
 * The four price maps, warnings and fees default to empty. Every other field has no default and
 * must always be passed, and embedded must be non-null.
 */
@i(generateAdapter = true)
public data class TicketPreview(
  @g(name="coupon_amount")
  public val couponAmount: Map<String, String?> = hashMapOf(),
  @g(name="user_credit_amount")
  public val userCreditAmount: Map<String, String?> = hashMapOf(),
  @g(name="base_price")
  public val basePrice: Map<String, String?> = hashMapOf(),
  @g(name="subtotal")
  public val subTotal: Map<String, String?> = hashMapOf(),
  @g(name="warnings")
  public val warnings: List<Warning> = emptyList(),
  @g(name="coupon_code") public val couponCode: String?,
  @g(name="on_site_ticket_id") public val onSiteTicketId: String?,
  @g(name="external_validation_applied") public val externalValidationApplied: Boolean?,
  @g(name="grace_period_minutes") public val gracePeriodMinutes: String?,
  @g(name="final_price") public val finalPrice: Map<String, String?>?,
  @g(name="ticket_start_time") public val ticketStartTime: String?,
  @g(name="_embedded") internal val embedded: TicketPreviewEmbedded,
  @g(name="fees") public val fees: List<Fee> = listOf()
) : Parcelable {

  /**
   * Both getters read embedded on each call, so they reflect whatever object the preview was built
   * with.
   */
  public val location: Location get() = embedded.location

  public val quotes: List<Quote> get() = embedded.quotes

  public override fun describeContents(): Int = 0

  public override fun writeToParcel(parcel: Parcel, flags: Int) {
    // The entry count comes first so the reader knows how many key and value pairs follow; the
    // other three maps use the same layout.
    parcel.writeInt(couponAmount.size)
    for ((key, value) in couponAmount) {
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(userCreditAmount.size)
    for ((key, value) in userCreditAmount) {
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(basePrice.size)
    for ((key, value) in basePrice) {
      parcel.writeString(key)
      parcel.writeString(value)
    }
    parcel.writeInt(subTotal.size)
    for ((key, value) in subTotal) {
      parcel.writeString(key)
      parcel.writeString(value)
    }
    // Each Warning writes itself, and Creator reads it back with Warning.CREATOR, so both sides
    // must agree on its layout.
    parcel.writeInt(warnings.size)
    for (value in warnings) {
      value.writeToParcel(parcel, flags)
    }
    parcel.writeString(couponCode)
    parcel.writeString(onSiteTicketId)
    // A nullable Boolean takes one or two ints: 0 alone for null, or 1 followed by 1 for true or 0
    // for false.
    externalValidationApplied.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(if (it) 1 else 0)
      }
    }
    parcel.writeString(gracePeriodMinutes)
    // A flag of 0 alone means there is no final price. An empty map writes 1 then 0, so null and
    // empty stay distinct.
    finalPrice.let {
      if (it == null) {
        parcel.writeInt(0)
      } else {
        parcel.writeInt(1)
        parcel.writeInt(it.size)
        for ((key, value) in it) {
          parcel.writeString(key)
          parcel.writeString(value)
        }
      }
    }
    parcel.writeString(ticketStartTime)
    // Embedded data sits between ticketStartTime and fees; moving it here means moving the
    // matching read in Creator too.
    embedded.writeToParcel(parcel, flags)
    parcel.writeInt(fees.size)
    for (value in fees) {
      value.writeToParcel(parcel, flags)
    }
  }

  public class Creator : Parcelable.Creator<TicketPreview> {
    public override fun createFromParcel(parcel: Parcel): TicketPreview {
      val couponAmount = mutableMapOf<String, String?>().apply {
        repeat(parcel.readInt()) {
          // The key is read before its value, matching the write order; a repeated key overwrites
          // the earlier entry.
          put(parcel.readString(), parcel.readString())
        }
      }

      val userCreditAmount = mutableMapOf<String, String?>().apply {
        repeat(parcel.readInt()) {
          put(parcel.readString(), parcel.readString())
        }
      }

      val basePrice = mutableMapOf<String, String?>().apply {
        repeat(parcel.readInt()) {
          put(parcel.readString(), parcel.readString())
        }
      }

      val subTotal = mutableMapOf<String, String?>().apply {
        repeat(parcel.readInt()) {
          put(parcel.readString(), parcel.readString())
        }
      }

      val warnings = mutableListOf<Warning>().apply {
        repeat(parcel.readInt()) {
          add(Warning.CREATOR.createFromParcel(parcel))
        }
      }

      val couponCode = parcel.readString()

      val onSiteTicketId = parcel.readString()

      // The second int is read only when the flag is nonzero, mirroring writeToParcel.
      val externalValidationApplied = parcel.readInt().let {
        if (it == 0) {
          null
        } else {
          parcel.readInt() != 0
        }
      }

      val gracePeriodMinutes = parcel.readString()

      val finalPrice = parcel.readInt().let {
        if (it == 0) {
          null
        } else {
          mutableMapOf<String, String?>().apply {
            repeat(parcel.readInt()) {
              put(parcel.readString(), parcel.readString())
            }
          }
        }
      }

      val ticketStartTime = parcel.readString()

      val embedded = TicketPreviewEmbedded.CREATOR.createFromParcel(parcel)

      val fees = mutableListOf<Fee>().apply {
        repeat(parcel.readInt()) {
          add(Fee.CREATOR.createFromParcel(parcel))
        }
      }

      // The maps come back as mutable linked maps rather than the hash maps used as defaults;
      // equals compares map contents, so the result is unaffected.
      return TicketPreview(
          couponAmount = couponAmount,
          userCreditAmount = userCreditAmount,
          basePrice = basePrice,
          subTotal = subTotal,
          warnings = warnings,
          couponCode = couponCode,
          onSiteTicketId = onSiteTicketId,
          externalValidationApplied = externalValidationApplied,
          gracePeriodMinutes = gracePeriodMinutes,

          finalPrice = finalPrice,

          ticketStartTime = ticketStartTime,
          embedded = embedded,
          fees = fees
      )
    }

    public override fun newArray(size: Int): Array<TicketPreview?> = arrayOfNulls(size)
  }

  public companion object {
    /**
     * This is exposed as a static field because Android looks up CREATOR by that name on
     * Parcelable classes.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<TicketPreview> = Creator()
  }
}
