/*
 * Converts BookingShare to and from JSON objects with seven fixed keys. fromJson reads keys in any
 * order into local variables and skips unknown ones. It then builds the object through the primary
 * constructor, or through Kotlin's synthetic default-argument constructor when shared_with was
 * absent, so the declared empty-list default applies. toJson writes every key in a fixed order.
 */
package com.seltenex.android.sdk.bookings.share

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BookingShareJsonAdapter(moshi: Moshi) : JsonAdapter<BookingShare>() {

    /**
     * The index of each name here is the number selectName returns, so the when branches below
     * depend on this order.
     */
    private val options = JsonReader.Options.of("id", "shared_status", "shared_with", "shared_at",
        "accepted_at", "deleted_at", "share_code")

    private val nullableIntAdapter = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "id")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java,
        emptySet(), "sharedStatus")

    private val listOfShareAdapter = moshi.adapter<List<Share>>(Types.newParameterizedType(List::class.java,
        Share::class.java), emptySet(), "sharedWith")

    /**
     * Looked up by reflection on first need and then cached; concurrent first calls may each do
     * the lookup, and any of the results works.
     */
    @Volatile
    private var constructorRef: Constructor<BookingShare>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(${BookingShare::class.java.simpleName})"
    }

    override fun fromJson(reader: JsonReader): BookingShare {
        var id: Int? = null
        var sharedStatus: String? = null
        var sharedWith: List<Share>? = null
        var sharedAt: String? = null
        var acceptedAt: String? = null
        var deletedAt: String? = null
        var shareCode: String? = null
        // Each set bit marks a parameter that should take its default; only bit 2 (sharedWith, the
        // one defaulted parameter) is ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
                reader.skipName()
                reader.skipValue()
            }
            0 -> {
                id = nullableIntAdapter.fromJson(reader)
            }
            1 -> {
                sharedStatus = nullableStringAdapter.fromJson(reader)
            }
            2 -> {
                // An explicit JSON null here throws instead of falling back to the empty list.
                sharedWith = listOfShareAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sharedWith",
                        "shared_with", reader)
                mask0 = mask0 and 0xfffffffb.toInt()
            }
            3 -> {
                sharedAt = nullableStringAdapter.fromJson(reader)
            }
            4 -> {
                acceptedAt = nullableStringAdapter.fromJson(reader)
            }
            5 -> {
                deletedAt = nullableStringAdapter.fromJson(reader)
            }
            6 -> {
                shareCode = nullableStringAdapter.fromJson(reader)
            }
            }
        }
        reader.endObject()
        // For example, with shared_with present mask0 is -5, every value is known and the ordinary
        // constructor runs; without it mask0 stays -1.
        if (mask0 == 0xfffffffb.toInt()) {
            return BookingShare(id, sharedStatus, sharedWith!!, sharedAt, acceptedAt, deletedAt,
                    shareCode)
        } else {
            // The trailing int is the default mask, and the marker type tells the synthetic
            // constructor apart from the primary one.
            val localConstructor = constructorRef ?:
                    BookingShare::class.java.getDeclaredConstructor(Int::class.javaObjectType,
                    String::class.java, List::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            // With bit 2 set, the null sharedWith is replaced by the declared empty list.
            return localConstructor.newInstance(id, sharedStatus, sharedWith, sharedAt, acceptedAt,
                    deletedAt, shareCode, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: BookingShare?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Null fields go to the writer as JSON null, which the writer may drop depending on its
        // serializeNulls setting.
        writer.name("id")
        nullableIntAdapter.toJson(writer, value_.id)

        writer.name("shared_status")
        nullableStringAdapter.toJson(writer, value_.sharedStatus)

        writer.name("shared_with")
        listOfShareAdapter.toJson(writer, value_.sharedWith)

        writer.name("shared_at")
        nullableStringAdapter.toJson(writer, value_.sharedAt)

        writer.name("accepted_at")
        nullableStringAdapter.toJson(writer, value_.acceptedAt)

        writer.name("deleted_at")
        nullableStringAdapter.toJson(writer, value_.deletedAt)

        writer.name("share_code")
        nullableStringAdapter.toJson(writer, value_.shareCode)

        writer.endObject()
    }
}
