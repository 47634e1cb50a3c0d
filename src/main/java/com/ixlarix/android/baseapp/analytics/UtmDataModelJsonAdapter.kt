/*
 * Reads and writes UtmDataModel as a JSON object with four nullable string keys, all through one
 * delegate adapter. Reading records each key it sees in a bitmask. If all four keys appeared, the
 * constructor is called directly. Otherwise a cached reflective constructor is given the mask, so
 * absent fields take their null defaults. Writing always emits the four names in a fixed order.
 */
package com.ixlarix.android.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UtmDataModelJsonAdapter(moshi: Moshi) : JsonAdapter<UtmDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaign", "source", "medium",
      "content")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "campaign")

  /**
   * Holds the reflective lookup after the first call that has a key missing, so that lookup
   * happens at most once per thread race.
   */
  @Volatile
  private var constructorRef: Constructor<UtmDataModel>? = null

  override fun fromJson(reader: JsonReader): UtmDataModel {
    var campaign: String? = null
    var source: String? = null
    var medium: String? = null
    var content: String? = null
    // Bits 0 to 3 track campaign, source, medium and content. An explicit JSON null still clears
    // its bit, since the mask records whether a key was present, not its value.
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
          campaign = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          source = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          medium = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          content = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means all four bits were cleared. Example: with only campaign and source present,
    // mask0 is 0xfffffffc, so the reflective path runs and medium and content take their defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      UtmDataModel(
          campaign = campaign,
          source = source,
          medium = medium,
          content = content
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<UtmDataModel> = this.constructorRef ?:
          UtmDataModel::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with defaults; the trailing null
      // fills the marker parameter.
      localConstructor.newInstance(
          campaign,
          source,
          medium,
          content,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: UtmDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign")
    nullableStringAdapter.toJson(writer, value_.campaign)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("medium")
    nullableStringAdapter.toJson(writer, value_.medium)
    writer.name("content")
    nullableStringAdapter.toJson(writer, value_.content)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UtmDataModel").append(')') }
}
