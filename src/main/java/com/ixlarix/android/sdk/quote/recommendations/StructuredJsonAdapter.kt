/*
 * Converts Structured to and from JSON in which each of the eight keys is optional and may be
 * null. fromJson records in a bitmask which keys appeared. If all eight appeared, it calls the
 * Structured constructor directly. Otherwise it calls Kotlin's defaults-aware constructor, found
 * by reflection, and passes the mask so that the arguments for absent keys receive their declared
 * defaults. toJson writes all eight names every time.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StructuredJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Structured>() {
  /**
   * Index i here corresponds to bit i of mask0 in fromJson, so this order must match the when
   * branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("readable", "artifacts", "rule_id",
      "rule_name", "priority", "rank", "factor", "rarity")

  /**
   * These are nullable adapters, so a JSON null is accepted and stored as null instead of
   * throwing.
   */
  private val nullableReadableSummaryAdapter: JsonAdapter<ReadableSummary?> =
      moshi.adapter(ReadableSummary::class.java, emptySet(), "readableSummary")

  private val nullableSummaryArtifactsAdapter: JsonAdapter<SummaryArtifacts?> =
      moshi.adapter(SummaryArtifacts::class.java, emptySet(), "summaryArtifacts")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "ruleId")

  private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
      emptySet(), "priority")

  @Volatile
  private var constructorRef: Constructor<Structured>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Structured").append(')')
  }

  override fun fromJson(reader: JsonReader): Structured {
    var readableSummary: ReadableSummary? = null
    var summaryArtifacts: SummaryArtifacts? = null
    var ruleId: String? = null
    var ruleName: String? = null
    var priority: Double? = null
    var rank: Double? = null
    var factor: Double? = null
    var rarity: Double? = null
    // Every bit starts set, and clearing bit i marks key i as seen. Bits 8 and above are never
    // cleared.
    var mask0 = -1
  
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            readableSummary = nullableReadableSummaryAdapter.fromJson(reader)
            // A present key clears its bit even when its value is null, so an explicit null
            // replaces the default.
            mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
            summaryArtifacts = nullableSummaryArtifactsAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
            ruleId = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
            ruleName = nullableStringAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
            priority = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 4).inv()
        }
        5 -> {
            rank = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 5).inv()
        }
        6 -> {
            factor = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 6).inv()
        }
        7 -> {
            rarity = nullableDoubleAdapter.fromJson(reader)
            mask0 = mask0 and (1 shl 7).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -256 is the value with exactly bits 0 to 7 cleared, which means all eight keys appeared.
    // Example: if rarity is absent, bit 7 stays set, mask0 is -128, and the reflective path runs.
    if (mask0 == -256) {
      @Suppress("UNCHECKED_CAST")
      return Structured(
          readableSummary,
          summaryArtifacts,
          ruleId,
          ruleName,
          priority,
          rank,
          factor,
          rarity
      )
    } else {
      // The lookup matches the parameter list of the defaults-aware constructor: the eight
      // properties, then the int mask, then the marker type.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Structured> = this.constructorRef ?:
          Structured::class.java.getDeclaredConstructor(ReadableSummary::class.java,
          SummaryArtifacts::class.java, String::class.java, String::class.java,
          Double::class.javaObjectType, Double::class.javaObjectType, Double::class.javaObjectType,
          Double::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // mask0 tells the constructor which arguments to replace with their defaults, and the
      // trailing null fills the marker slot.
      return localConstructor.newInstance(
          readableSummary,
          summaryArtifacts,
          ruleId,
          ruleName,
          priority,
          rank,
          factor,
          rarity,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all eight names in options order. A null Structured is rejected rather than written, so
   * callers that need nulls must use nullSafe.
   */
  override fun toJson(writer: JsonWriter, value: Structured?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("readable")
    nullableReadableSummaryAdapter.toJson(writer, value.readableSummary)
    writer.name("artifacts")
    nullableSummaryArtifactsAdapter.toJson(writer, value.summaryArtifacts)
    writer.name("rule_id")
    nullableStringAdapter.toJson(writer, value.ruleId)
    writer.name("rule_name")
    nullableStringAdapter.toJson(writer, value.ruleName)
    writer.name("priority")
    nullableDoubleAdapter.toJson(writer, value.priority)
    writer.name("rank")
    nullableDoubleAdapter.toJson(writer, value.rank)
    writer.name("factor")
    nullableDoubleAdapter.toJson(writer, value.factor)
    writer.name("rarity")
    nullableDoubleAdapter.toJson(writer, value.rarity)
    writer.endObject()
  }
}
