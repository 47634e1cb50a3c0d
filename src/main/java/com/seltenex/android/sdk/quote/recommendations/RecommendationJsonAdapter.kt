/*
 * Reads and writes Recommendation JSON, mapping the "data" member to quote while reasons and
 * summary keep their names. fromJson first collects the members into locals and then picks a
 * constructor. reasons and quote are required, but summary has a Kotlin default, so whether
 * "summary" appeared decides between the plain constructor and the reflective default-argument
 * constructor. That constructor is looked up once and cached in constructorRef.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.seltenex.android.sdk.quote.Quote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The generated JSON adapter for Recommendation class.
 */
internal class RecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<Recommendation>() {
  /**
   * Options to select names from a [com.squareup.moshi.JsonReader].
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reasons", "data", "summary")

  private val listOfReasonAdapter: JsonAdapter<List<Reason>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Reason::class.java), emptySet(),
      "reasons")

  private val quoteAdapter: JsonAdapter<Quote> = moshi.adapter(Quote::class.java, emptySet(),
      "quote")

  private val nullableSummaryAdapter: JsonAdapter<Summary?> = moshi.adapter(Summary::class.java,
      emptySet(), "summary")

  /**
   * Volatile so that a constructor cached by one thread is seen by others. Two threads racing here
   * only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Recommendation>? = null

  override fun fromJson(reader: JsonReader): Recommendation {
    // Bits of parameters left to their defaults, all set at the start. Only bit 2 (value 4), for
    // summary, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    var reasons: List<Reason>? = null
    var quote: Quote? = null
    var summary: Summary? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reasons = listOfReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasons",
            "reasons", reader)
        1 -> quote = quoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quote", "data",
            reader)
        2 -> {
          // An explicit JSON null is accepted and still counts as present.
          summary = nullableSummaryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb means summary was present, so the plain constructor runs. For example,
    // {"reasons":[],"data":{...}} without summary leaves mask0 at -1 and takes the else branch.
    return if (mask0 == 0xfffffffb.toInt()) {
      Recommendation(
          reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
          quote = quote ?: throw Util.missingProperty("quote", "data", reader),
          summary = summary
      )
    } else {
      val localConstructor: Constructor<Recommendation> = this.constructorRef ?:
          Recommendation::class.java.getDeclaredConstructor(List::class.java, Quote::class.java,
          Summary::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required values are checked before the call, so a missing reasons or data still throws
      // missingProperty. Bit 2 being set makes summary take its default of null, and the final
      // null fills the marker parameter.
      localConstructor.newInstance(
          reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
          quote ?: throw Util.missingProperty("quote", "data", reader),
          summary,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Recommendation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("reasons")
    listOfReasonAdapter.toJson(writer, value_.reasons)
    writer.name("data")
    quoteAdapter.toJson(writer, value_.quote)
    writer.name("summary")
    nullableSummaryAdapter.toJson(writer, value_.summary)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Recommendation").append(')') }
}
