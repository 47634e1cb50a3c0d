/*
 * Converts Quote objects to and from JSON objects with Moshi, mapping snake_case keys to Quote
 * properties. fromJson matches each key against a fixed key list and hands each value to a nested
 * adapter fetched once at construction. While reading, it records in a bitmask which of the
 * tracked properties appeared. When all of them appeared it calls the Quote constructor directly;
 * otherwise it calls, by reflection, a constructor that also takes the mask. toJson writes every
 * property back under the same keys and in the same order.
 */
package com.ixlarix.android.sdk.quote

import com.ixlarix.android.sdk.quote.internal.Embedded
import com.ixlarix.android.sdk.quote.nonbookable.NonBookableOption
import com.ixlarix.android.sdk.quote.ondemandoptions.OnDemandOption
import com.ixlarix.android.sdk.quote.purchaseoptions.PurchaseOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class QuoteJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Quote>() {

    @Volatile
    private var constructorRef: Constructor<Quote>? = null

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson are
     * numbered by that position. Inserting a key in the middle shifts every later branch and every
     * mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "location_id",
        "start_time",
        "end_time",
        "min_start",
        "max_end",
        "distance",
        "disclaimers",
        "purchase_options",
        "on_demand_options",
        "non_bookable_options",
        "seller_id",
        "name",
        "quote_type",
        "type",
        "_embedded"
    )

    /**
     * stringAdapter and nullableStringAdapter come from the same String lookup and differ only in
     * their Kotlin type. Required strings therefore get their null check in fromJson rather than
     * in the adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "locationId"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "startTime"
    )

    private val nullableDistanceAdapter: JsonAdapter<Distance?> = moshi.adapter(
        Distance::class.java,
        emptySet(),
        "distance"
    )

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "disclaimers"
    )

    private val listOfPurchaseOptionAdapter: JsonAdapter<List<PurchaseOption>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, PurchaseOption::class.java),
        emptySet(),
        "purchaseOptions"
    )

    private val listOfOnDemandOptionAdapter: JsonAdapter<List<OnDemandOption>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, OnDemandOption::class.java),
        emptySet(),
        "onDemandOptions"
    )

    private val listOfNonBookableOptionAdapter: JsonAdapter<List<NonBookableOption>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, NonBookableOption::class.java),
        emptySet(),
        "nonBookableOptions"
    )

    /**
     * javaObjectType asks for the boxed Long adapter, so a JSON null yields null here instead of
     * failing as a primitive long read would.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(
        Long::class.javaObjectType,
        emptySet(),
        "sellerId"
    )

    private val embeddedAdapter: JsonAdapter<Embedded> = moshi.adapter(
        Embedded::class.java,
        emptySet(),
        "embedded"
    )

    override fun toString(): String {
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Quote").append(')')
        }
    }

    /**
     * Reads one JSON object into a Quote. Every field starts null and mask0 starts at -1, with all
     * 32 bits set. Reading a tracked key clears its bit, so a bit still set after the loop marks a
     * tracked key that never appeared. A duplicate key overwrites the earlier value. quote_type
     * and _embedded take no bit; if either is absent, building the arguments throws a
     * missing-property error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun fromJson(reader: JsonReader): Quote {
        return run {
            reader.beginObject()
            var locationId: String? = null
            var startTime: String? = null
            var endTime: String? = null
            var minStart: String? = null
            var maxEnd: String? = null
            var distance: Distance? = null
            var disclaimers: List<String>? = null
            var purchaseOptions: List<PurchaseOption>? = null
            var onDemandOptions: List<OnDemandOption>? = null
            var nonBookableOptions: List<NonBookableOption>? = null
            var sellerId: Long? = null
            var name: String? = null
            var quoteType: String? = null
            var type: String? = null
            var embedded: Embedded? = null
            var mask0 = -1
            while (reader.hasNext()) {
                when (reader.selectName(options)) {
                    -1 -> {
                        // A key not in options is dropped together with its value, so unknown keys
                        // are ignored instead of failing the read.
                        reader.skipName()
                        reader.skipValue()
                    }
                    0 -> {
                        locationId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "locationId",
                            "location_id",
                            reader
                        )
                        // Each tracked branch clears the bit whose number equals its key's index
                        // in options. Here that is bit 0, by AND with 0xfffffffe. A JSON null
                        // never reaches this line, because it throws first.
                        mask0 = mask0 and 0xfffffffe.toInt()
                    }
                    // The four time strings, distance and seller_id take no mask bit. A missing
                    // key leaves null, and both constructor paths receive that null unchanged.
                    1 -> startTime = nullableStringAdapter.fromJson(reader)
                    2 -> endTime = nullableStringAdapter.fromJson(reader)
                    3 -> minStart = nullableStringAdapter.fromJson(reader)
                    4 -> maxEnd = nullableStringAdapter.fromJson(reader)
                    5 -> distance = nullableDistanceAdapter.fromJson(reader)
                    6 -> {
                        disclaimers = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "disclaimers",
                            "disclaimers",
                            reader
                        )
                        mask0 = mask0 and 0xffffffbf.toInt()
                    }
                    7 -> {
                        purchaseOptions = listOfPurchaseOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "purchaseOptions",
                            "purchase_options",
                            reader
                        )
                        mask0 = mask0 and 0xffffff7f.toInt()
                    }
                    8 -> {
                        onDemandOptions = listOfOnDemandOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "onDemandOptions",
                            "on_demand_options",
                            reader
                        )
                        mask0 = mask0 and 0xfffffeff.toInt()
                    }
                    9 -> {
                        nonBookableOptions = listOfNonBookableOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "nonBookableOptions",
                            "non_bookable_options",
                            reader
                        )
                        mask0 = mask0 and 0xfffffdff.toInt()
                    }
                    10 -> sellerId = nullableLongAdapter.fromJson(reader)
                    11 -> {
                        name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "name",
                            "name",
                            reader
                        )
                        mask0 = mask0 and 0xfffff7ff.toInt()
                    }
                    // A null quote_type fails immediately. A missing one is only caught later,
                    // when the constructor arguments are built.
                    12 -> quoteType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("quoteType", "quote_type", reader)
                    13 -> {
                        type = nullableStringAdapter.fromJson(reader)
                        // type may be null, yet it still clears bit 13. An explicit JSON null
                        // therefore counts as present and is passed on as null, not treated as an
                        // absent key.
                        mask0 = mask0 and 0xffffdfff.toInt()
                    }
                    14 -> embedded = embeddedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("embedded", "_embedded", reader)
                }
            }
            // Consumes the closing brace, so the reader is left after this object for the caller.
            reader.endObject()
            // All defaulted properties were present: use the primary constructor directly
            if (mask0 == 0xffffd43e.toInt()) {
                // Reaching here means mask0 has exactly bits 0, 6, 7, 8, 9, 11 and 13 cleared,
                // since the complement of 0xffffd43e is 0x2bc1. So all seven tracked keys were
                // read, and each cast below sees a value whose branch already rejected null.
                return@run Quote(
                    locationId = locationId as String,
                    startTime = startTime,
                    endTime = endTime,
                    minStart = minStart,
                    maxEnd = maxEnd,
                    distance = distance,
                    disclaimers = disclaimers as List<String>,
                    purchaseOptions = purchaseOptions as List<PurchaseOption>,
                    onDemandOptions = onDemandOptions as List<OnDemandOption>,
                    nonBookableOptions = nonBookableOptions as List<NonBookableOption>,
                    sellerId = sellerId,
                    name = name as String,
                    quoteType = quoteType ?: throw Util.missingProperty("quoteType", "quote_type", reader),
                    type = type,
                    embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader)
                )
            }

            // Example: an object with only location_id, name, quote_type and _embedded leaves
            // mask0 at 0xfffff7fe, which fails the check above, so this path runs. The lookup asks
            // for the fifteen property types plus an Int mask and a marker type. That is the shape
            // of the constructor Kotlin adds for parameters with defaults.
            val localConstructor: Constructor<Quote> = this.constructorRef
                ?: Quote::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Distance::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    List::class.java,
                    Long::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Embedded::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For each set bit in mask0, that constructor ignores the null passed in that slot and
            // uses the parameter's default instead. The trailing null fills the marker slot.
            localConstructor.newInstance(
                locationId,
                startTime,
                endTime,
                minStart,
                maxEnd,
                distance,
                disclaimers,
                purchaseOptions,
                onDemandOptions,
                nonBookableOptions,
                sellerId,
                name,
                quoteType ?: throw Util.missingProperty("quoteType", "quote_type", reader),
                type,
                embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
                mask0,
                null
            )
        }
    }

    /**
     * Writes a Quote as one JSON object, with keys in the same order as options and each value
     * through the adapter that reads it. Null properties go through the nullable adapters, and
     * whether their key is emitted depends on the writer's serializeNulls setting.
     */
    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: Quote?) {
        // A null Quote is rejected rather than written as JSON null, so a caller that must write
        // null has to wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location_id")
        stringAdapter.toJson(writer, value_.locationId)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("min_start")
        nullableStringAdapter.toJson(writer, value_.minStart)
        writer.name("max_end")
        nullableStringAdapter.toJson(writer, value_.maxEnd)
        writer.name("distance")
        nullableDistanceAdapter.toJson(writer, value_.distance)
        writer.name("disclaimers")
        listOfStringAdapter.toJson(writer, value_.disclaimers)
        writer.name("purchase_options")
        listOfPurchaseOptionAdapter.toJson(writer, value_.purchaseOptions)
        writer.name("on_demand_options")
        listOfOnDemandOptionAdapter.toJson(writer, value_.onDemandOptions)
        writer.name("non_bookable_options")
        listOfNonBookableOptionAdapter.toJson(writer, value_.nonBookableOptions)
        writer.name("seller_id")
        nullableLongAdapter.toJson(writer, value_.sellerId)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("quote_type")
        stringAdapter.toJson(writer, value_.quoteType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }
}
