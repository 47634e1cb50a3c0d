/*
 * Converts a Version to and from a JSON object with six snake_case keys, mapping them to the
 * Kotlin property names. fromJson walks the object once and sends each recognised key to a string,
 * long or list-of-long adapter. It builds the Version only after endObject, and by then every key
 * must have been seen. toJson writes all six keys in a fixed order.
 */
package driverapp.eldezo.com.internalapi.model.versions

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class VersionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Version>() {
    /**
     * The position of each name is the index that selectName returns, so the cases 0 to 5 in
     * fromJson's when must follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("alert_title", "alert_body",
            "alert_link", "minimum_build_number", "minimum_os_version", "disallowed_build_numbers")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "messageTitle")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "minVersion")

  /**
   * List elements are generic, so the element type is the boxed Long object type rather than the
   * primitive type used by longAdapter.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType),
      emptySet(), "disallowedVersions")

  override fun toString(): String = "GeneratedJsonAdapter(${"Version"})"

  override fun fromJson(reader: JsonReader): Version {
    // Each local stays null until its key is read, which is how the final constructor call tells a
    // missing key from a present one.
    var messageTitle: String? = null
    var messageBody: String? = null
    var messageLink: String? = null
    var minVersion: Long? = null
    var minOsVersion: Long? = null
    var disallowedVersions: List<Long>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"alert_title":"Hi","extra":1,...} sets messageTitle through index 0 and
      // skips extra through the -1 branch. Any null returned by an adapter ends parsing with
      // unexpectedNull.
      when (reader.selectName(options)) {
        0 -> messageTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messageTitle", "alert_title", reader)
        1 -> messageBody = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messageBody", "alert_body", reader)
        2 -> messageLink = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("messageLink", "alert_link", reader)
        3 -> minVersion = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minVersion", "minimum_build_number", reader)
        4 -> minOsVersion = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("minOsVersion", "minimum_os_version", reader)
        5 -> disallowedVersions = listOfLongAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disallowedVersions", "disallowed_build_numbers", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys may arrive in any order, but all six are required. Checked in constructor order, the
    // first absent one throws missingProperty, naming both the property and its JSON key.
    return Version(
        messageTitle ?: throw Util.missingProperty("messageTitle", "alert_title", reader),
        messageBody ?: throw Util.missingProperty("messageBody", "alert_body", reader),
        messageLink ?: throw Util.missingProperty("messageLink", "alert_link", reader),
        minVersion ?: throw Util.missingProperty("minVersion", "minimum_build_number", reader),
        minOsVersion ?: throw Util.missingProperty("minOsVersion", "minimum_os_version", reader),
        disallowedVersions ?: throw Util.missingProperty("disallowedVersions",
            "disallowed_build_numbers", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Version?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("alert_title")
    stringAdapter.toJson(writer, value.messageTitle)
    writer.name("alert_body")
    stringAdapter.toJson(writer, value.messageBody)
    writer.name("alert_link")
    stringAdapter.toJson(writer, value.messageLink)
    writer.name("minimum_build_number")
    longAdapter.toJson(writer, value.minVersion)
    writer.name("minimum_os_version")
    longAdapter.toJson(writer, value.minOsVersion)
    writer.name("disallowed_build_numbers")
    listOfLongAdapter.toJson(writer, value.disallowedVersions)
    writer.endObject()
  }
}
