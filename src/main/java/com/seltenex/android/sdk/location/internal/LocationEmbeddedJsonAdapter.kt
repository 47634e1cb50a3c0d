/*
 * Reads and writes LocationEmbedded as JSON with Moshi. Keys are matched by index, unknown keys
 * are skipped and a bitmask notes which defaulted fields were present. If both were present the
 * constructor is called directly; otherwise the cached defaults constructor is called by
 * reflection, so that absent fields take their defaults.
 */
package com.seltenex.android.sdk.location.internal

import com.seltenex.android.sdk.payments.paymentmethod.Address
import com.seltenex.android.sdk.seller.internal.SellerEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LocationEmbeddedJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LocationEmbedded>() {
  private val options: JsonReader.Options = JsonReader.Options.of("pw:seller",
      "pw:alternate_addresses")

  private val nullableSellerEmbeddedAdapter: JsonAdapter<SellerEmbedded?> =
      moshi.adapter(SellerEmbedded::class.java, emptySet(), "pwSeller")

  private val listOfAddressAdapter: JsonAdapter<List<Address>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Address::class.java), emptySet(),
      "pwAlternateAddresses")

  @Volatile
  private var constructorRef: Constructor<LocationEmbedded>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("LocationEmbedded").append(')') }

  override fun fromJson(reader: JsonReader): LocationEmbedded {
    var pwSeller: SellerEmbedded? = null
    var pwAlternateAddresses: List<Address>? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          pwSeller = nullableSellerEmbeddedAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // An explicit null for pw:alternate_addresses fails, while a missing key leaves the
          // default empty list.
          pwAlternateAddresses = listOfAddressAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("pwAlternateAddresses", "pw:alternate_addresses", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc is -1 with bits 0 and 1 cleared; for example, JSON holding only pw:seller gives
    // 0xfffffffe and takes the reflective path.
    return if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      LocationEmbedded(
        pwSeller = pwSeller,
        pwAlternateAddresses = pwAlternateAddresses as List<Address>
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor: Constructor<LocationEmbedded> = this.constructorRef ?:
          LocationEmbedded::class.java.getDeclaredConstructor(SellerEmbedded::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      localConstructor.newInstance(
          pwSeller,
          pwAlternateAddresses,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LocationEmbedded?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Both keys are always named; how a null seller appears depends on the writer's null setting.
    writer.name("pw:seller")
    nullableSellerEmbeddedAdapter.toJson(writer, value.pwSeller)
    writer.name("pw:alternate_addresses")
    listOfAddressAdapter.toJson(writer, value.pwAlternateAddresses)
    writer.endObject()
  }
}
