/*
 * Converts Token objects to and from JSON objects keyed access_token, expires_in, created_at and
 * refresh_token, using Moshi adapters created once in the constructor. fromJson gathers each field
 * as its key appears and treats refresh_token as the one property that may fall back to a default.
 * It calls the direct constructor when that key was present, and a cached reflective defaults
 * constructor when it was not. toJson writes all four keys in a fixed order.
 */
package com.ixlarix.android.sdk.auth.token

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class TokenJsonAdapter(moshi: Moshi) : JsonAdapter<Token>() {
  /**
   * selectName returns a key's position in this list, and the when branches in fromJson depend on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("access_token", "expires_in",
      "created_at", "refresh_token")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "bearerToken")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType,
      emptySet(), "expiresIn")

  /**
   * Same String type as stringAdapter, but declared nullable so that refresh_token accepts JSON
   * null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "refreshToken")

  @Volatile
  private var constructorRef: Constructor<Token>? = null

  /**
   * 27 is the exact text length: 21 for the prefix, 5 for the type name, 1 for the bracket.
   */
  override fun toString(): String = buildString(27) {
      append("GeneratedJsonAdapter(").append("Token").append(')')
  }

  override fun fromJson(reader: JsonReader): Token {
    var bearerToken: String? = null
    var expiresIn: Long? = null
    var createdAt: Long? = null
    var refreshToken: String? = null
    // Only bit 3 (0x8, refresh_token) is ever cleared: -1 and 0x8.inv() gives -9, which is the
    // value the -0x9 check below tests for.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required keys fail here on explicit null via unexpectedNull, and after the loop via
        // missingProperty when absent.
        0 -> bearerToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "bearerToken", "access_token", reader)
        1 -> expiresIn = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiresIn",
            "expires_in", reader)
        2 -> createdAt = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createdAt",
            "created_at", reader)
        3 -> {
          // An explicit null still counts as present: it clears bit 3, so the result keeps null
          // instead of the property's default.
          refreshToken = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask == -0x9) {
      // All parameters with defaults are set, invoke the constructor directly
      return Token(
          bearerToken = bearerToken ?: throw Util.missingProperty("bearerToken", "access_token",
              reader),
          expiresIn = expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
          createdAt = createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          refreshToken = refreshToken
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          Token::class.java.getDeclaredConstructor(String::class.java, Long::class.javaPrimitiveType,
          Long::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // With refresh_token missing, mask stays -1, so bit 3 is set and the constructor applies
      // refreshToken's default in place of the null passed; the final null fills the marker
      // parameter.
      return localConstructor.newInstance(
          bearerToken ?: throw Util.missingProperty("bearerToken", "access_token", reader),
          expiresIn ?: throw Util.missingProperty("expiresIn", "expires_in", reader),
          createdAt ?: throw Util.missingProperty("createdAt", "created_at", reader),
          refreshToken,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Token?) {
    // Rejects null instead of writing JSON null; wrap the adapter with nullSafe() to allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("access_token")
    stringAdapter.toJson(writer, value_.bearerToken)
    writer.name("expires_in")
    longAdapter.toJson(writer, value_.expiresIn)
    writer.name("created_at")
    longAdapter.toJson(writer, value_.createdAt)
    writer.name("refresh_token")
    nullableStringAdapter.toJson(writer, value_.refreshToken)
    writer.endObject()
  }
}
