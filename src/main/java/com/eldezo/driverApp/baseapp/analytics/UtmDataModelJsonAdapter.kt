/*
 * Maps UtmDataModel to and from a JSON object with four optional string keys through Moshi.
 * fromJson records each key it meets in a bitmask. Unless all four keys appeared, it calls the
 * defaults-aware constructor reflectively with that mask. toJson writes all four keys in a fixed
 * order.
 */
package com.eldezo.driverApp.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated moshi adapter for class[com.eldezo.driverApp.baseapp.analytics.UtmDataModel].
 */

/* ktlint-disable */
/* ktfmt-disable */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "RedundantVisibilityModifier", "LocalVariableName",
    "RedundantExplicitType", "LocalVariableType")
class UtmDataModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UtmDataModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("campaign",
      "source",
      "medium",
      "content")

  /**
   * The adapter is typed as nullable, so a JSON null for any key is stored as null instead of
   * failing.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "campaign")

  @Volatile
  private var constructorRef: Constructor<UtmDataModel>? = null

  override fun fromJson(reader: JsonReader): UtmDataModel {
    // Each key that is read clears one of the low four bits, from campaign 0x1 through content
    // 0x8.
    var localMaskSet: Int = -1
    var campaign: String? = null
    var source: String? = null
    var medium: String? = null
    var content: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          campaign = stringAdapter.fromJson(reader)
          localMaskSet = localMaskSet and 0x1.inv()
        }
        1 -> {
          source = stringAdapter.fromJson(reader)
          localMaskSet = localMaskSet and 0x2.inv()
        }
        2 -> {
          medium = stringAdapter.fromJson(reader)
          localMaskSet = localMaskSet and 0x4.inv()
        }
        3 -> {
          content = stringAdapter.fromJson(reader)
          localMaskSet = localMaskSet and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return when {
      // All four keys present gives 0xFFFFFFF0. For example, {"source":"x"} clears only 0x2,
      // giving 0xFFFFFFFD, so bits 0x1, 0x4 and 0x8 tell the constructor to use the null defaults
      // for campaign, medium and content.
      localMaskSet != 0xfffffff0.toInt() -> {
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<UtmDataModel> = this.constructorRef
            ?: UtmDataModel::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
        // Arguments are the four fields, then the mask, then null for the marker parameter.
        // Because every default is null, the result matches what the direct constructor call would
        // build.
        val localResult = localConstructor.newInstance(
            campaign,
            source,
            medium,
            content,
            localMaskSet,
            null
        )
        localResult
      }
      else -> UtmDataModel(
          campaign = campaign,
          source = source,
          medium = medium,
          content = content
      )
    }
  }

  /**
   * A null model throws instead of being written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: UtmDataModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign")
    stringAdapter.toJson(writer, value.campaign)

    writer.name("source")
    stringAdapter.toJson(writer, value.source)

    writer.name("medium")
    stringAdapter.toJson(writer, value.medium)

    writer.name("content")
    stringAdapter.toJson(writer, value.content)

    writer.endObject()
  }

  /**
   * 34 is the exact length of the resulting text.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("UtmDataModel").append(')') }
}
