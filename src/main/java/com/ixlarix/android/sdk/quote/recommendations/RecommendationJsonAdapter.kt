/*
 * Converts a Recommendation to and from a JSON object with the keys reasons, data (the quote) and
 * summary, using one nested adapter per field. fromJson collects the fields, skips unknown keys,
 * and then builds the object through the plain constructor when summary was present. Otherwise it
 * uses the Kotlin defaults constructor, found by reflection and cached in constructorRef. toJson
 * writes the keys in the order reasons, data, summary.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.ixlarix.android.sdk.quote.Quote
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated (via Moshi JSON library) adapter for [Recommendation].
 */
public class RecommendationJsonAdapter(moshi: Moshi) : JsonAdapter<Recommendation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("reasons", "data", "summary")

  private val listOfReasonAdapter: JsonAdapter<List<Reason>> =
      moshi.adapter<List<Reason>>(Types.newParameterizedType(List::class.java, Reason::class.java),
      emptySet(), "reasons")

  private val quoteAdapter: JsonAdapter<Quote> = moshi.adapter<Quote>(Quote::class.java, emptySet(),
      "quote")

  private val nullableSummaryAdapter: JsonAdapter<Summary?> = moshi.adapter<Summary?>(Summary::class.java,
      emptySet(), "summary")

  /**
   * Filled after the first reflective lookup; volatile so other threads see it, and a race only
   * repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Recommendation>? = null

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("Recommendation").append(')') }

  public override fun fromJson(reader: JsonReader): Recommendation {
    var reasons: List<Reason>? = null
    var quote: Quote? = null
    var summary: Summary? = null
    // A set bit means that parameter still takes its default. -1 starts with every bit set, and
    // only bit 2, for summary, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> reasons = listOfReasonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reasons",
            "reasons", reader)
        1 -> quote = quoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quote", "data",
            reader)
        2 -> {
          summary = nullableSummaryAdapter.fromJson(reader)
          // 0xfffffffb is -5, every bit but bit 2, so a present summary key clears it even when
          // its value is null.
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
    // This holds only when summary was present; an object with just reasons and data leaves mask0
    // at -1 and takes the reflective path.
    if (mask0 == 0xfffffffb.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Recommendation(
          reasons = reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
          quote = quote ?: throw Util.missingProperty("quote", "data", reader),
          summary = summary
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Recommendation> = this.constructorRef ?:
          Recommendation::class.java.getDeclaredConstructor(List::class.java, Quote::class.java,
          Summary::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also
          { this.constructorRef = it }
      // The trailing mask and null marker fill the defaults constructor's extra parameters, and
      // the still-set summary bit makes it use the default null.
      return localConstructor.newInstance(
          reasons ?: throw Util.missingProperty("reasons", "reasons", reader),
          quote ?: throw Util.missingProperty("quote", "data", reader),
          summary,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: Recommendation?) {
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
}
