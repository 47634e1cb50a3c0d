/*
 * Converts TokenEntity to and from a JSON object keyed by property names, so the token appears as
 * bearerToken rather than as its access_token column. Reading fills nullable locals per key. A bit
 * mask records whether refreshToken, the only parameter with a default, was present. If it was,
 * the normal constructor builds the entity; otherwise a reflectively found defaults constructor
 * receives the mask, so Kotlin applies the declared default. Writing emits all four fields in
 * order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TokenEntityJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TokenEntity>() {

  private val options: JsonReader.Options = JsonReader.Options.of( "bearerToken",
      "expiresIn", "createdAt", "refreshToken")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "bearerToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "expiresIn")

  /**
   * Unlike stringAdapter, this adapter accepts JSON null, so a null refresh token can be read and
   * written.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "refreshToken")

  @Volatile
  private var constructorRef: Constructor<TokenEntity>? = null

  override fun fromJson(reader: JsonReader): TokenEntity {
    var bearerToken: String? = null
    var expiresIn: Long? = null
    var createdAt: Long? = null
    var refreshToken: String? = null

    // All bits set means every parameter still takes its default; bit 3 (0x8) stands for
    // refreshToken, the fourth parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> bearerToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bearerToken",
            "bearerToken", reader)

        1 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
            "expiresIn", reader)

        2 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "createdAt", reader)

        // A present key clears bit 3 even when its value is null, so the explicit value replaces
        // the default.
        3 -> {
          refreshToken = nullableStringAdapter.fromJson(reader)
          // $mask is cleared
          mask0 = mask0 and 0x00000008.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With refreshToken present, mask0 is -1 with bit 3 cleared, which equals the test value, so
    // the plain constructor runs. Without that key, mask0 stays -1 and the else branch supplies
    // the default null.
    return if (mask0 == 0x00000008.inv()) {
      TokenEntity(
          bearerToken = bearerToken ?: throw Util.missingProperty("bearerToken", "bearerToken",
              reader),
          expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expiresIn", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          refreshToken = refreshToken,
      )
    } else {
      // The parameter types must match the defaults constructor exactly: the four fields, then an
      // Int mask and the marker.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<TokenEntity> = this.constructorRef ?:
          TokenEntity::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing mask and null marker select the defaults path; required fields still throw if
      // they were absent.
      localConstructor.newInstance(
          bearerToken ?: throw Util.missingProperty("bearerToken", "bearerToken", reader),
          expiresIn ?: throw Util.missingProperty("expiresIn", "expiresIn", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "createdAt", reader),
          refreshToken,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: TokenEntity?) {
    // A null entity is rejected; wrap the adapter with nullSafe to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bearerToken")
    stringAdapter.toJson(writer, value_.bearerToken)
    writer.name("expiresIn")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.name("createdAt")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("refreshToken")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }

  /**
   * 33 is the exact length of GeneratedJsonAdapter(TokenEntity): 21 + 11 + 1 characters.
   */
  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("TokenEntity").append(')')
    }
}
