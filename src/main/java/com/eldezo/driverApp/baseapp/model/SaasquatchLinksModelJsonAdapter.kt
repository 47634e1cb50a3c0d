/*
 * Converts SaasquatchLinksModel to and from a JSON object of three strings. fromJson skips unknown
 * keys and records each field it reads by clearing a bit in a mask. With all three read it calls
 * the plain constructor; otherwise it calls the synthetic defaults constructor, looked up by
 * reflection once and cached, so absent fields get their declared defaults.
 */
package com.eldezo.driverApp.baseapp.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SaasquatchLinksModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SaasquatchLinksModel>() {
    /**
     * Key order here fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("mobileEmailShareLink",
        "mobileFacebookShareLink", "mobileTwitterShareLink")

    /**
     * One String adapter serves all three fields; "email" is only the field name used in its error
     * messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "email")

    @Volatile
    private var constructorRef: Constructor<SaasquatchLinksModel>? = null

    override fun fromJson(reader: JsonReader): SaasquatchLinksModel {
        var email: String? = null
        var facebook: String? = null
        var twitter: String? = null
        reader.beginObject()
        // Starts with every bit set, and each field read clears its own bit, so reading only email
        // leaves 0xFFFFFFFE.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null here throws rather than falling back to the default.
                    email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email",
                        "mobileEmailShareLink", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    facebook = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("facebook",
                        "mobileFacebookShareLink", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    twitter = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("twitter",
                        "mobileTwitterShareLink", reader)
                    mask = mask and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // Bits 0–2 all cleared means every field was read, so the !! below cannot fail.
        if (mask == 0xfffffff8.toInt()) {
            return SaasquatchLinksModel(
                email = email!!,
                facebook = facebook!!,
                twitter = twitter!!
            )
        } else {
            val localConstructor: Constructor<SaasquatchLinksModel> = this.constructorRef ?:
            SaasquatchLinksModel::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Set mask bits tell the constructor which parameters to default, e.g. with only email
            // read, facebook and twitter become empty.
            return localConstructor.newInstance(
                email,
                facebook,
                twitter,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: SaasquatchLinksModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every key, so defaulted links appear as empty strings.
        writer.beginObject()
        writer.name("mobileEmailShareLink")
        stringAdapter.toJson(writer, value_.email)
        writer.name("mobileFacebookShareLink")
        stringAdapter.toJson(writer, value_.facebook)
        writer.name("mobileTwitterShareLink")
        stringAdapter.toJson(writer, value_.twitter)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("SaasquatchLinksModel").append(')')
    }
}
