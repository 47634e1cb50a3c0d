/*
 * Reads and writes RecommendationsAndQuotes JSON, where "recommendations" fills recommendationList
 * and "data" fills quotes. Neither member is required. A missing recommendations leaves the list
 * null. A missing data lets the Kotlin default of an empty quote list apply through the reflective
 * default-argument constructor, which is looked up once and cached in constructorRef.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.seltenex.android.sdk.quote.Quote
import com.seltenex.android.sdk.quote.internal.recommendations.RecommendationList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * The generated JSON adapter for RecommendationsAndQuotes class.
 */
internal class RecommendationsAndQuotesJsonAdapter(moshi: Moshi) :
    JsonAdapter<RecommendationsAndQuotes>() {
  /**
   * Options to select names from a [com.squareup.moshi.JsonReader].
   */
  private val options: JsonReader.Options = JsonReader.Options.of("recommendations", "data")

  private val nullableRecommendationListAdapter: JsonAdapter<RecommendationList?> =
      moshi.adapter(RecommendationList::class.java, emptySet(), "recommendationList")

  private val listOfQuoteAdapter: JsonAdapter<List<Quote>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Quote::class.java), emptySet(),
      "quotes")

  @Volatile
  private var constructorRef: Constructor<RecommendationsAndQuotes>? = null

  override fun fromJson(reader: JsonReader): RecommendationsAndQuotes {
    // Only bit 1 (value 2), for quotes, is ever cleared. recommendationList has no default and so
    // has no bit.
    var mask0 = -1
    reader.beginObject()
    var recommendationList: RecommendationList? = null
    var quotes: List<Quote>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null and an absent member both leave recommendationList null without error.
          recommendationList = nullableRecommendationListAdapter.fromJson(reader)
        }
        1 -> {
          quotes = listOfQuoteAdapter.fromJson(reader) ?: throw Util.unexpectedNull("quotes",
              "data", reader)
          // Cleared only after a non-null list was stored, which is what makes quotes!! below
          // hold.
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
    // 0xfffffffd means data was present, so the primary constructor runs directly. For
    // {"recommendations":null}, mask0 stays -1 and quotes stays null, so the else branch is taken.
    return if (mask0 == 0xfffffffd.toInt()) {
      RecommendationsAndQuotes(
          recommendationList = recommendationList,
          quotes = quotes!!
      )
    } else {
      val localConstructor: Constructor<RecommendationsAndQuotes> = this.constructorRef ?:
          RecommendationsAndQuotes::class.java.getDeclaredConstructor(RecommendationList::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // With bit 1 set, the constructor ignores the null quotes argument and substitutes
      // emptyList.
      localConstructor.newInstance(
          recommendationList,
          quotes,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes both names, recommendations first. A null object is rejected.
   */
  override fun toJson(writer: JsonWriter, value_: RecommendationsAndQuotes?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("recommendations")
    nullableRecommendationListAdapter.toJson(writer, value_.recommendationList)
    writer.name("data")
    listOfQuoteAdapter.toJson(writer, value_.quotes)
    writer.endObject()
  }

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("RecommendationsAndQuotes").append(')') }
}
