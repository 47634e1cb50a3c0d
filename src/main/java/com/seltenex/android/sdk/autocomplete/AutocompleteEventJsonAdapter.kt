/*
 * Converts AutocompleteEvent to and from JSON with Moshi, mapping five JSON keys to constructor
 * properties. fromJson collects each value into a nullable local while walking the object and
 * builds the event only after the object is closed, so key order in the input does not matter.
 * toJson writes the same five keys in a fixed order, and one string adapter serves name,
 * start_time and end_time.
 */
package com.seltenex.android.sdk.autocomplete

import com.seltenex.android.sdk.autocomplete.internal.AutoCompleteEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AutocompleteEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AutocompleteEvent>() {
    /**
     * selectName returns a key's index in this list, so the numbered branches in fromJson depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "start_time",
        "end_time",
        "_embedded",
    )

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val autoCompleteEmbeddedAdapter: JsonAdapter<AutoCompleteEmbedded> =
        moshi.adapter(AutoCompleteEmbedded::class.java, emptySet(), "embedded")

    override fun fromJson(reader: JsonReader): AutocompleteEvent {
        var id: Long? = null
        var name: String? = null
        var startTime: String? = null
        var endTime: String? = null
        var embedded: AutoCompleteEmbedded? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws right away, while a key that never appears is
                    // caught later as a missing property. If a key repeats, the later value
                    // replaces the earlier one.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id", "id", reader,
                    )
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "name", "name", reader,
                    )
                }
                2 -> {
                    startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "startTime", "start_time", reader,
                    )
                }
                3 -> {
                    endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "endTime", "end_time", reader,
                    )
                }
                4 -> {
                    embedded = autoCompleteEmbeddedAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("embedded", "_embedded", reader,)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well leaves the reader positioned at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every property is required: any one still null after the loop throws, naming both the
        // Kotlin property and the JSON key, for example startTime and start_time.
        return AutocompleteEvent(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            startTime = startTime ?: throw Util.missingProperty("startTime", "start_time", reader),
            endTime = endTime ?: throw Util.missingProperty("endTime", "end_time", reader),
            embedded = embedded ?: throw Util.missingProperty("embedded", "_embedded", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: AutocompleteEvent?) {
        // A null event cannot be written directly; wrapping this adapter with nullSafe() writes
        // JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("start_time")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("end_time")
        stringAdapter.toJson(writer, value_.endTime)
        writer.name("_embedded")
        autoCompleteEmbeddedAdapter.toJson(writer, value_.embedded)
        writer.endObject()
    }

    /**
     * The capacity 39 is the exact length of the result: 21 characters for the prefix, 17 for the
     * type name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(")
        append("AutocompleteEvent")
        append(')')
    }
}
