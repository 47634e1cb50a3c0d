package com.ixlarix.android.baseapp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaasquatchLinksModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<SaasquatchLinksModel>() {

    private val options: JsonReader.Options = JsonReader.Options.of("mobileEmailShareLink",
            "mobileFacebookShareLink", "mobileTwitterShareLink")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "email")

    @Volatile
    private var cachedConstructor: Constructor<SaasquatchLinksModel>? = null

    override fun fromJson(reader: JsonReader): SaasquatchLinksModel {
        var email: String? = null
        var facebook: String? = null
        var twitter: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A present key with a JSON null value throws instead of falling back to the
                    // default.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                            "mobileEmailShareLink", reader)
                    // Clearing bit 0 marks email as supplied; bits 1 and 2 track facebook and
                    // twitter the same way.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    facebook = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facebook",
                            "mobileFacebookShareLink", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    twitter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twitter",
                            "mobileTwitterShareLink", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All three low bits cleared means every field was read, so the primary constructor can be
        // used without defaults.
        return if (mask0 == 0xfffffff8.toInt()) {
            SaasquatchLinksModel(email as String, facebook as String, twitter as String)
        } else {
            val localConstructor = cachedConstructor
            // The synthetic defaults constructor takes the bitmask, where set bits mean "use the
            // default", and is looked up once, then cached.
            val constructor = localConstructor ?: SaasquatchLinksModel::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                cachedConstructor = it
            }
            // The trailing null fills the constructor-marker parameter.
            constructor.newInstance(email, facebook, twitter, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaasquatchLinksModel?) {
        if (value_ == null) {
            // Null values are rejected here; callers needing nulls must use nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobileEmailShareLink")
        stringAdapter.toJson(writer, value_.email)
        writer.name("mobileFacebookShareLink")
        stringAdapter.toJson(writer, value_.facebook)
        writer.name("mobileTwitterShareLink")
        stringAdapter.toJson(writer, value_.twitter)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(42)
                .append("GeneratedJsonAdapter(").append("SaasquatchLinksModel").append(')')
                .toString()
    }
}
