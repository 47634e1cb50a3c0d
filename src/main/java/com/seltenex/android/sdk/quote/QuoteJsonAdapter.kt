/*
 * Converts between Quote and its JSON object with Moshi, mapping snake_case keys such as
 * location_id and _embedded to Quote's constructor parameters. fromJson walks the object once and
 * matches each key against a fixed options table. It hands each value to a per-type child adapter
 * and records in a bit mask which defaulted parameters were seen. It then calls Quote's
 * constructor directly, or, when some of those keys were absent, a reflected default-arguments
 * constructor that is looked up once and cached in constructorRef. toJson writes every property
 * back under the same keys.
 */
package com.seltenex.android.sdk.quote

import com.seltenex.android.sdk.quote.internal.Embedded
import com.seltenex.android.sdk.quote.nonbookable.NonBookableOption
import com.seltenex.android.sdk.quote.ondemandoptions.OnDemandOption
import com.seltenex.android.sdk.quote.purchaseoptions.PurchaseOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class QuoteJsonAdapter(moshi: Moshi) : JsonAdapter<Quote>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson must keep this order; a key not in the list yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "location_id", "start_time", "end_time", "min_start", "max_end", "distance",
        "disclaimers", "purchase_options", "on_demand_options", "non_bookable_options", "seller_id",
        "name", "quote_type", "type", "_embedded"
    )

    /**
     * One String adapter serves both required and optional strings; fromJson itself rejects null
     * for locationId, name and quoteType.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "locationId")
    /**
     * Same type as stringAdapter, but a JSON null read through it is kept as null rather than
     * rejected.
     */
    private val nullableStringAdapter =
        moshi.adapter<String>(String::class.java, emptySet(), "startTime")
    private val nullableDistanceAdapter = moshi.adapter<Distance>(Distance::class.java, emptySet(), "distance")
    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "disclaimers"
    )
    private val listOfPurchaseOptionAdapter = moshi.adapter<List<PurchaseOption>>(
        Types.newParameterizedType(
            List::class.java, PurchaseOption::class.java
        ), emptySet(), "purchaseOptions"
    )
    private val listOfOnDemandOptionAdapter = moshi.adapter<List<OnDemandOption>>(
        Types.newParameterizedType(
            List::class.java, OnDemandOption::class.java
        ), emptySet(), "onDemandOptions"
    )
    private val listOfNonBookableOptionAdapter = moshi.adapter<List<NonBookableOption>>(
        Types.newParameterizedType(
            List::class.java, NonBookableOption::class.java
        ), emptySet(), "nonBookableOptions"
    )
    /**
     * The boxed Long type lets a null seller_id become a null sellerId.
     */
    private val nullableLongAdapter =
        moshi.adapter<Long?>(Long::class.javaObjectType, emptySet(), "sellerId")
    private val embeddedAdapter = moshi.adapter<Embedded>(Embedded::class.java, emptySet(), "embedded")

    @Volatile
    private var constructorRef: Constructor<Quote>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(Quote)"
    }

    /**
     * Unknown keys are skipped, a repeated key overwrites the earlier value, and a JSON null for
     * any required key throws at once.
     */
    override fun fromJson(reader: JsonReader): Quote {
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
        // All 32 bits start set; reading the key for constructor parameter n clears bit n, but
        // only for parameters 0, 6, 7, 8, 9, 11 and 13.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are discarded together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    locationId = stringAdapter.fromJson(reader)
                    if (locationId == null) {
                        throw unexpectedNull(
                            "locationId", "location_id", reader
                        )
                    }
                    // Clears bit 0, the index of locationId among Quote's constructor parameters.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    // The four time fields, distance and seller_id have no mask bits, so an absent
                    // key and a JSON null both leave null.
                    startTime = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    minStart = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    maxEnd = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    distance = nullableDistanceAdapter.fromJson(reader)
                }
                6 -> {
                    disclaimers = listOfStringAdapter.fromJson(reader)
                    if (disclaimers == null) {
                        throw unexpectedNull(
                            "disclaimers", "disclaimers", reader
                        )
                    }
                    // 0xffffffbf clears bit 6, disclaimers' parameter index; the three option
                    // lists below clear bits 7, 8 and 9 the same way.
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    purchaseOptions = listOfPurchaseOptionAdapter.fromJson(reader)
                    if (purchaseOptions == null) {
                        throw unexpectedNull(
                            "purchaseOptions", "purchase_options", reader
                        )
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    onDemandOptions = listOfOnDemandOptionAdapter.fromJson(reader)
                    if (onDemandOptions == null) {
                        throw unexpectedNull(
                            "onDemandOptions", "on_demand_options", reader
                        )
                    }
                    mask = mask and 0xfffffeff.toInt()
                }
                9 -> {
                    nonBookableOptions = listOfNonBookableOptionAdapter.fromJson(reader)
                    if (nonBookableOptions == null) {
                        throw unexpectedNull(
                            "nonBookableOptions", "non_bookable_options", reader
                        )
                    }
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    sellerId = nullableLongAdapter.fromJson(reader)
                }
                11 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 0xfffff7ff.toInt()
                }
                12 -> {
                    quoteType = stringAdapter.fromJson(reader)
                    // quote_type clears no bit because it is not treated as defaulted, so if it is
                    // absent the checks after the loop throw missingProperty.
                    if (quoteType == null) {
                        throw unexpectedNull(
                            "quoteType", "quote_type", reader
                        )
                    }
                }
                13 -> {
                    type = nullableStringAdapter.fromJson(reader)
                    // Unlike the other nullable strings, type clears bit 13, so an explicit JSON
                    // null passes null to Quote while an absent key lets its default apply.
                    mask = mask and 0xffffdfff.toInt()
                }
                // _embedded is required and clears no bit; a JSON null fails here and an absent
                // key fails after the loop.
                14 -> embedded = embeddedAdapter.fromJson(reader) ?: throw unexpectedNull("embedded", "_embedded", reader)
            }
        }
        reader.endObject()
        // 0xffffd43e is -1 with bits 0, 6, 7, 8, 9, 11 and 13 cleared. For example, a payload
        // missing only type leaves bit 13 set, gives 0xfffff43e, and takes the reflective branch.
        if (mask == 0xffffd43e.toInt()) {
            // Every defaulted parameter was read
            if (quoteType == null) {
                throw missingProperty("quoteType", "quote_type", reader)
            }
            if (embedded == null) {
                throw missingProperty("embedded", "_embedded", reader)
            }
            // Each !! holds because the matching mask bit was cleared only after that value passed
            // its null check.
            return Quote(
                locationId!!, startTime, endTime, minStart, maxEnd, distance, disclaimers!!, purchaseOptions!!,
                onDemandOptions!!, nonBookableOptions!!, sellerId, name!!, quoteType, type, embedded
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // Kotlin's default-arguments constructor takes the fifteen parameters plus an Int
                // mask and a marker; each set mask bit makes it substitute that parameter's
                // default.
                localConstructor = Quote::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java, String::class.java, String::class.java,
                    Distance::class.java, List::class.java, List::class.java, List::class.java, List::class.java,
                    Long::class.javaObjectType, String::class.java, String::class.java, String::class.java,
                    Embedded::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            }
            // quoteType and embedded have no defaults, so this branch needs the same two checks as
            // the direct path.
            if (quoteType == null) {
                throw missingProperty("quoteType", "quote_type", reader)
            }
            if (embedded == null) {
                throw missingProperty("embedded", "_embedded", reader)
            }
            // Unread defaulted parameters are passed as null, and their set mask bits make the
            // constructor ignore those nulls; the trailing null fills the marker slot.
            return localConstructor.newInstance(
                locationId, startTime, endTime, minStart, maxEnd, distance, disclaimers, purchaseOptions,
                onDemandOptions, nonBookableOptions, sellerId, name, quoteType, type, embedded, mask, null
            )
        }
    }

    /**
     * Writes all fifteen names in the same order as options and passes each value to the adapter
     * that reads it.
     */
    override fun toJson(writer: JsonWriter, value: Quote?) {
        if (value == null) {
            // A top-level null Quote is refused outright rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("location_id")
        stringAdapter.toJson(writer, value.locationId)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value.endTime)
        writer.name("min_start")
        nullableStringAdapter.toJson(writer, value.minStart)
        writer.name("max_end")
        nullableStringAdapter.toJson(writer, value.maxEnd)
        writer.name("distance")
        nullableDistanceAdapter.toJson(writer, value.distance)
        writer.name("disclaimers")
        listOfStringAdapter.toJson(writer, value.disclaimers)
        writer.name("purchase_options")
        listOfPurchaseOptionAdapter.toJson(writer, value.purchaseOptions)
        writer.name("on_demand_options")
        listOfOnDemandOptionAdapter.toJson(writer, value.onDemandOptions)
        writer.name("non_bookable_options")
        listOfNonBookableOptionAdapter.toJson(writer, value.nonBookableOptions)
        writer.name("seller_id")
        nullableLongAdapter.toJson(writer, value.sellerId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("quote_type")
        stringAdapter.toJson(writer, value.quoteType)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value.type)
        writer.name("_embedded")
        embeddedAdapter.toJson(writer, value.embedded)
        writer.endObject()
    }
}
