/*
 * Reads and writes TapToPayLocation objects as JSON with Moshi, handing each property to an
 * adapter obtained from the Moshi instance passed in. fromJson matches keys against a fixed option
 * list and records in a bit mask which keys appeared. It then calls either the primary constructor
 * or, when keys were missing, a constructor found by reflection that applies parameter defaults
 * and is cached in constructorRef. toJson writes the eight properties back under the same JSON
 * names.
 */
package com.seltenex.android.sdk.taptopay

import com.seltenex.android.sdk.location.TimePeriods
import com.seltenex.android.sdk.location.internal.LocationEmbedded
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TapToPayLocationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TapToPayLocation>() {
    /**
     * The position of each name is the index selectName returns, so it must stay in step with the
     * branches in fromJson and with the mask bit each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "timezone", "name", "hours",
            "currency", "suggested_rates", "operating_hours", "_embedded")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "id")

    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "hours")

    /**
     * Uses the boxed Integer class so that a JSON null can be read as a null Int.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "suggestedRates")

    private val nullableListOfTimePeriodsAdapter: JsonAdapter<List<TimePeriods>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, TimePeriods::class.java),
            emptySet(), "operatingHours")

    private val nullableLocationEmbeddedAdapter: JsonAdapter<LocationEmbedded?> =
            moshi.adapter(LocationEmbedded::class.java, emptySet(), "embedded")

    @Volatile
    private var constructorRef: Constructor<TapToPayLocation>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("TapToPayLocation").append(')')
    }
    override fun fromJson(reader: JsonReader): TapToPayLocation {
        var id: String? = null
        var timezone: String? = null
        var name: String? = null
        var hours: List<String>? = null
        var currency: String? = null
        var suggestedRates: Int? = null
        var operatingHours: List<TimePeriods>? = null
        var embedded: LocationEmbedded? = null
        // Starts with all bits set; each recognised key clears its own bit (0x01 for id up to 0x80
        // for _embedded) even when its value is JSON null, so a bit still set means the key was
        // absent. A repeated key overwrites the earlier value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x01.inv()
                }
                1 -> {
                    timezone = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x02.inv()
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x04.inv()
                }
                3 -> {
                    hours = nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x08.inv()
                }
                4 -> {
                    currency = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    suggestedRates = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    operatingHours = nullableListOfTimePeriodsAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    embedded = nullableLocationEmbeddedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When all eight keys were seen, -1 with its low byte cleared is 0xffffff00, so every
        // argument is known and the constructor is called directly.
        if (mask0 == 0xffffff00.toInt()) {
            return TapToPayLocation(
                id = id,
                timezone = timezone,
                name = name,
                hours = hours,
                currency = currency,
                suggestedRates = suggestedRates,
                operatingHours = operatingHours,
                embedded = embedded
            )
        } else {
            // Otherwise the Kotlin default-arguments constructor is looked up: the eight property
            // types, then an Int mask and the DefaultConstructorMarker. For example, reading
            // {"id":"a","name":"b"} gives mask 0xfffffffa, so the six parameters whose bits are
            // still set fall back to their declared defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?:
                TapToPayLocation::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                        String::class.java, List::class.java, String::class.java,
                        Int::class.javaObjectType, List::class.java, LocationEmbedded::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells that constructor which arguments to replace, and the marker argument
            // is passed as null.
            return localConstructor.newInstance(id, timezone, name, hours, currency, suggestedRates,
                    operatingHours, embedded, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value: TapToPayLocation?) {
        // A null value is rejected here, so nullable TapToPayLocation values must go through a
        // nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every name is written, even for null properties; whether a null then appears in the
        // output depends on how the writer treats nulls.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)

        writer.name("timezone")
        nullableStringAdapter.toJson(writer, value.timezone)

        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("hours")
        nullableListOfStringAdapter.toJson(writer, value.hours)

        writer.name("currency")
        nullableStringAdapter.toJson(writer, value.currency)

        writer.name("suggested_rates")
        nullableIntAdapter.toJson(writer, value.suggestedRates)

        writer.name("operating_hours")
        nullableListOfTimePeriodsAdapter.toJson(writer, value.operatingHours)

        writer.name("_embedded")
        nullableLocationEmbeddedAdapter.toJson(writer, value.embedded)

        writer.endObject()
    }
}
