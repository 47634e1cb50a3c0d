/*
 * Converts CreateReviewRequestBody to and from JSON with Moshi. It matches the snake_case keys
 * through a fixed options table and hands each value to a per-type adapter. fromJson accepts keys
 * in any order, skips unknown ones and records in a bitmask which defaulted fields appeared. If
 * both optional fields appeared it calls the constructor directly; otherwise it calls the defaults
 * constructor by reflection and caches it in constructorRef.
 */
package com.seltenex.android.sdk.location.internal

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class CreateReviewRequestBodyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateReviewRequestBody>() {
  /**
   * The order of these names fixes the indices that selectName returns in fromJson, so reordering
   * them means changing the when branches too.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("booking_id",
      "authorization_code", "rating", "comment")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "bookingId")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "authorizationCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "rating")

  /**
   * Volatile so that a constructor cached by one thread is seen by the others; threads racing on
   * the first lookup each store an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<CreateReviewRequestBody>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("CreateReviewRequestBody").append(')') }

  override fun fromJson(reader: JsonReader): CreateReviewRequestBody {
    var bookingId: Long? = null
    var authorizationCode: String? = null
    var rating: Int? = null
    var comment: String? = null
    // Every bit starts set, and a set bit tells the defaults constructor to use the default for
    // the parameter at that position, so bit 1 is authorizationCode and bit 3 is comment.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null fails here at once, while an absent key fails only when the object is
        // built below.
        0 -> bookingId = longAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("bookingId", "booking_id", reader)
        1 -> {
          authorizationCode = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> rating = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rating", "rating",
            reader)
        3 -> {
          comment = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff5 is -1 with bits 1 and 3 cleared, so this path runs only when authorization_code
    // and comment were both present; a body with just booking_id and rating leaves mask0 at -1 and
    // takes the reflective path.
    return if (mask0 == 0xfffffff5.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CreateReviewRequestBody(
        bookingId = bookingId ?: throw Util.missingProperty("bookingId", "booking_id", reader),
        authorizationCode = authorizationCode,
        rating = rating ?: throw Util.missingProperty("rating", "rating", reader),
        comment = comment
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (cached)
      val localConstructor: Constructor<CreateReviewRequestBody> = this.constructorRef ?:
          CreateReviewRequestBody::class.java.getDeclaredConstructor(Long::class.java,
          String::class.java, Int::class.java, String::class.java, Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Passing mask0 makes the constructor fill in null for each optional field whose bit is
      // still set.
      localConstructor.newInstance(
          bookingId ?: throw Util.missingProperty("bookingId", "booking_id", reader),
          authorizationCode,
          rating ?: throw Util.missingProperty("rating", "rating", reader),
          comment,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CreateReviewRequestBody?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("booking_id")
    longAdapter.toJson(writer, value.bookingId)
    writer.name("authorization_code")
    nullableStringAdapter.toJson(writer, value.authorizationCode)
    writer.name("rating")
    intAdapter.toJson(writer, value.rating)
    writer.name("comment")
    nullableStringAdapter.toJson(writer, value.comment)
    writer.endObject()
  }
}
