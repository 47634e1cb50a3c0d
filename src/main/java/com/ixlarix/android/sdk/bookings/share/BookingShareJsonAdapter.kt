/*
 * Converts BookingShare to and from JSON through Moshi, matching the seven snake_case keys by
 * index. Each value goes to an Int, String or List<Share> adapter obtained once from the Moshi
 * instance. fromJson gathers values into locals and records in a bit mask whether shared_with was
 * seen. It then builds the object through the plain constructor, or through a reflective
 * constructor that takes the mask when sharedWith needs its default. toJson writes all seven keys
 * in a fixed order, each through its adapter.
 */
package com.ixlarix.android.sdk.bookings.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookingShareJsonAdapter(moshi: Moshi) : JsonAdapter<BookingShare>() {
    /**
     * The position of each name here is the branch number selectName returns in fromJson, so
     * reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "shared_status", "shared_with",
            "shared_at", "accepted_at", "deleted_at", "share_code")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "sharedStatus")

    /**
     * Requested as MutableList<Share>, which at runtime is the same java.util.List type as the
     * property's List<Share>.
     */
    private val listOfShareAdapter: JsonAdapter<List<Share>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            Share::class.java), emptySet(), "sharedWith")

    /**
     * Holds the constructor once it has been looked up; Volatile makes a stored value visible to
     * other threads, and two threads that miss at once each look up an equal constructor.
     */
    @Volatile
    private var constructorRef: Constructor<BookingShare>? = null

    /**
     * The capacity 34 is exactly the length of "GeneratedJsonAdapter(BookingShare)".
     */
    override fun toString(): String = StringBuilder(34)
            .append("GeneratedJsonAdapter(").append("BookingShare").append(')')
            .toString()

    override fun fromJson(reader: JsonReader): BookingShare {
        var result0: Int? = null
        var result1: String? = null
        var result2: List<Share>? = null
        var result3: String? = null
        var result4: String? = null
        var result5: String? = null
        var result6: String? = null
        // A set bit marks a constructor parameter left to its default value
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    result0 = nullableIntAdapter.fromJson(reader)
                }

                1 -> {
                    result1 = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    // An explicit JSON null for shared_with is rejected here, while a missing key
                    // leaves the default to the constructor.
                    result2 = listOfShareAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedWith", "shared_with",
                            reader)
                    // Clears bit 2 (value 4), which stands for sharedWith, the third constructor
                    // parameter; -1 becomes 0xFFFFFFFB.
                    mask0 = mask0 and (4.inv())
                }

                3 -> {
                    result3 = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    result4 = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    result5 = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    result6 = nullableStringAdapter.fromJson(reader)
                }

                -1 -> {
                    // selectName returns -1 for any name not in options; the name and its whole
                    // value are skipped, so unknown keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The mask equals 0xFFFFFFFB only when shared_with was read, so every parameter has a
        // value and the cast holds because branch 2 assigned a non-null list.
        if (mask0 == 0xFFFFFFFB.toInt()) {
            return BookingShare(
                    id = result0,
                    sharedStatus = result1,
                    sharedWith = result2 as List<Share>,
                    sharedAt = result3,
                    acceptedAt = result4,
                    deletedAt = result5,
                    shareCode = result6
            )
        } else {
            // Otherwise sharedWith needs its default. For a body without shared_with, mask0 stays
            // -1 and result2 stays null, and the constructor that takes the mask substitutes
            // emptyList().
            val localConstructor: Constructor<BookingShare> = this.constructorRef ?:
                    BookingShare::class.java.getDeclaredConstructor(Int::class.javaObjectType, String::class.java, List::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also{ this.constructorRef = it }
            // mask0 tells the constructor which parameters to default, and the trailing null fills
            // the marker parameter.
            return localConstructor.newInstance(result0,
                    result1,
                    result2,
                    result3,
                    result4,
                    result5,
                    result6,
                    mask0,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value: BookingShare?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, each through the adapter for its type.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value.id)
        writer.name("shared_status")
        nullableStringAdapter.toJson(writer, value.sharedStatus)
        writer.name("shared_with")
        listOfShareAdapter.toJson(writer, value.sharedWith)
        writer.name("shared_at")
        nullableStringAdapter.toJson(writer, value.sharedAt)
        writer.name("accepted_at")
        nullableStringAdapter.toJson(writer, value.acceptedAt)
        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value.deletedAt)
        writer.name("share_code")
        nullableStringAdapter.toJson(writer, value.shareCode)
        writer.endObject()
    }
}
