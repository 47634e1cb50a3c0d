/*
 * Converts RecommendationsAndQuotes to and from a JSON object with two keys: "recommendations"
 * holds an optional RecommendationList and "data" holds a list of Quote. Both directions hand the
 * nested values to adapters taken once from Moshi. When reading, a bit mask records which
 * constructor arguments were found. If any is missing, the object is built through the reflective
 * defaults constructor, which is cached for later calls.
 */
package com.ixlarix.android.sdk.quote.recommendations

import com.ixlarix.android.sdk.quote.Quote
import com.ixlarix.android.sdk.quote.internal.recommendations.RecommendationList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

class RecommendationsAndQuotesJsonAdapter(moshi: Moshi) : JsonAdapter<RecommendationsAndQuotes>() {

    /**
     * selectName returns the index into this list, so 0 means "recommendations" and 1 means
     * "data"; any other name gives -1.
     */
    private val options = JsonReader.Options.of("recommendations", "data")
    private val nullableRecommendationListAdapter: JsonAdapter<RecommendationList?> = moshi.adapter<RecommendationList?>(RecommendationList::class.java, emptySet(), "recommendationList")
    private val listOfQuoteAdapter: JsonAdapter<List<Quote>> = moshi.adapter<List<Quote>>(
            Types.newParameterizedType(List::class.java, Quote::class.java), emptySet(), "quotes")
    @Volatile
    private var constructorRef: Constructor<RecommendationsAndQuotes>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecommendationsAndQuotes)"
    }

    override fun fromJson(reader: JsonReader): RecommendationsAndQuotes {
        return reader.run {
            // All bits start set, and reading "data" clears bit 1 (value 2), so a complete object
            // leaves -1 and 2.inv(), which is -3.
            var localMask = -1
            beginObject()

            var recommendationList: RecommendationList? = null
            var quotes: List<Quote>? = null
            while (hasNext()) {
                when (reader.selectName(options)) {
                    0 -> recommendationList = nullableRecommendationListAdapter.fromJson(reader)
                    1 -> {
                        // An explicit JSON null for "data" is rejected rather than replaced by the
                        // declared default.
                        quotes = listOfQuoteAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("quotes", "data", reader)
                        localMask = localMask and 2.inv()
                    }
                    -1 -> {
                        // Unknown name, skip it.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()
            if (localMask == -3) {
                RecommendationsAndQuotes(
                        recommendationList = recommendationList,
                        quotes = quotes as List<Quote>
                        )
            } else {
                // Any other mask means "data" was absent, and its still-set bit tells the defaults
                // constructor to use the parameter's default; the looked-up constructor is stored
                // for reuse.
                val localConstructor: Constructor<RecommendationsAndQuotes> = this@RecommendationsAndQuotesJsonAdapter.constructorRef
                        ?: RecommendationsAndQuotes::class.java.getDeclaredConstructor(
                                RecommendationList::class.java,
                                List::class.java,
                                Int::class.javaPrimitiveType,
                                Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
                localConstructor.newInstance(recommendationList, quotes, localMask, null)
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: RecommendationsAndQuotes?) {
        // Null values are refused here; nullSafe() wraps this adapter so that null is written
        // instead.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("recommendations")
        nullableRecommendationListAdapter.toJson(writer, value_.recommendationList)
        writer.name("data")
        listOfQuoteAdapter.toJson(writer, value_.quotes)
        writer.endObject()
    }
}
