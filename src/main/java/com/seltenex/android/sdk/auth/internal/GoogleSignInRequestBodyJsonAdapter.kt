/*
 * Converts GoogleSignInRequestBody to and from a JSON object with snake_case keys through Moshi's
 * streaming reader and writer. fromJson collects each known key into a local nullable and skips
 * unknown keys. It then requires the five constructor fields before building the object, and only
 * afterwards overwrites scope and grant_type if they were present. toJson writes all seven keys in
 * a fixed order through one shared String adapter. The options table and the when-branch indices
 * must stay in the same order, since selectName returns the position of the matched key.
 */
package com.seltenex.android.sdk.auth.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Adapter used to serialize and deserialize json to [GoogleSignInRequestBody]
 * */
internal class GoogleSignInRequestBodyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GoogleSignInRequestBody>() {
    /**
     * Key order here defines the indices 0 to 6 matched in fromJson; inserting or reordering a key
     * shifts every branch below.
     */
    private val options = JsonReader.Options.of(
        "client_id",
        "google_id_token",
        "customer_email",
        "first_name",
        "last_name",
        "scope",
        "grant_type"
    )
    /**
     * One String adapter is shared by all seven keys; the last argument is only a field name Moshi
     * can use in messages and does not tie the adapter to clientId.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "clientId")

    override fun fromJson(reader: JsonReader): GoogleSignInRequestBody {
        // Every local starts null so that, after the loop, null means the key never appeared; a
        // key seen twice keeps its last value.
        var clientId: String? = null
        var googleIdToken: String? = null
        var customerEmail: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var scope: String? = null
        var grantType: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    clientId = stringAdapter.fromJson(reader)
                    // An explicit JSON null for a present key is rejected here, separately from
                    // the missing-key checks after the loop.
                    clientId
                        ?: throw Util.unexpectedNull("clientId", "client_id", reader)
                }
                1 -> {
                    googleIdToken = stringAdapter.fromJson(reader)
                    googleIdToken
                        ?: throw Util.unexpectedNull("googleIdToken", "google_id_token", reader)
                }
                2 -> {
                    customerEmail = stringAdapter.fromJson(reader)
                    customerEmail
                        ?: throw Util.unexpectedNull("customerEmail", "customer_email", reader)
                }
                3 -> {
                    firstName = stringAdapter.fromJson(reader)
                    firstName
                        ?: throw Util.unexpectedNull("firstName", "first_name", reader)
                }
                4 -> {
                    lastName = stringAdapter.fromJson(reader)
                    lastName
                        ?: throw Util.unexpectedNull("lastName", "last_name", reader)
                }
                5 -> {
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
                    // selectName returns -1 for any key outside options; both the name and its
                    // whole value, including nested objects or arrays, must be consumed to keep
                    // the reader aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // After the object closes, the five constructor fields must all have been seen, while
        // scope and grant_type may be absent because the object supplies its own values for them.
        reader.endObject()

        // validate any missing attributes if they were resolved as nullable
        clientId
            ?: throw Util.missingProperty("clientId", "client_id", reader)
        googleIdToken
            ?: throw Util.missingProperty("googleIdToken", "google_id_token", reader)
        customerEmail
            ?: throw Util.missingProperty("customerEmail", "customer_email", reader)
        firstName
            ?: throw Util.missingProperty("firstName", "first_name", reader)
        lastName
            ?: throw Util.missingProperty("lastName", "last_name", reader)

        // The elvis-throw checks above smart-cast the locals to non-null, which lets them pass
        // straight into the constructor.
        return GoogleSignInRequestBody(
            clientId = clientId,
            googleIdToken = googleIdToken,
            customerEmail = customerEmail,
            firstName = firstName,
            lastName = lastName
        ).also {
            // Assigning after construction means a missing key leaves the value the object was
            // created with; input without scope keeps it.scope unchanged, while input with scope
            // replaces it.
            it.scope = scope ?: it.scope // use default value if null
            it.grantType = grantType ?: it.grantType // use default value if null
        }
    }

    override fun toJson(writer: JsonWriter, value: GoogleSignInRequestBody?) {
        // A null value is refused rather than written as JSON null; wrapping the adapter with
        // nullSafe() is how a caller writes null.
        value
            ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        // Key names mirror the entries in options, so the output of toJson can be read back by
        // fromJson.
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value.clientId)

        writer.name("google_id_token")
        stringAdapter.toJson(writer, value.googleIdToken)

        writer.name("customer_email")
        stringAdapter.toJson(writer, value.customerEmail)

        writer.name("first_name")
        stringAdapter.toJson(writer, value.firstName)

        writer.name("last_name")
        stringAdapter.toJson(writer, value.lastName)

        writer.name("scope")
        stringAdapter.toJson(writer, value.scope)

        writer.name("grant_type")
        stringAdapter.toJson(writer, value.grantType)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(GoogleSignInRequestBody)"
}
