/*
 * Converts TapToPayInfo to and from JSON with Moshi. Reading walks the object's keys and matches
 * each against a fixed option list. It decodes each key with a per-type delegate adapter and
 * clears one bit of a mask for each key seen. The mask then picks either the plain constructor or
 * a cached reflective constructor that fills in Kotlin defaults for absent keys. Writing emits all
 * eight keys in a fixed order.
 */
package com.seltenex.android.sdk.taptopay

import com.seltenex.android.sdk.quote.purchaseoptions.PurchaseOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [TapToPayInfo]
 *
 */
class TapToPayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TapToPayInfo>() {

    /**
     * selectName returns indexes 0 to 7 in this order, and index n clears bit 1 shl n in mask0, so
     * reordering these names means reordering the when branches and mask bits too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quote_id",
        "start_time",
        "end_time",
        "max_end",
        "purchase_options",
        "pricing_access_code",
        "pricing_access_code_exclusive",
        "pw:location"
    )

    /**
     * One instance decodes and encodes all five String properties, even though it is created under
     * the quoteId label.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "quoteId"
    )

    private val nullableListOfPurchaseOptionAdapter: JsonAdapter<List<PurchaseOption>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                PurchaseOption::class.java
            ),
            emptySet(),
            "purchaseOptions"
        )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "pricingAccessCodeExclusive"
    )

    private val nullableTapToPayLocationAdapter: JsonAdapter<TapToPayLocation?> =
        moshi.adapter(
            TapToPayLocation::class.java,
            emptySet(),
            "location"
        )

    /**
     * Holds the synthetic defaults constructor, looked up only when an object lacks some key; it
     * is volatile so a reference stored by one thread is seen by others.
     */
    @Volatile
    private var constructorRef: Constructor<TapToPayInfo>? = null

    override fun fromJson(reader: JsonReader): TapToPayInfo {
        var quoteId: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var maxEnd: String? = null
        var purchaseOptions: List<PurchaseOption>? = null
        var pricingCode: String? = null
        var pricingCodeExclusive: Boolean? = false
        var location: TapToPayLocation? = null
        // Starts with every bit set, and each key read clears its bit (quote_id is bit 0,
        // pw:location is bit 7); a bit still set tells the defaults constructor to use that
        // property's default. Example: with only quote_id and max_end present, -1 and not 1 and
        // not 8 gives -10.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value and clears the same bit again.
            when (reader.selectName(options)) {
                0 -> {
                    quoteId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    maxEnd = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    purchaseOptions = nullableListOfPurchaseOptionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    pricingCode = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    // A null result becomes an error that names both the property and the JSON
                    // key, instead of falling back to false.
                    pricingCodeExclusive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pricingAccessCodeExclusive",
                            "pricing_access_code_exclusive", reader
                        )

                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    location = nullableTapToPayLocationAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown keys are dropped by skipping the name and its whole value, nested
                    // content included.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // -256 has exactly bits 0 to 7 cleared, so all eight keys were present and the regular
        // constructor needs no defaults. An explicit null for a nullable key still counts as
        // present and yields null.
        return if (mask0 == -256) {
            TapToPayInfo(
                quoteId = quoteId,
                startTime = startTime,
                endTime = endTime,
                maxEnd = maxEnd,
                purchaseOptions = purchaseOptions,
                pricingAccessCode = pricingCode,
                pricingAccessCodeExclusive = pricingCodeExclusive!!,
                location = location
            )
        } else {
            // The defaults constructor takes the eight properties, then the int mask and a marker.
            // Its parameter list must track TapToPayInfo's constructor exactly, or
            // getDeclaredConstructor throws NoSuchMethodException.
            val constructor = constructorRef
                ?: TapToPayInfo::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    TapToPayLocation::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }

            // Arguments whose mask bit is still set are replaced by the declared defaults, and the
            // marker slot is passed as null.
            constructor.newInstance(
                quoteId, startTime, endTime, maxEnd,
                purchaseOptions, pricingCode, pricingCodeExclusive, location, mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TapToPayInfo?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was " +
                        "null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // All eight names are written every time, nulls included; whether a name with a null value
        // reaches the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("quote_id")
        nullableStringAdapter.toJson(writer, value_.quoteId)
        writer.name("start_time")
        nullableStringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        nullableStringAdapter.toJson(writer, value_.endTime)
        writer.name("max_end")
        nullableStringAdapter.toJson(writer, value_.maxEnd)
        writer.name("purchase_options")
        nullableListOfPurchaseOptionAdapter.toJson(writer, value_.purchaseOptions)
        writer.name("pricing_access_code")
        nullableStringAdapter.toJson(writer, value_.pricingAccessCode)
        writer.name("pricing_access_code_exclusive")
        booleanAdapter.toJson(writer, value_.pricingAccessCodeExclusive)
        writer.name("pw:location")
        nullableTapToPayLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TapToPayInfo" + ")"
    }
}
