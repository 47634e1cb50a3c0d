/*
 * Reads and writes OnDemandIntegrations as a JSON object with six keys, handing each value to a
 * nested adapter from the Moshi instance. fromJson matches keys by their position in options,
 * stores each value in a nullable local and clears that key's bit in mask0; it skips unknown keys
 * and rejects explicit nulls. After the object closes, the mask decides between the plain
 * constructor and the reflective defaults constructor, which is looked up once and cached. toJson
 * writes all six keys in a fixed order.
 */
package com.seltenex.android.sdk.location.ondemand

import com.seltenex.android.sdk.location.ondemand.bleinugo.BleDalmedexIntegration
import com.seltenex.android.sdk.location.ondemand.sod.SodIntegration
import com.seltenex.android.sdk.location.ondemand.stp.STPIntegration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnDemandIntegrationsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OnDemandIntegrations>() {
  /**
   * The index that selectName returns is the position in this list, and the when branches and mask
   * bits (spg at bit 0 through stp at bit 5) follow the same order.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("spg", "osl", "ble_dalmedex", "ble_flash", "sod", "stp")

  /**
   * One adapter serves spg, osl and bleFlash, since all three have type OnDemandIntegration.
   */
  private val onDemandIntegrationAdapter: JsonAdapter<OnDemandIntegration> =
      moshi.adapter(OnDemandIntegration::class.java, emptySet(), "spg")

  private val bleDalmedexIntegrationAdapter: JsonAdapter<BleDalmedexIntegration> =
      moshi.adapter(BleDalmedexIntegration::class.java, emptySet(), "bleDalmedex")

  private val sodIntegrationAdapter: JsonAdapter<SodIntegration> =
      moshi.adapter(SodIntegration::class.java, emptySet(), "sod")

  private val sTPIntegrationAdapter: JsonAdapter<STPIntegration> =
      moshi.adapter(STPIntegration::class.java, emptySet(), "stp")

  /**
   * Filled lazily on the first object parsed with a missing key; two threads racing here each look
   * up the same constructor, so both store an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<OnDemandIntegrations>? = null

  /**
   * 42 is the exact length: 21 for the prefix, 20 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OnDemandIntegrations").append(')') }

  override fun fromJson(reader: JsonReader): OnDemandIntegrations {
    reader.beginObject()
    var mask0 = -1
    var spg: OnDemandIntegration? = null
    var osl: OnDemandIntegration? = null
    var bleDalmedex: BleDalmedexIntegration? = null
    var bleFlash: OnDemandIntegration? = null
    var sod: SodIntegration? = null
    var stp: STPIntegration? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          val _value = onDemandIntegrationAdapter.fromJson(reader)
          if (_value == null) {
            // A JSON null for a key that is present throws rather than falling back to the
            // default.
            throw Util.unexpectedNull("spg", "spg", reader)
          } else {
            spg = _value
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          val _value = onDemandIntegrationAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("osl", "osl", reader)
          } else {
            osl = _value
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          val _value = bleDalmedexIntegrationAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("bleDalmedex", "ble_dalmedex", reader)
          } else {
            bleDalmedex = _value
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          val _value = onDemandIntegrationAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("bleFlash", "ble_flash", reader)
          } else {
            bleFlash = _value
          }
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          val _value = sodIntegrationAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("sod", "sod", reader)
          } else {
            sod = _value
          }
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          val _value = sTPIntegrationAdapter.fromJson(reader)
          if (_value == null) {
            throw Util.unexpectedNull("stp", "stp", reader)
          } else {
            stp = _value
          }
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0x3f.inv() is -64, reached only when all six keys were read. If only "sod" came in, mask0 is
    // 0x10.inv(): bits 0 to 3 and bit 5 stay set, so the defaults constructor builds spg, osl,
    // bleDalmedex, bleFlash and stp from their default values and ignores the nulls passed for
    // them.
    if (mask0 == 0x3f.inv()) {
        return OnDemandIntegrations(
            spg = spg!!,
            osl = osl!!,
            bleDalmedex = bleDalmedex!!,
            bleFlash = bleFlash!!,
            sod = sod!!,
            stp = stp!!
        )
    } else {
      @Suppress("UNCHECKED_CAST")
      var localConstructorRef = constructorRef
      if (localConstructorRef == null) {
        localConstructorRef = OnDemandIntegrations::class.java.getDeclaredConstructor(
            OnDemandIntegration::class.java, OnDemandIntegration::class.java,
            BleDalmedexIntegration::class.java, OnDemandIntegration::class.java,
            SodIntegration::class.java, STPIntegration::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        constructorRef = localConstructorRef
      }
      return localConstructorRef.newInstance(
          spg,
          osl,
          bleDalmedex,
          bleFlash,
          sod,
          stp,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Throws only for a null root value; nested values cannot be null because every property is
   * non-null.
   */
  override fun toJson(writer: JsonWriter, value_: OnDemandIntegrations?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("spg")
    onDemandIntegrationAdapter.toJson(writer, value_.spg)
    writer.name("osl")
    onDemandIntegrationAdapter.toJson(writer, value_.osl)
    writer.name("ble_dalmedex")
    bleDalmedexIntegrationAdapter.toJson(writer, value_.bleDalmedex)
    writer.name("ble_flash")
    onDemandIntegrationAdapter.toJson(writer, value_.bleFlash)
    writer.name("sod")
    sodIntegrationAdapter.toJson(writer, value_.sod)
    writer.name("stp")
    sTPIntegrationAdapter.toJson(writer, value_.stp)
    writer.endObject()
  }
}
