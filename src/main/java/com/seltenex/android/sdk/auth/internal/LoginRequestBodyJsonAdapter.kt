/*
 * Converts LoginRequestBody to and from a JSON object through Moshi's streaming API. fromJson
 * reads each known key into a local and tracks in a bit mask whether client_id was supplied. It
 * then either calls the constructor directly or, when client_id is absent, calls the Kotlin
 * default-argument constructor found by reflection so that clientId receives its declared default.
 * scope and grant_type are applied after construction only when present. toJson writes all seven
 * keys, using the nullable adapter for the four optional fields and the non-null checks for the
 * rest.
 */
package com.seltenex.android.sdk.auth.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Adapter used to serialize and deserialize json to [LoginRequestBody]
 * */
internal class LoginRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequestBody>() {
    /**
     * The indices 0 to 6 returned by selectName follow this order.
     */
    private val options = JsonReader.Options.of(
        "client_id",
        "customer_email",
        "customer_password",
        "phone_number",
        "verification_code",
        "scope",
        "grant_type"
    )
    /**
     * Used for client_id, scope and grant_type, whose reads are followed by a null check.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "clientId")
    /**
     * Same String type as stringAdapter, kept separately for the four optional fields; no null
     * check follows its reads, so a JSON null leaves the field null.
     */
    private val nullableStringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "email")

    @Volatile
    private var constructorRef: Constructor<LoginRequestBody>? = null

    override fun fromJson(reader: JsonReader): LoginRequestBody {
        var clientId: String? = null
        var email: String? = null
        var password: String? = null
        var phoneNumber: String? = null
        var verificationCode: String? = null
        var scope: String? = null
        var grantType: String? = null

        // bit mask of constructor parameters that still need their default value
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    clientId
                        ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                    // Clearing bit 0 marks clientId as supplied: -1 (all bits set) and 0xfffffffe
                    // gives -2, the only value that takes the direct constructor path below.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // An explicit null is kept as is, which gives the same result as an absent
                    // key.
                    email = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    password = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    phoneNumber = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    verificationCode = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // Unlike the four optional fields, scope and grant_type reject JSON null,
                    // though either may be absent entirely.
                    scope = stringAdapter.fromJson(reader)
                    scope
                        ?: throw Util.unexpectedNull("scope", "scope", reader)
                }
                6 -> {
                    grantType = stringAdapter.fromJson(reader)
                    grantType
                        ?: throw Util.unexpectedNull("grantType", "grant_type", reader)
                }
                -1 -> { // Unknown name, skip it.
                    // Unknown keys are consumed together with their values so the loop stays
                    // aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A mask of -2 means client_id was read, so the cast of clientId cannot fail; the only
        // other possible mask here is -1, meaning client_id was absent.
        val result = if (mask0 == -2)
            LoginRequestBody(
                clientId = clientId as String,
                email = email,
                password = password,
                phoneNumber = phoneNumber,
                verificationCode = verificationCode
            )
        else {
            // The default-argument constructor takes the five parameters plus an int mask and a
            // marker; bit 0 set in the mask makes it use the declared default for clientId.
            val localConstructor = constructorRef
                ?: LoginRequestBody::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // When client_id was absent, clientId goes in as null and is ignored because its mask
            // bit is set; the trailing null fills the marker parameter.
            localConstructor.newInstance(
                clientId,
                email,
                password,
                phoneNumber,
                verificationCode,
                mask0,
                null
            )
        }

        // scope and grantType are not constructor parameters, so they are assigned afterwards and
        // keep their initial values when the keys were missing.
        return result.also {
            it.scope = scope ?: it.scope // use default value if null
            it.grantType = grantType ?: it.grantType // use default value if null
        }
    }

    override fun toJson(writer: JsonWriter, value: LoginRequestBody?) {
        // Null is refused rather than written; nullSafe() must wrap this adapter for nullable
        // values.
        value
            ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)
        writer.name("customer_email")
        // A null optional field produces JSON null only when the writer serializes nulls;
        // otherwise the writer drops both the name and the value.
        nullableStringAdapter.toJson(writer, value.email)
        writer.name("customer_password")
        nullableStringAdapter.toJson(writer, value.password)
        writer.name("phone_number")
        nullableStringAdapter.toJson(writer, value.phoneNumber)
        writer.name("verification_code")
        nullableStringAdapter.toJson(writer, value.verificationCode)
        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(LoginRequestBody)"
}
