/*
 * Converts OnDemandIntegrations to and from a JSON object with six keys, each handled by a nested
 * Moshi adapter that is obtained once from the supplied Moshi. While reading, an int bit mask
 * records which keys appeared. If all six appeared, the ordinary constructor is called. Otherwise
 * the mask goes to the Kotlin defaults constructor, which is found by reflection and cached.
 * Writing always emits all six keys in a fixed order.
 */
package com.ixlarix.android.sdk.location.ondemand

import com.ixlarix.android.sdk.location.ondemand.bleinugo.BleDalmedexIntegration
import com.ixlarix.android.sdk.location.ondemand.sod.SodIntegration
import com.ixlarix.android.sdk.location.ondemand.stp.STPIntegration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi adapter for OnDemandIntegrations; JSON names use snake_case ("ble_dalmedex") while Kotlin
 * properties use camelCase.
 */
class OnDemandIntegrationsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OnDemandIntegrations>() {
  /**
   * Cached reflective constructor, filled by the first read that lacks a key. It is volatile so
   * other threads see the stored reference, and a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OnDemandIntegrations>? = null

  /**
   * Positions here are the indexes that selectName returns, so the cases in fromJson depend on
   * this order: index 0 is spg and index 5 is stp.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("spg", "osl",
      "ble_dalmedex", "ble_flash", "sod", "stp")

  /**
   * One adapter serves spg, osl and ble_flash, which share the OnDemandIntegration type.
   */
  private val onDemandIntegrationAdapter: JsonAdapter<OnDemandIntegration> =
      moshi.adapter(OnDemandIntegration::class.java, emptySet(), "spg")

  private val bleDalmedexIntegrationAdapter: JsonAdapter<BleDalmedexIntegration> =
      moshi.adapter(BleDalmedexIntegration::class.java, emptySet(), "bleDalmedex")

  private val sodIntegrationAdapter: JsonAdapter<SodIntegration> =
      moshi.adapter(SodIntegration::class.java, emptySet(), "sod")

  private val stpIntegrationAdapter: JsonAdapter<STPIntegration> =
      moshi.adapter(STPIntegration::class.java, emptySet(), "stp")

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("OnDemandIntegrations").append(')')
  }

  override fun fromJson(reader: JsonReader): OnDemandIntegrations {
    var spg: OnDemandIntegration? = null
    var osl: OnDemandIntegration? = null
    var bleDalmedex: BleDalmedexIntegration? = null
    var bleFlash: OnDemandIntegration? = null
    var sod: SodIntegration? = null
    var stp: STPIntegration? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    // Starting from -1, key i clears bit i. For example, JSON with only spg and osl leaves mask0
    // at 0xfffffffc.
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value and clears the same bit again. A JSON null for
      // any key throws rather than falling back to a default.
      when (reader.selectName(options)) {
        0 -> {
          spg = onDemandIntegrationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spg",
              "spg", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          osl = onDemandIntegrationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("osl",
              "osl", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          bleDalmedex = bleDalmedexIntegrationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bleDalmedex", "ble_dalmedex", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          bleFlash = onDemandIntegrationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("bleFlash", "ble_flash", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          sod = sodIntegrationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("sod", "sod", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          stp = stpIntegrationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("stp", "stp", reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask is equal only when bits 0 to 5 are all clear, meaning every key appeared. With
    // 0xfffffffc from spg and osl alone, bits 2 to 5 stay set and the else branch runs.
    if (mask0 == 0xffffffc0.toInt()) {
      // All parameters were present in the JSON.
      return OnDemandIntegrations(
          spg = spg as OnDemandIntegration,
          osl = osl as OnDemandIntegration,
          bleDalmedex = bleDalmedex as BleDalmedexIntegration,
          bleFlash = bleFlash as OnDemandIntegration,
          sod = sod as SodIntegration,
          stp = stp as STPIntegration
      )
    } else {
      // Missing parameters fall back to their defaults via the synthetic constructor.
      val localConstructor: Constructor<OnDemandIntegrations> = this.constructorRef
          ?: OnDemandIntegrations::class.java.getDeclaredConstructor(OnDemandIntegration::class.java,
              OnDemandIntegration::class.java, BleDalmedexIntegration::class.java,
              OnDemandIntegration::class.java, SodIntegration::class.java,
              STPIntegration::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The defaults constructor takes the mask as its trailing int, uses the default for each
      // property whose bit is set, and ignores the null passed for that property. The final null
      // fills the marker parameter.
      return localConstructor.newInstance(
          spg,
          osl,
          bleDalmedex,
          bleFlash,
          sod,
          stp,
          mask0,
          null
      )
    }
  }

  /**
   * Writes every property under its snake_case key in the same order as options, including ones
   * the reader would have defaulted. A null value throws instead of writing JSON null.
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
    stpIntegrationAdapter.toJson(writer, value_.stp)
    writer.endObject()
  }
}
