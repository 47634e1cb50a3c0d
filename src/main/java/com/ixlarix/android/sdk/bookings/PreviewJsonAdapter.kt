/*
 * Converts Preview to and from JSON objects keyed by the snake_case names in options. fromJson
 * accepts keys in any order and tracks in a bitmask which defaulted fields it saw. It then calls
 * the primary constructor when all were seen, or otherwise a reflective constructor that applies
 * Preview's defaults. toJson writes all nine keys in a fixed order, using value adapters fetched
 * once from Moshi at construction.
 */
package com.ixlarix.android.sdk.bookings

import com.ixlarix.android.sdk.common.Fee
import com.ixlarix.android.sdk.common.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

class PreviewJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Preview>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * numbered branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
          "quote_price",
          "subtotal",
          "final_price",
          "user_credit_amount",
          "coupon_amount",
          "coupon_code",
          "prior_payment",
          "error",
          "fees")

  /**
   * Holds the defaults-aware constructor after its first reflective lookup; two threads racing at
   * most repeat that lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Preview>? = null

  /**
   * Used for all six map fields, though it is requested under the name quotePrice.
   */
  private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
          moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
          String::class.java), emptySet(), "quotePrice")

  private val nullableStringAdapter: JsonAdapter<String?> =
          moshi.adapter(String::class.java, emptySet(), "couponCode")

  private val nullableWarningAdapter: JsonAdapter<Warning?> =
          moshi.adapter(Warning::class.java, emptySet(), "error")

  private val listOfFeeAdapter: JsonAdapter<List<com.ixlarix.android.sdk.common.Fee>> =
          moshi.adapter(Types.newParameterizedType(List::class.java,
          com.ixlarix.android.sdk.common.Fee::class.java), emptySet(), "fees")

  override fun toString(): String = "GeneratedJsonAdapter(Preview)"

  override fun fromJson(reader: JsonReader): Preview {
    // Starts with every bit set; each defaulted field clears its own bit when read (bit 0
    // quotePrice through bit 8 fees), so a bit still set means that field was absent.
    var mask0 = -1
    var quotePrice: Map<String, String>? = null
    var subtotal: Map<String, String>? = null
    var finalPrice: Map<String, String>? = null
    var userCreditAmount: Map<String, String>? = null
    var couponAmount: Map<String, String>? = null
    var couponCode: String? = null
    var priorPayment: Map<String, String>? = null
    var error: Warning? = null
    var fees: List<com.ixlarix.android.sdk.common.Fee>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key is read again and the later value wins; its mask bit is already clear.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a map field throws a JsonDataException naming both property
          // and key instead of falling back to the default.
          quotePrice = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("quotePrice", "quote_price", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          subtotal = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("subtotal", "subtotal", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          finalPrice = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("finalPrice", "final_price", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          userCreditAmount = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("userCreditAmount", "user_credit_amount", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          couponAmount = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("couponAmount", "coupon_amount", reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          // Nullable and without a default, so null or absence just leaves null and no mask bit is
          // used.
          couponCode = nullableStringAdapter.fromJson(reader)
        }
        6 -> {
          priorPayment = mapOfStringStringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("priorPayment", "prior_payment", reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          error = nullableWarningAdapter.fromJson(reader)
        }
        8 -> {
          fees = listOfFeeAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("fees", "fees", reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All defaulted properties were present: use the primary constructor.
    return if (mask0 == 0xfffffea0.toInt()) {
      // Reached only when mask0 is 0xfffffea0, meaning bits 0 to 4, 6 and 8 (0x15F) were cleared;
      // the casts hold because each of those fields got a non-null value.
      Preview(
              quotePrice = quotePrice as Map<String, String>,
              subtotal = subtotal as Map<String, String>,
              finalPrice = finalPrice as Map<String, String>,
              userCreditAmount = userCreditAmount as Map<String, String>,
              couponAmount = couponAmount as Map<String, String>,
              couponCode = couponCode,
              priorPayment = priorPayment as Map<String, String>,
              error = error,
              fees = fees as List<com.ixlarix.android.sdk.common.Fee>
      )
    } else {
      // The trailing Int and DefaultConstructorMarker select Kotlin's defaults constructor, which
      // uses a parameter's default wherever its mask bit is set. Example: JSON without fees leaves
      // bit 8 set, giving 0xffffffa0, so this path runs and fees becomes emptyList().
      val localConstructor = constructorRef ?: Preview::class.java.getDeclaredConstructor(
              Map::class.java,
              Map::class.java,
              Map::class.java,
              Map::class.java,
              Map::class.java,
              String::class.java,
              Map::class.java,
              Warning::class.java,
              List::class.java,
              Int::class.javaPrimitiveType,
              DefaultConstructorMarker::class.java)
          .also { constructorRef = it }
      // Absent defaulted fields are passed as null; their set mask bits make the constructor
      // replace them, and the final null fills the marker slot.
      localConstructor.newInstance(
              quotePrice,
              subtotal,
              finalPrice,
              userCreditAmount,
              couponAmount,
              couponCode,
              priorPayment,
              error,
              fees,
              mask0,
              null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Preview?) {
    // A null Preview is rejected here; wrapping the adapter with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("quote_price")
    mapOfStringStringAdapter.toJson(writer, value_.quotePrice)
    writer.name("subtotal")
    mapOfStringStringAdapter.toJson(writer, value_.subtotal)
    writer.name("final_price")
    mapOfStringStringAdapter.toJson(writer, value_.finalPrice)
    writer.name("user_credit_amount")
    mapOfStringStringAdapter.toJson(writer, value_.userCreditAmount)
    writer.name("coupon_amount")
    mapOfStringStringAdapter.toJson(writer, value_.couponAmount)
    writer.name("coupon_code")
    // Whether a null couponCode or error is written or dropped depends on the writer's
    // serializeNulls setting.
    nullableStringAdapter.toJson(writer, value_.couponCode)
    writer.name("prior_payment")
    mapOfStringStringAdapter.toJson(writer, value_.priorPayment)
    writer.name("error")
    nullableWarningAdapter.toJson(writer, value_.error)
    writer.name("fees")
    listOfFeeAdapter.toJson(writer, value_.fees)
    writer.endObject()
  }
}
