/*
 * Reads and writes AssociateBody as a JSON object while keeping the data class defaults for
 * location, platform_id, utm_data and platform. fromJson collects each key into a nullable local
 * and records in a bit mask which defaulted keys arrived. When all four arrived it calls the
 * primary constructor; otherwise it calls the Kotlin synthetic default constructor, which is
 * looked up by reflection once and cached, so absent fields get their declared defaults.
 * client_id, analytics_id and permissions are required in every case.
 */
package com.ixlarix.android.baseapp.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssociateBodyJsonAdapter(moshi: Moshi) : JsonAdapter<AssociateBody>() {
    /**
     * The positions in this list are the selectName results handled in fromJson, so reordering the
     * list means renumbering the when branches too.
     */
    private val options: Options =
        Options.of("client_id", "analytics_id", "location", "platform_id",
            "utm_data", "permissions", "platform")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
         String::class.java, emptySet(), "clientId")

    /**
     * location is the only property that accepts a JSON null; fromJson rejects null results from
     * every other adapter.
     */
    private val nullableListOfLatLngBodyAdapter: JsonAdapter<List<LatLngBody>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LatLngBody::class.java),
        emptySet(), "location")

    private val listOfUtmDataModelAdapter: JsonAdapter<List<UtmDataModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, UtmDataModel::class.java),
        emptySet(), "utmData")

    private val permissionsModelAdapter: JsonAdapter<PermissionsModel> =
        moshi.adapter(PermissionsModel::class.java, emptySet(), "permissions")

    @Volatile
    private var constructorRef: Constructor<AssociateBody>? = null
    override fun fromJson(reader: JsonReader): AssociateBody {
        var clientId: String? = null
        var analyticsId: String? = null
        var location: List<LatLngBody>? = null
        var advertisingId: String? = null
        var utmData: List<UtmDataModel>? = null
        var permissions: PermissionsModel? = null
        var platform: String? = null
        // Starts with every bit set. Bit i stands for constructor parameter i, and a set bit tells
        // the synthetic constructor to use that parameter's default. Reading a defaulted key
        // clears its bit: location is bit 2, platform_id bit 3, utm_data bit 4 and platform bit 6.
        var localMask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> clientId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientId",
                    "client_id", reader)
                1 -> analyticsId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("analyticsId",
                    "analytics_id", reader)
                2 -> {
                    location = nullableListOfLatLngBodyAdapter.fromJson(reader)
                    // An explicit JSON null here still clears the bit and yields null, which
                    // equals the declared default.
                    localMask = localMask and 0xfffffffb.toInt()
                }
                3 -> {
                    advertisingId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("advertisingId",
                        "platform_id", reader)
                    localMask = localMask and 0xfffffff7.toInt()
                }
                4 -> {
                    utmData = listOfUtmDataModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("utmData",
                        "utm_data", reader)
                    localMask = localMask and 0xffffffef.toInt()
                }
                5 -> permissions = permissionsModelAdapter.fromJson(reader) ?: throw Util.unexpectedNull("permissions",
                    "permissions", reader)
                6 -> {
                    platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platform",
                        "platform", reader)
                    localMask = localMask and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffa3 is -1 with bits 2, 3, 4 and 6 cleared (0x04 + 0x08 + 0x10 + 0x40 = 0x5c), so
        // it means all four defaulted keys were read. The casts below then hold because each of
        // those reads rejected null.
        if (localMask == 0xffffffa3.toInt()) {
            return AssociateBody(
                clientId = clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
                analyticsId = analyticsId ?: throw Util.missingProperty("analyticsId", "analytics_id", reader),
                location = location,
                advertisingId = advertisingId as String,
                utmData = utmData as List<UtmDataModel>,
                permissions = permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                platform = platform as String
            )
        } else {
            // Example: a body with only client_id, analytics_id and permissions leaves the mask at
            // -1, so this constructor gets null placeholders and fills in the declared defaults
            // for location, platform_id, utm_data and platform. The last two parameter types are
            // the mask and the marker that tells this constructor apart from the primary one; null
            // is passed for the marker.
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: AssociateBody::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, String::class.java, List::class.java, PermissionsModel::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            return localConstructor.newInstance(
                clientId ?: throw Util.missingProperty("clientId", "client_id", reader),
                analyticsId ?: throw Util.missingProperty("analyticsId", "analytics_id", reader),
                location,
                advertisingId,
                utmData,
                permissions ?: throw Util.missingProperty("permissions", "permissions", reader),
                platform,
                localMask,
                null
            )
        }
    }

    /**
     * Writes the seven properties in declaration order. A null value_ throws, so callers that need
     * null handling must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AssociateBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_id")
        stringAdapter.toJson(writer, value_.clientId)
        writer.name("analytics_id")
        stringAdapter.toJson(writer, value_.analyticsId)
        writer.name("location")
        nullableListOfLatLngBodyAdapter.toJson(writer, value_.location)
        writer.name("platform_id")
        stringAdapter.toJson(writer, value_.advertisingId)
        writer.name("utm_data")
        listOfUtmDataModelAdapter.toJson(writer, value_.utmData)
        writer.name("permissions")
        permissionsModelAdapter.toJson(writer, value_.permissions)
        writer.name("platform")
        stringAdapter.toJson(writer, value_.platform)
        writer.endObject()
    }

    /**
     * The capacity 35 is the exact length of GeneratedJsonAdapter(AssociateBody).
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("AssociateBody").append(')')
    }
}
