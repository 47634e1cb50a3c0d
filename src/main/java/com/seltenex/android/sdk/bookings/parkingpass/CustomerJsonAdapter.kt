/*
 * Reads and writes a Customer as a JSON object with the string keys first_name and last_name,
 * sharing one String adapter for both. fromJson records which keys arrived in a bit mask. It uses
 * the reflective defaults constructor, cached in constructorRef, only when at least one key is
 * missing.
 */
package com.seltenex.android.sdk.bookings.parkingpass

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CustomerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Customer>() {
    private val options: JsonReader.Options = JsonReader.Options.of("first_name", "last_name")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "firstName")

    @Volatile
    private var constructorRef: Constructor<Customer>? = null

    override fun fromJson(reader: JsonReader): Customer {
        var firstName: String? = null
        var lastName: String? = null
        // Bit 0 stands for firstName and bit 1 for lastName. A bit left set makes the defaults
        // constructor use the empty-string default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    firstName = stringAdapter.fromJson(reader)
                    // JSON null is rejected rather than treated as absent, so null never reaches
                    // the constructor.
                    if (firstName == null) {
                        throw Util.unexpectedNull("firstName", "first_name", reader)
                    }
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    lastName = stringAdapter.fromJson(reader)
                    if (lastName == null) {
                        throw Util.unexpectedNull("lastName", "last_name", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with only first_name present, mask goes from -1 to 0xfffffffe, which misses
        // 0xfffffffc, so the reflective call yields lastName = "". With both keys present, both
        // bits are clear and the !! operators cannot fail.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            Customer(
                firstName = firstName!!,
                lastName = lastName!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor,
            // which substitutes defaults for absent parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Customer> =
                this.constructorRef ?: Customer::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            localConstructor.newInstance(
                firstName,
                lastName,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: Customer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)
        writer.endObject()
    }

    /**
     * 30 is the exact length of GeneratedJsonAdapter(Customer).
     */
    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Customer").append(')')
    }
}
