/*
 * Converts between JSON objects and Structured values with Moshi, reading and writing eight keys
 * through four delegate adapters obtained from the Moshi instance passed in. fromJson records in a
 * bitmask which keys it saw. When all eight appear it calls the constructor directly; otherwise it
 * calls the Kotlin default-argument constructor, found by reflection and cached in constructorRef.
 * toJson writes the same eight keys in a fixed order and rejects a null value.
 */
package com.seltenex.android.sdk.quote.recommendations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class StructuredJsonAdapter(moshi: Moshi) : JsonAdapter<Structured>() {
    /**
     * The index of each name here is what selectName returns and what the when branches in
     * fromJson match, so 0 is "readable" and 7 is "rarity"; reordering these names requires
     * renumbering those branches and mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("readable",
            "artifacts", "rule_id", "rule_name", "priority", "rank", "factor", "rarity")

    private val nullableReadableSummaryAdapter: JsonAdapter<ReadableSummary?> =
            moshi.adapter(ReadableSummary::class.java, emptySet(), "readableSummary")

    private val nullableSummaryArtifactsAdapter: JsonAdapter<SummaryArtifacts?> =
            moshi.adapter(SummaryArtifacts::class.java, emptySet(), "summaryArtifacts")

    /**
     * Shared by rule_id and rule_name, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "ruleId")

    /**
     * One adapter serves all four numeric keys; the boxed Double class is requested so a JSON null
     * can come back as null.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> =
            moshi.adapter(Double::class.javaObjectType, emptySet(), "priority")

    /**
     * Filled lazily by the first fromJson call that lacks a key. Volatile makes the stored
     * reference visible across threads, and concurrent first calls may each look it up and store
     * an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Structured>? = null

    override fun fromJson(reader: JsonReader): Structured {
        var readableSummary: ReadableSummary? = null
        var summaryArtifacts: SummaryArtifacts? = null
        var ruleId: String? = null
        var ruleName: String? = null
        var priority: Double? = null
        var rank: Double? = null
        var factor: Double? = null
        var rarity: Double? = null
        // Starts with every bit set, and bit i is cleared when key i of options is read, even if
        // its value is JSON null. A present null is therefore passed as null rather than replaced
        // by a default. A key that appears twice keeps its last value.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    readableSummary = nullableReadableSummaryAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    summaryArtifacts = nullableSummaryArtifactsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    ruleId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    ruleName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    priority = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    rank = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    factor = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    rarity = nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing bits 0 to 7 leaves exactly 0xffffff00. If only rank is missing, bit 5 stays set
        // and mask0 is 0xffffff20, so this check fails and the reflective path runs.
        if (mask0 == 0xffffff00.toInt()) {
            // All parameters are present
            return Structured(
                    readableSummary,
                    summaryArtifacts,
                    ruleId,
                    ruleName,
                    priority,
                    rank,
                    factor,
                    rarity
            )
        } else {
            // Missing parameters fall back to their defaults via the synthetic constructor
            val localConstructor: Constructor<Structured> = this.constructorRef
                    ?: Structured::class.java.getDeclaredConstructor(
                            ReadableSummary::class.java,
                            SummaryArtifacts::class.java,
                            String::class.java,
                            String::class.java,
                            Double::class.javaObjectType,
                            Double::class.javaObjectType,
                            Double::class.javaObjectType,
                            Double::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            // The mask is the constructor's Int argument, where each set bit tells Kotlin to use
            // the declared default for that parameter; the trailing null fills the marker
            // parameter that only distinguishes this constructor's signature.
            return localConstructor.newInstance(
                    readableSummary,
                    summaryArtifacts,
                    ruleId,
                    ruleName,
                    priority,
                    rank,
                    factor,
                    rarity,
                    mask0,
                    null
            )
        }
    }

    /**
     * Every key is written in this order even when its value is null; whether such a null appears
     * in the output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: Structured?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in " +
                    ".nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("readable")
        nullableReadableSummaryAdapter.toJson(writer, value_.readableSummary)
        writer.name("artifacts")
        nullableSummaryArtifactsAdapter.toJson(writer, value_.summaryArtifacts)
        writer.name("rule_id")
        nullableStringAdapter.toJson(writer, value_.ruleId)
        writer.name("rule_name")
        nullableStringAdapter.toJson(writer, value_.ruleName)
        writer.name("priority")
        nullableDoubleAdapter.toJson(writer, value_.priority)
        writer.name("rank")
        nullableDoubleAdapter.toJson(writer, value_.rank)
        writer.name("factor")
        nullableDoubleAdapter.toJson(writer, value_.factor)
        writer.name("rarity")
        nullableDoubleAdapter.toJson(writer, value_.rarity)
        writer.endObject()
    }

    /**
     * The capacity 32 is the label's exact length: 21 characters of prefix, 10 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(32) {
            append("GeneratedJsonAdapter(").append("Structured").append(')')
        }
}
