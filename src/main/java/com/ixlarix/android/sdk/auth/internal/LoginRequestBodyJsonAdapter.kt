/*
 * Converts LoginRequestBody to and from JSON with Moshi. Reading collects the five strings and
 * rejects explicit nulls or a missing email or password. It builds the object through one of two
 * constructors, depending on whether client_id was seen, and then overlays scope and grant_type.
 * Writing emits all five fields in a fixed order.
 */
package com.ixlarix.android.sdk.auth.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoginRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LoginRequestBody>() {
    /**
     * selectName returns a name's position in this list, so this order must match the numbered
     * branches in fromJson; unmatched names give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_id", "customer_email",
            "customer_password", "scope", "grant_type")

    /**
     * One String adapter is shared by all five fields.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "clientId")

    @Volatile
    private var constructorRef: Constructor<LoginRequestBody>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("LoginRequestBody").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginRequestBody {
        reader.beginObject()
        var clientId: String? = null
        var email: String? = null
        var password: String? = null
        var scope: String? = null
        var grantType: String? = null
        // Bit 0 set means clientId was absent and should take its default; starting from -1 sets
        // every bit.
        var mask__0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // client_id
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    if (clientId == null) {
                        throw Util.unexpectedNull("clientId", "client_id", reader)
                    }
                    // Clearing bit 0 turns the mask into -2 (-1 and ~1 = -2), which selects the
                    // direct constructor below.
                    mask__0 = mask__0 and 1.inv()
                }
                // customer_email
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    if (email == null) {
                        throw Util.unexpectedNull("email", "customer_email", reader)
                    }
                }
                // customer_password
                2 -> {
                    password = stringAdapter.fromJson(reader)
                    if (password == null) {
                        throw Util.unexpectedNull("password", "customer_password", reader)
                    }
                }
                // scope
                3 -> {
                    scope = stringAdapter.fromJson(reader)
                    if (scope == null) {
                        throw Util.unexpectedNull("scope", "scope", reader)
                    }
                }
                // grant_type
                4 -> {
                    grantType = stringAdapter.fromJson(reader)
                    if (grantType == null) {
                        throw Util.unexpectedNull("grantType", "grant_type", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        @Suppress("UNCHECKED_CAST")
        val result = if (mask__0 == -2) {
            LoginRequestBody(
                clientId = clientId as String,
                email = email ?: throw Util.missingProperty("email", "customer_email", reader),
                password = password ?: throw Util.missingProperty("password", "customer_password",
                        reader)
            )
        } else {
            // Otherwise the synthetic constructor takes the three values, the mask and a marker;
            // with bit 0 set it substitutes clientId's declared default for the null passed in.
            val localConstructor = this.constructorRef ?: LoginRequestBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                clientId,  // client_id
                email ?: throw Util.missingProperty("email", "customer_email", reader),  // customer_email
                password ?: throw Util.missingProperty("password", "customer_password", reader),  // customer_password
                mask__0,
                null
            )
        }
        // scope and grant_type are body properties, not constructor parameters, so they are set
        // afterwards; an absent key keeps the class default, e.g. scope stays mobile.
        return result.apply {
            this.scope = scope ?: this.scope
            this.grantType = grantType ?: this.grantType
        }
    }

    override fun toJson(writer: JsonWriter, value_: LoginRequestBody?) {
        // A null value is rejected here rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("customer_email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("customer_password")
        stringAdapter.toJson(writer, value_.password)
        writer.name("scope")
        stringAdapter.toJson(writer, value_.scope)
        writer.name("grant_type")
        stringAdapter.toJson(writer, value_.grantType)
        writer.endObject()
    }
}
