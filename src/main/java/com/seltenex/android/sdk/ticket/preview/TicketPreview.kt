package com.seltenex.android.sdk.ticket.preview

import android.os.Parcel
import android.os.Parcelable
import com.seltenex.android.sdk.common.Fee
import com.seltenex.android.sdk.common.Warning
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class TicketPreview(
  @Json(name = "coupon_amount") val couponAmount: Map<String, String> = HashMap(),
  @Json(name = "user_credit_amount") val userCreditAmount: Map<String, String> = HashMap(),
  @Json(name = "base_price") val basePrice: Map<String, String> = HashMap(),
  @Json(name = "subtotal") val subTotal: Map<String, String> = HashMap(),
  @Json(name = "warnings") val warnings: List<Warning> = emptyList(),
  @Json(name = "coupon_code") val couponCode: String?,
  @Json(name = "on_site_ticket_id") val onSiteTicketId: String?,
  @Json(name = "external_validation_applied") val externalValidationApplied: Boolean?,
  @Json(name = "grace_period_minutes") val gracePeriodMinutes: String?,
  @Json(name = "final_price") val finalPrice: Map<String, String>?,
  @Json(name = "ticket_start_time") val ticketStartTime: String?,
  @Json(name = "_embedded") internal val embedded: TicketPreviewEmbedded,
  @Json(name = "fees") val fees: List<Fee> = emptyList()
) : Parcelable {

  /**
   * Delegates to the embedded object so callers get quotes and location without touching the
   * internal _embedded wrapper.
   */
  val quotes
    get() = embedded.quotes

  val location
    get() = embedded.location

  override fun writeToParcel(dest: Parcel, flags: Int) {
    // Write the map size and entries for couponAmount
    dest.writeInt(couponAmount.size)
    for ((key, value) in couponAmount) {
      dest.writeString(key)
      dest.writeString(value)
    }
    // Write the map size and entries for userCreditAmount
    dest.writeInt(userCreditAmount.size)
    for ((key, value) in userCreditAmount) {
      dest.writeString(key)
      dest.writeString(value)
    }
    // Write the map size and entries for basePrice
    dest.writeInt(basePrice.size)
    for ((key, value) in basePrice) {
      dest.writeString(key)
      dest.writeString(value)
    }
    // Write the map size and entries for subTotal
    dest.writeInt(subTotal.size)
    for ((key, value) in subTotal) {
      dest.writeString(key)
      dest.writeString(value)
    }
    // Write the list size and warnings
    dest.writeInt(warnings.size)
    for (warning in warnings) {
      warning.writeToParcel(dest, flags)
    }
    // Write the coupon code
    dest.writeString(couponCode)
    // Write the on-site ticket ID
    dest.writeString(onSiteTicketId)
    // Write the external validation flag
    if (externalValidationApplied == null) {
      // A nullable Boolean takes two ints when set and one when null, e.g. true writes 1,1 and
      // null writes 0; the reader checks the first int before reading a second.
      dest.writeInt(0) // Indicate null
    } else {
      dest.writeInt(1) // Indicate not null
      dest.writeInt(if (externalValidationApplied) 1 else 0) // Boolean as int
    }
    // Write the grace period minutes
    dest.writeString(gracePeriodMinutes)
    // Write the final price map
    if (finalPrice == null) {
      dest.writeInt(0) // Indicate null
    } else {
      dest.writeInt(1) // Indicate not null
      // An empty but non-null map writes 1 then 0, which reads back as an empty map rather than
      // null.
      dest.writeInt(finalPrice.size)
      for ((key, value) in finalPrice) {
        dest.writeString(key)
        dest.writeString(value)
      }
    }
    // Write the ticket start time
    dest.writeString(ticketStartTime)
    // Write the embedded object
    embedded.writeToParcel(dest, flags)
    // Write the list size and fees
    dest.writeInt(fees.size)
    for (fee in fees) {
      fee.writeToParcel(dest, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  // Parcelable Creator
  class Creator : Parcelable.Creator<TicketPreview> {
    /**
     * The unchecked casts below hold only because every key and value was written from non-null
     * maps; readString can return null, but this writer never writes one into a map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createFromParcel(parcel: Parcel): TicketPreview {
      // Read couponAmount map
      var size = parcel.readInt()
      // Reads must mirror writeToParcel field for field and in the same order; a parcel carries no
      // field names, so any reordering or added field on one side shifts every later read.
      val couponAmount = LinkedHashMap<String?, String?>(size)
      for (i in 0 until size) {
        val key = parcel.readString()
        val value = parcel.readString()
        couponAmount[key] = value
      }
      // Read userCreditAmount map
      size = parcel.readInt()
      val userCreditAmount = LinkedHashMap<String?, String?>(size)
      for (i in 0 until size) {
        val key = parcel.readString()
        val value = parcel.readString()
        userCreditAmount[key] = value
      }
      // Read basePrice map
      size = parcel.readInt()
      val basePrice = LinkedHashMap<String?, String?>(size)
      for (i in 0 until size) {
        val key = parcel.readString()
        val value = parcel.readString()
        basePrice[key] = value
      }
      // Read subTotal map
      size = parcel.readInt()
      val subTotal = LinkedHashMap<String?, String?>(size)
      for (i in 0 until size) {
        val key = parcel.readString()
        val value = parcel.readString()
        subTotal[key] = value
      }
      // Read warnings list
      val warningsSize = parcel.readInt()
      // Each Warning consumes exactly the bytes its own writeToParcel produced, so the count
      // written first is the only thing that tells this loop where the list ends.
      val warnings = ArrayList<Warning>(warningsSize)
      for (i in 0 until warningsSize) {
        warnings.add(parcelableCreator<Warning>().createFromParcel(parcel))
      }
      // Read couponCode
      val couponCode = parcel.readString()
      // Read onSiteTicketId
      val onSiteTicketId = parcel.readString()
      // Read externalValidationApplied
      val externalValidationApplied: Boolean? = when (parcel.readInt()) {
        // A leading 0 marks null with no further int; any other flag is followed by the value,
        // written as 1 or 0.
        0 -> null // Null value
        else -> parcel.readInt() != 0
      }
      // Read gracePeriodMinutes
      val gracePeriodMinutes = parcel.readString()
      // Read finalPrice map
      val finalPrice = when (parcel.readInt()) {
        // Same null-flag scheme as externalValidationApplied: 0 means null and nothing follows,
        // otherwise a size and that many key/value pairs come next.
        0 -> null // Null value
        else -> {
          val size = parcel.readInt()
          // LinkedHashMap keeps the written iteration order, so a round trip yields the same entry
          // order the source map had.
          val finalPrice = LinkedHashMap<String?, String?>(size)
          for (i in 0 until size) {
            val key = parcel.readString()
            val value = parcel.readString()
            finalPrice[key] = value
          }
          finalPrice
        }
      }
      // Read ticketStartTime
      val ticketStartTime = parcel.readString()
      // Read embedded
      val embedded = TicketPreviewEmbedded.CREATOR.createFromParcel(parcel)

      // Read fees list
      val feesSize = parcel.readInt()
      val fees = ArrayList<Fee>(feesSize)
      for (i in 0 until feesSize) {
        fees.add(parcelableCreator<Fee>().createFromParcel(parcel))
      }

      // Create and return TicketPreview
      return TicketPreview(
        couponAmount as Map<String, String>,
        userCreditAmount as Map<String, String>,
        basePrice as Map<String, String>,
        subTotal as Map<String, String>,
        warnings,
        couponCode,
        onSiteTicketId,
        externalValidationApplied,
        gracePeriodMinutes,
        finalPrice as Map<String, String>?,
        ticketStartTime,
        embedded,
        fees
      )
    }

    override fun newArray(size: Int): Array<TicketPreview?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TicketPreview> = Creator()
  }
}
