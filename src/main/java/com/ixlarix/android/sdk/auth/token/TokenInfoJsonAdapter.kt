/*
 * Reads and writes TokenInfo objects as JSON objects whose five snake_case keys map onto its
 * properties through Moshi adapters built once from the Moshi passed to the constructor. fromJson
 * walks the object once and sends each key, by its index in options, to the matching adapter. An
 * int mask records whether scopes was present, and that decides between the plain constructor and
 * a reflective defaults constructor cached in constructorRef. toJson writes the same five keys in
 * a fixed order.
 */
package com.ixlarix.android.sdk.auth.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TokenInfoJsonAdapter(moshi: Moshi) : JsonAdapter<TokenInfo>() {
  /**
   * The key order fixes the indices 0 to 4 that selectName returns in fromJson, so reordering it
   * means changing the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("resource_owner_id",
      "application", "scopes", "expires_in_seconds", "created_at")

  /**
   * resource_owner_id is the only key whose JSON null is accepted, since every other branch in
   * fromJson throws on null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "resourceOwnerId")

  private val applicationInfoAdapter: JsonAdapter<ApplicationInfo> =
      moshi.adapter(ApplicationInfo::class.java, emptySet(), "application")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "scopes")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresInSeconds")

  /**
   * Filled on the first pass through the defaults path and kept for later calls; volatile so other
   * threads see it, and a race only looks the constructor up twice.
   */
  @Volatile
  private var constructorRef: Constructor<TokenInfo>? = null

  /**
   * Capacity 31 is the exact length of the text: 21 for the prefix, 9 for the type name, 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("TokenInfo").append(')')
  }

  override fun fromJson(reader: JsonReader): TokenInfo {
    var resourceOwnerId: String? = null
    var application: ApplicationInfo? = null
    var scopes: List<String>? = null
    var expiresInSeconds: Long? = null
    var createdAt: Long? = null
    // Starts with every bit set; only bit 2 (0x4, scopes) is ever cleared, so -1 means scopes was
    // absent and -5 means it was read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> resourceOwnerId = nullableStringAdapter.fromJson(reader)
        // An explicit JSON null for a required key fails here with unexpectedNull, while an absent
        // key fails after the loop with missingProperty; a repeated key overwrites the earlier
        // value.
        1 -> application = applicationInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("application",
            "application", reader)
        2 -> {
          scopes = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scopes",
              "scopes", reader)
          mask = mask and 0x4.inv()
        }
        3 -> expiresInSeconds = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "expiresInSeconds", "expires_in_seconds", reader)
        4 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: with scopes present, -1 and 0x4.inv() gives -5, so the direct constructor is chosen
    // and scopes!! cannot fail.
    if (mask == -0x5) {
      // All parameters with defaults are set, invoke the constructor directly
      return TokenInfo(
          resourceOwnerId = resourceOwnerId,
          application = application ?: throw Util.missingProperty("application", "application",
              reader),
          scopes = scopes!!,
          expiresInSeconds = expiresInSeconds ?: throw Util.missingProperty("expiresInSeconds",
              "expires_in_seconds", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          TokenInfo::class.java.getDeclaredConstructor(String::class.java, ApplicationInfo::class.java,
          List::class.java, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // scopes is passed as null here, and the still-set bit 2 in mask tells the defaults
      // constructor to use its default instead; the trailing null fills the marker parameter.
      return localConstructor.newInstance(
          resourceOwnerId,
          application ?: throw Util.missingProperty("application", "application", reader),
          scopes,
          expiresInSeconds ?: throw Util.missingProperty("expiresInSeconds", "expires_in_seconds",
              reader),
          createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TokenInfo?) {
    // A null value is rejected rather than written as JSON null, so callers that need null wrap
    // this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resource_owner_id")
    nullableStringAdapter.toJson(writer, value_.resourceOwnerId)
    writer.name("application")
    applicationInfoAdapter.toJson(writer, value_.application)
    writer.name("scopes")
    listOfStringAdapter.toJson(writer, value_.scopes)
    writer.name("expires_in_seconds")
    longAdapter.toJson(writer, value_.expiresInSeconds)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdAt)
    writer.endObject()
  }
}
