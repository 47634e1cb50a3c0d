/*
 * Converts ParkingPassAddOn objects to and from JSON objects with the keys name, price and items,
 * using one Moshi adapter per value type, each resolved once in the constructor. fromJson reads
 * the keys in any order into nullable locals and records in a bitmask whether items was present.
 * It then builds the object through the plain constructor, or through a cached reflective
 * constructor that applies the default for items when it is absent. toJson writes the three keys
 * in a fixed order.
 */
package com.ixlarix.android.sdk.bookings.parkingpass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ParkingPassAddOnJsonAdapter(moshi: Moshi) : JsonAdapter<ParkingPassAddOn>() {

    /**
     * selectName returns the index of a matched key in this list, so this order must match
     * branches 0, 1 and 2 in fromJson; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "price",
        "items"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "name")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "price")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
            "items")

    /**
     * Holds the defaults constructor once the first absent-items read has looked it up; volatile
     * so a stored value is visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ParkingPassAddOn>? = null

    /**
     * The capacity of 38 is the exact output length: 21 prefix characters, 16 for the type name
     * and the closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("ParkingPassAddOn").append(')')
    }

    override fun fromJson(reader: JsonReader): ParkingPassAddOn {
        var name: String? = null
        var price: Map<String, String>? = null
        var items: List<String>? = null
        // Every bit starts set; bit 2 stands for the items parameter and is cleared once items is
        // read, while name and price get no bit because they are required.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails here at once, while an absent key fails only
                    // after the loop; a repeated key overwrites the earlier value.
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                }
                1 -> {
                    price = mapOfStringStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "price", "price", reader)
                }
                2 -> {
                    items = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items",
                        "items", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // With items present the mask ends as 0xfffffffb and the plain constructor runs, where
        // items!! cannot fail because the bit is cleared only after a non-null value was stored;
        // without items the mask stays -1 and the branch below passes bit 2 set.
        if (mask0 == 0xfffffffb.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ParkingPassAddOn(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                price = price ?: throw Util.missingProperty("price", "price", reader),
                items = items!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ParkingPassAddOn> = this.constructorRef ?:
            ParkingPassAddOn::class.java.getDeclaredConstructor(
                String::class.java, Map::class.java, List::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // items is null here when absent and is ignored because bit 2 is set; the trailing
            // null fills the marker parameter.
            val localResult = localConstructor.newInstance(
                name ?: throw Util.missingProperty("name", "name", reader),
                price ?: throw Util.missingProperty("price", "price", reader),
                items,
                mask0,
                null)
            return localResult
        }
    }

    override fun toJson(writer: JsonWriter, value_: ParkingPassAddOn?) {
        // Null is rejected; an adapter wrapped with nullSafe() handles null before this method is
        // reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All three keys are written every time, in this order, including a value that equals its
        // default.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("price")
        mapOfStringStringAdapter.toJson(writer, value_.price)
        writer.name("items")
        listOfStringAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
