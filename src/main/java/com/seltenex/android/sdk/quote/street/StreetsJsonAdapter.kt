/*
 * Converts Streets to and from JSON objects with the keys id and partitions. fromJson clears one
 * mask bit for each key it reads. With both keys present it calls the constructor directly;
 * otherwise the reflective defaults constructor supplies an empty id or an empty list for
 * whichever key was absent. The list adapter Moshi supplies for List<Partition> handles the
 * individual Partition items.
 */
package com.seltenex.android.sdk.quote.street

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class StreetsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Streets>() {
    private val options = JsonReader.Options.of("id", "partitions")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "id",
    )

    private val listOfPartitionAdapter = moshi.adapter<List<Partition>>(
        Types.newParameterizedType(List::class.java, Partition::class.java),
        emptySet(),
        "partitions"
    )

    @Volatile
    private var constructorRef: Constructor<Streets>? = null

    /**
     * The capacity of 29 is the length of GeneratedJsonAdapter(Streets): 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Streets").append(')')
    }

    override fun fromJson(reader: JsonReader): Streets {
        var id: String? = null
        var partitions: List<Partition>? = null

        // Bit 0 tracks id and bit 1 tracks partitions; each bit stays set while its key is
        // missing.
        var mask: Int = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for id throws instead of using the empty default.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv() // 0b11111111_11111111_11111111_11111110
                }

                1 -> {
                    partitions = listOfPartitionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("partitions", "partitions", reader)
                    mask = mask and 2.inv() // 0b11111111_11111111_11111111_11111101
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()


        // A mask of -4 means both bits are cleared. Example: JSON with only id leaves the mask at
        // -3, so the defaults constructor is used and partitions becomes an empty list.
        if (mask == 0b1111_1111_1111_1111_1111_1111_1111_1100.toInt()) {
            return Streets(id!!, partitions!!)
        }

        val localConstructor = constructorRef ?: Streets::class.java.getDeclaredConstructor(
            String::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // The trailing null fills the marker parameter that sets the defaults constructor apart
        // from the primary one.
        return localConstructor.newInstance(id, partitions, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: Streets?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("id")
        stringAdapter.toJson(writer, value_.id)

        writer.name("partitions")
        listOfPartitionAdapter.toJson(writer, value_.partitions)

        writer.endObject()
    }

}
