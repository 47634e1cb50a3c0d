/*
 * Converts TapToPayInfo to and from JSON with Moshi, using delegate adapters resolved once from
 * the supplied Moshi. fromJson walks the object key by key and records in a bit mask which of the
 * eight keys it saw. It then calls the primary constructor when all eight arrived, or a reflected
 * defaults constructor otherwise, and caches that constructor for later calls. toJson writes the
 * same eight keys in a fixed order.
 */
package com.ixlarix.android.sdk.taptopay

import com.ixlarix.android.sdk.quote.purchaseoptions.PurchaseOption
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TapToPayInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TapToPayInfo>() {

    /**
     * Each name's index here is both the case number selectName returns in fromJson and the mask
     * bit (1 shl index), so reordering this list would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "quote_id", "start_time", "end_time", "max_end", "purchase_options",
        "pricing_access_code", "pricing_access_code_exclusive", "pw:location"
    )

    /**
     * One adapter serves all four nullable String properties; the last argument only labels it in
     * Moshi's error messages.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "quoteId")

    private val nullableListOfPurchaseOptionAdapter: JsonAdapter<List<PurchaseOption>?> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            PurchaseOption::class.java
        ), emptySet(), "purchaseOptions"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "pricingAccessCodeExclusive")

    private val nullableLocationAdapter: JsonAdapter<Location?> = moshi.adapter(Location::class.java, emptySet(), "location")

    /**
     * Reflected defaults constructor, looked up on the first decode that lacks a key and reused
     * afterwards; concurrent first lookups just overwrite each other with the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<TapToPayInfo>? = null

    override fun fromJson(reader: JsonReader): TapToPayInfo? {
        var quoteId: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var maxEnd: String? = null
        var purchaseOptions: List<PurchaseOption>? = null
        var pricingAccessCode: String? = null
        var pricingAccessCodeExclusive: Boolean? = false
        var location: Location? = null
        // Every bit starts set, and reading a key clears its bit, so any set bit among the low
        // eight marks a property whose Kotlin default must apply.
        var mask = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    quoteId = nullableStringAdapter.fromJson(reader)
                    // A repeated key overwrites the earlier value; clearing the bit again changes
                    // nothing.
                    mask = mask and 1.inv()
                }
                1 -> {
                    startTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    endTime = nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    maxEnd = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    purchaseOptions = nullableListOfPurchaseOptionAdapter.fromJson(reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    pricingAccessCode = nullableStringAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    pricingAccessCodeExclusive = booleanAdapter.fromJson(reader)
                    // An explicit JSON null is rejected because the property is a non-null
                    // Boolean, while an absent key keeps the default false.
                    if (pricingAccessCodeExclusive == null) {
                        throw Util.unexpectedNull(
                            "pricingAccessCodeExclusive", "pricing_access_code_exclusive", reader
                        )
                    }
                    mask = mask and 64.inv()
                }
                7 -> {
                    location = nullableLocationAdapter.fromJson(reader)
                    mask = mask and 128.inv()
                }
            }
        }
        reader.endObject()

        // -256 is -1 with the low eight bits cleared, meaning every key was read. Example: a body
        // with only quote_id and start_time leaves mask = -1 and not 1 and not 2 = -4, so the else
        // branch runs.
        if (mask == -256) {
            return TapToPayInfo(
                quoteId,
                startTime,
                endTime,
                maxEnd,
                purchaseOptions,
                pricingAccessCode,
                pricingAccessCodeExclusive!!,
                location,
            )
        } else {
            // Some fields were absent: use the synthetic defaults constructor with the presence mask
            return (
                constructorRef ?: TapToPayInfo::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    List::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Location::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // newInstance passes the mask in the Int slot and null for the marker slot;
                    // each set bit makes that position take its declared default instead of the
                    // passed value, so mask -4 defaults everything after start_time.
                    constructorRef = it
                }
                ).newInstance(
                quoteId,
                startTime,
                endTime,
                maxEnd,
                purchaseOptions,
                pricingAccessCode,
                pricingAccessCodeExclusive,
                location,
                mask,
                null
            )
        }
    }

    /**
     * All eight keys are written in the same order as options, whatever their values; null
     * properties go through the writer's null handling, which drops the key under Moshi's default
     * serializeNulls=false.
     */
    override fun toJson(writer: JsonWriter, value_: TapToPayInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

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
        nullableLocationAdapter.toJson(writer, value_.location)
        writer.endObject()
    }

    /**
     * Identifies this adapter when it is printed.
     */
    override fun toString(): String {
        return ("GeneratedJsonAdapter(TapToPayInfo)"
            )
    }
}
