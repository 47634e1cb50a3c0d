/*
 * Converts ExtendPreview to and from JSON. fromJson reads suggested through a list adapter and
 * requested through a nullable option adapter, and records in a bit mask whether suggested was
 * seen. If it was, the primary constructor runs directly. Otherwise the Kotlin defaults
 * constructor is found by reflection, cached in constructorRef and left to supply the empty list.
 * toJson writes both keys on every call.
 */
package com.ixlarix.android.sdk.bookings.extend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExtendPreviewJsonAdapter(moshi: Moshi) : JsonAdapter<ExtendPreview>() {
    private val options: JsonReader.Options = JsonReader.Options.of("suggested", "requested")
    private val listOfExtendPreviewOptionAdapter: JsonAdapter<List<ExtendPreviewOption>> =
        moshi.adapter<List<ExtendPreviewOption>>(Types.newParameterizedType(List::class.java,
            ExtendPreviewOption::class.java), emptySet(), "suggested")
    private val nullableExtendPreviewOptionAdapter: JsonAdapter<ExtendPreviewOption?> =
        moshi.adapter<ExtendPreviewOption?>(ExtendPreviewOption::class.java, emptySet(),
            "requested")

    override fun toString(): String = "GeneratedJsonAdapter(ExtendPreview)"

    override fun fromJson(reader: JsonReader): ExtendPreview {
        var suggested: List<ExtendPreviewOption>? = null
        var requested: ExtendPreviewOption? = null
        // Bit 0 set means suggested is still absent and its default must be applied; -1 starts
        // with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for suggested throws instead of falling back to the
                    // default; only an absent key gets the empty list.
                    suggested = listOfExtendPreviewOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggested",
                        "suggested", reader)
                    // Clearing bit 0 marks suggested as supplied: -1 becomes 0xfffffffe, which is
                    // -2.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // A null value and a missing key both leave requested null.
                    requested = nullableExtendPreviewOptionAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with suggested present, mask0 is -2 and the direct constructor runs, with
        // suggested known to be non-null; without it, mask0 stays -1.
        return if (mask0 == 0xfffffffe.toInt()) {
            // All parameters with defaults are present.
            ExtendPreview(
                    suggested = suggested!!,
                    requested = requested
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ExtendPreview> = this.constructorRef ?:
                    ExtendPreview::class.java.getDeclaredConstructor(List::class.java,
                            ExtendPreviewOption::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Passing mask0 with bit 0 set makes the synthetic constructor substitute emptyList()
            // for the null suggested; the trailing null fills the marker parameter.
            localConstructor.newInstance(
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

    /**
     * Volatile so a constructor looked up on one thread is visible to others; a race between
     * threads only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExtendPreview>? = null
}
