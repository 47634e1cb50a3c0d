/*
 * Converts BusinessProfile to and from JSON with Moshi. fromJson rejects a null or missing id and
 * an explicit null email. A missing email falls back to the constructor default through the
 * reflective synthetic constructor, with a one-bit mask tracking whether email was seen. toJson
 * writes id and then email.
 */
package com.seltenex.android.sdk.payments.paymentmethod

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BusinessProfileJsonAdapter(moshi: Moshi) : JsonAdapter<BusinessProfile>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "email")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    @Volatile private var constructorRef: Constructor<BusinessProfile>? = null

    override fun fromJson(reader: JsonReader): BusinessProfile {
        var id: Long? = null
        var email: String? = null
        // Bit 1 cleared once "email" is read; otherwise the synthetic constructor applies its default
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // id is a primitive Long with no default, so it gets no mask bit; a JSON null
                // throws at once, and a missing id is caught after the object ends.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> { email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader); mask = mask and 0xFFFFFFFD.toInt() }
                -1 -> { reader.skipName(); reader.skipValue() }
            }
        }
        reader.endObject()
        // Only the email bit is ever cleared, so this test passes exactly when email was read. For
        // example, {"id":7} leaves the mask at -1, takes the reflective path and gives email "".
        if (mask == 0xFFFFFFFD.toInt()) {
            if (id == null) throw Util.missingProperty("id", "id", reader)
            return BusinessProfile(id, email as String)
        }
        val ctor = constructorRef ?: BusinessProfile::class.java.getDeclaredConstructor(
            Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        if (id == null) throw Util.missingProperty("id", "id", reader)
        // With bit 1 still set, the synthetic constructor ignores the null email argument and uses
        // its default.
        return ctor.newInstance(id, email, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: BusinessProfile?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject(); writer.name("id"); longAdapter.toJson(writer, value_.id); writer.name("email"); stringAdapter.toJson(writer, value_.email); writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(BusinessProfile)"
}
