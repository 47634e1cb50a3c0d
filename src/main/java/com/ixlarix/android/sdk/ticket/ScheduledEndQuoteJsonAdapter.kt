/*
 * Converts ScheduledEndQuote to and from a JSON object with Moshi. fromJson matches each key to an
 * index in options and hands the value to the string, long or list adapter. It records in a
 * bitmask which defaulted parameters appeared. It then calls the constructor directly, or calls
 * the defaults constructor by reflection and caches that constructor in constructorRef. toJson
 * always writes all eight keys in one fixed order.
 */
package com.ixlarix.android.sdk.ticket

import com.ixlarix.android.sdk.quote.ondemandoptions.OnDemandOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class ScheduledEndQuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ScheduledEndQuote>() {
    /**
     * Each name's position here is the case number it gets in fromJson's when, so the two must
     * stay in the same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("location_id",
        "start_time", "min_start", "end_time", "max_end", "quote_type", "seller_id",
        "on_demand_options")

    /**
     * Shared by all six string properties, not only locationId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "locationId")

    /**
     * Uses the primitive long type; a JSON null for seller_id is still rejected by the
     * unexpectedNull check in fromJson.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
        emptySet(), "sellerId")

    private val listOfOnDemandOptionAdapter: JsonAdapter<List<OnDemandOption>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, OnDemandOption::class.java),
        emptySet(), "onDemandOptions")

    /**
     * Volatile so that a constructor found on one thread is visible to others; threads that race
     * may each look it up and store equivalent results.
     */
    @Volatile
    private var constructorRef: Constructor<ScheduledEndQuote>? = null

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ScheduledEndQuote").append(')')
    }

    override fun fromJson(reader: JsonReader): ScheduledEndQuote {
        var locationId: String? = null
        var startTime: String? = null
        var minStart: String? = null
        var endTime: String? = null
        var maxEnd: String? = null
        var quoteType: String? = null
        var sellerId: Long? = null
        var onDemandOptions: List<OnDemandOption>? = null
        // All bits start set, and a cleared bit marks a defaulted parameter that was present: bit
        // 1 is startTime and bit 7 is onDemandOptions, so seeing both gives -1 & ~0x2 & ~0x80 =
        // 0xffffff7d.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys map to -1 and are skipped. An explicit JSON null for any known key
            // throws instead of falling back to a default. A repeated key overwrites the earlier
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // Required keys are only stored here; if one is absent, that surfaces after
                // endObject as missingProperty.
                0 -> locationId = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("locationId",
                        "location_id", reader)
                1 -> {
                    startTime = stringAdapter.fromJson(reader) ?:
                        throw unexpectedNull("startTime",
                            "start_time", reader)
                    // Clearing bit 1 keeps the Kotlin default of startTime from replacing the
                    // value just read.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> minStart = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("minStart",
                        "min_start", reader)
                3 -> endTime = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("endTime", "end_time",
                        reader)
                4 -> maxEnd = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("maxEnd", "max_end", reader)
                5 -> quoteType = stringAdapter.fromJson(reader) ?:
                    throw unexpectedNull("quoteType",
                        "quote_type", reader)
                6 -> sellerId = longAdapter.fromJson(reader) ?:
                    throw unexpectedNull("sellerId",
                        "seller_id", reader)
                7 -> {
                    onDemandOptions = listOfOnDemandOptionAdapter.fromJson(reader) ?:
                        throw unexpectedNull("onDemandOptions",
                            "on_demand_options", reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
            }
        }
        reader.endObject()
        // Only when both defaulted keys were read does the mask equal 0xffffff7d, which is why the
        // !! on startTime and onDemandOptions holds. If on_demand_options is absent, the mask
        // stays 0xfffffffd and the reflective branch runs.
        if (mask0 == 0xffffff7d.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ScheduledEndQuote(
                locationId = locationId ?: throw missingProperty("locationId", "location_id", reader),
                startTime = startTime!!,
                minStart = minStart ?: throw missingProperty("minStart", "min_start", reader),
                endTime = endTime ?: throw missingProperty("endTime", "end_time", reader),
                maxEnd = maxEnd ?: throw missingProperty("maxEnd", "max_end", reader),
                quoteType = quoteType ?: throw missingProperty("quoteType", "quote_type", reader),
                sellerId = sellerId ?: throw missingProperty("sellerId", "seller_id", reader),
                onDemandOptions = onDemandOptions!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor (includes default masks).
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ScheduledEndQuote::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, Long::class.javaPrimitiveType, List::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The Int argument is mask0: each still-set bit makes the synthetic constructor use
            // that parameter's default, so a null startTime becomes "". The trailing null fills
            // the DEFAULT_CONSTRUCTOR_MARKER slot.
            return localConstructor.newInstance(
                locationId ?: throw missingProperty("locationId", "location_id", reader),
                startTime,
                minStart ?: throw missingProperty("minStart", "min_start", reader),
                endTime ?: throw missingProperty("endTime", "end_time", reader),
                maxEnd ?: throw missingProperty("maxEnd", "max_end", reader),
                quoteType ?: throw missingProperty("quoteType", "quote_type", reader),
                sellerId ?: throw missingProperty("sellerId", "seller_id", reader),
                onDemandOptions,
                mask0,
                null
            )
        }
    }

    /**
     * A null value throws rather than writing JSON null. Defaulted properties are written too, so
     * the output always carries every key.
     */
    override fun toJson(writer: JsonWriter, value_: ScheduledEndQuote?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location_id")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("min_start")
        stringAdapter.toJson(writer, value_.minStart)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("max_end")
        stringAdapter.toJson(writer, value_.maxEnd)
        writer.name("quote_type")
        stringAdapter.toJson(writer, value_.quoteType)
        writer.name("seller_id")
        longAdapter.toJson(writer, value_.sellerId)
        writer.name("on_demand_options")
        listOfOnDemandOptionAdapter.toJson(writer, value_.onDemandOptions)
        writer.endObject()
    }
}
