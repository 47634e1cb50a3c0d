/*
 * Reads and writes ExtendPreview as a JSON object with the keys suggested and requested. fromJson
 * matches each key against the options table, hands the value to the list adapter or the nullable
 * option adapter, and skips unknown keys. A bit mask records whether suggested was read. When it
 * was not, the object is built through the reflected default-arguments constructor so the declared
 * empty-list default applies. toJson always writes both keys in a fixed order.
 */
package com.seltenex.android.sdk.bookings.extend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ExtendPreviewJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExtendPreview>() {
    /**
     * Index order here sets the branch numbers in fromJson: 0 is suggested and 1 is requested.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("suggested", "requested")

    private val listOfExtendPreviewOptionAdapter: JsonAdapter<List<ExtendPreviewOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, ExtendPreviewOption::class.java),
            emptySet(), "suggested")

    private val nullableExtendPreviewOptionAdapter: JsonAdapter<ExtendPreviewOption?> =
            moshi.adapter(ExtendPreviewOption::class.java, emptySet(), "requested")

    /**
     * Filled on the first use of the defaults path and reused afterwards, so later calls skip the
     * reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExtendPreview>? = null

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ExtendPreview").append(')') }

    override fun fromJson(reader: JsonReader): ExtendPreview {
        var suggested: List<ExtendPreviewOption>? = null
        var requested: ExtendPreviewOption? = null
        // Bit 0 stands for suggested; every bit starts set, meaning each defaulted parameter is
        // still missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for suggested is rejected here rather than replaced by
                    // the default.
                    suggested = listOfExtendPreviewOptionAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("suggested", "suggested", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A JSON null and an absent key both leave requested as null, which the
                    // constructor accepts.
                    requested = nullableExtendPreviewOptionAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A cleared bit means the defaulted parameter was read, so no defaults are needed
        if (mask0 == 0xfffffffe.toInt()) {
            return ExtendPreview(
                suggested as List<ExtendPreviewOption>,
                requested
            )
        } else {
            // Example: the input {"requested": null} leaves mask0 at -1, so the synthetic
            // constructor receives -1 and substitutes emptyList() for suggested.
            val localConstructor: Constructor<ExtendPreview> = this.constructorRef ?:
            ExtendPreview::class.java.getDeclaredConstructor(List::class.java,
                    ExtendPreviewOption::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                suggested,
                requested,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtendPreview?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("suggested")
        listOfExtendPreviewOptionAdapter.toJson(writer, value_.suggested)
        writer.name("requested")
        nullableExtendPreviewOptionAdapter.toJson(writer, value_.requested)
        writer.endObject()
    }
}
