/*
 * Converts between JSON objects and CampaignCoupon for Moshi, reading and writing the two keys
 * "coupon_codes" and "can_register_with_campaign". fromJson records which keys it saw in a bit
 * mask and then chooses how to build the object. If it saw both keys, it calls the constructor
 * directly. Otherwise it calls, by reflection, the Kotlin default-arguments constructor, which
 * fills in the missing fields.
 */
package com.seltenex.android.sdk.campaign

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("DEPRECATION", "unused")
class CampaignCouponJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignCoupon>() {
  /**
   * Index order matters: selectName returns 0 for coupon_codes and 1 for
   * can_register_with_campaign, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("coupon_codes",
      "can_register_with_campaign")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "coupons")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "canRegisterWithCampaign")

  /**
   * Holds the reflective constructor once it has been looked up, so later calls reuse it; if two
   * threads both miss, each stores an equivalent result.
   */
  @Volatile
  private var constructorRef: Constructor<CampaignCoupon>? = null

  override fun fromJson(reader: JsonReader): CampaignCoupon {
    var coupons: List<String>? = null
    // Starts as false, not null, so the reflective call can unbox it when the key is absent.
    var canRegisterWithCampaign: Boolean? = false
    // All bits set; bit 0 clears when coupons is read, bit 1 when the flag is read, and any bit
    // still set tells the default-arguments constructor to use that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws rather than falling back to the empty-list default.
          coupons = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("coupons",
              "coupon_codes", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          canRegisterWithCampaign = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("canRegisterWithCampaign", "can_register_with_campaign",
              reader)
          mask0 = mask0 and 2.inv()
        }
      }
    }
    reader.endObject()
    // -1 with bits 0 and 1 cleared is -4, so both keys were present. With only coupon_codes the
    // mask is -2, and bit 1 makes the flag default to false.
    if (mask0 == -4) {
      @Suppress("UNCHECKED_CAST") return CampaignCoupon(
          coupons as List<String>,
          canRegisterWithCampaign as Boolean
      )
    } else {
      val localConstructor: Constructor<CampaignCoupon> = this.constructorRef ?:
          CampaignCoupon::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(
          coupons,
          canRegisterWithCampaign,
          mask0,
          null
      )
    }
  }

  /**
   * Writes both keys every time, in fixed order.
   */
  override fun toJson(writer: JsonWriter, value_: CampaignCoupon?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("coupon_codes")
    listOfStringAdapter.toJson(writer, value_.coupons)
    writer.name("can_register_with_campaign")
    booleanAdapter.toJson(writer, value_.canRegisterWithCampaign)
    writer.endObject()
  }

  /**
   * 36 is the exact length of "GeneratedJsonAdapter(CampaignCoupon)".
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("CampaignCoupon").append(')') }
}
