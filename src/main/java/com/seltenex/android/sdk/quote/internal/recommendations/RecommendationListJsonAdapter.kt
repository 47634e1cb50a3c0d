/*
 * Converts RecommendationList to and from a JSON object with the keys "data" and "meta". While
 * reading, it records in a bit mask which keys it has seen. When both keys are present it calls
 * the primary constructor directly. Otherwise it calls the Kotlin default-arguments constructor
 * through reflection and passes the mask, so that defaults fill in the absent fields. The
 * reflected constructor is looked up once and then cached.
 */
package com.seltenex.android.sdk.quote.internal.recommendations

import com.seltenex.android.sdk.quote.recommendations.Recommendation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class RecommendationListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecommendationList>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "data",
        "meta"
    )

    private val listOfRecommendationAdapter: JsonAdapter<List<Recommendation>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Recommendation::class.java),
            emptySet(),
            "data"
        )

    private val nullableMetaAdapter: JsonAdapter<Meta?> =
        moshi.adapter(Meta::class.java, emptySet(), "meta")

    /**
     * Volatile so that a constructor cached by one thread is visible to the others; if two threads
     * race, the lookup simply runs twice.
     */
    @Volatile
    private var constructorRef: Constructor<RecommendationList>? = null

    override fun fromJson(reader: JsonReader): RecommendationList? {
        var data: List<Recommendation>? = null
        var meta: Meta? = null

        // Each bit cleared marks a property that was present in the JSON.
        var mask: Int = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = listOfRecommendationAdapter.fromJson(reader)
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                    // Clearing bit 0 marks data as present. A JSON null for data is an error, not
                    // a request for the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    meta = nullableMetaAdapter.fromJson(reader)
                    // meta is marked present even when its value is JSON null.
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The value 0xfffffffc is -1 with bits 0 and 1 cleared, meaning both keys were seen. For
        // the input {"data":[]} the mask is -3, so the reflective path runs.
        if (mask == 0xfffffffc.toInt()) {
            @Suppress("UNCHECKED_CAST")
            return RecommendationList(data as List<Recommendation>, meta)
        } else {
            val localConstructor = constructorRef ?: RecommendationList::class.java.getDeclaredConstructor(
                List::class.java,
                Meta::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter. A null data is
            // allowed here only because its set mask bit makes the constructor use emptyList()
            // instead.
            return localConstructor.newInstance(
                data,
                meta,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: RecommendationList?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        listOfRecommendationAdapter.toJson(writer, value.data)

        writer.name("meta")
        nullableMetaAdapter.toJson(writer, value.meta)

        writer.endObject()
    }

    override fun toString(): String {
        return buildString(40) {
            append("GeneratedJsonAdapter(").append("RecommendationList").append(')')
        }
    }
}
