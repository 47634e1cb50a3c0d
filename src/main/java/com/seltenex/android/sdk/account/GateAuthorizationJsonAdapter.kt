/*
 * Converts GateAuthorization to and from JSON in a single streaming pass. fromJson puts each known
 * key into a nullable local, skips unknown keys, and records in a bit mask whether warnings was
 * seen. After the object closes it checks the two required fields. It then builds the instance
 * through the plain constructor, or, when warnings was absent, through a reflected
 * default-argument constructor cached in constructorRef. toJson writes all three keys in a fixed
 * order.
 */
package com.seltenex.android.sdk.account

import com.seltenex.android.sdk.common.Warning
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GateAuthorizationJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GateAuthorization>() {
  /**
   * The order of these names fixes the indexes selectName returns: 0 is action_authorized, 1 is
   * transaction_type and 2 is warnings, and the when branches below rely on it.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action_authorized",
      "transaction_type", "warnings")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
      "actionAuthorized")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "transactionType")

  private val listOfWarningAdapter: JsonAdapter<List<Warning>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Warning::class.java), setOf(),
      "warnings")

  /**
   * Filled on the first read that lacks warnings and reused afterwards. It is volatile so other
   * threads see the cached constructor, though two concurrent first reads may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<GateAuthorization>? = null

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("GateAuthorization").append(')')
  }

  override fun fromJson(reader: JsonReader): GateAuthorization {
    var actionAuthorized: Boolean? = null
    var transactionType: String? = null
    var warnings: List<Warning>? = null
    // All bits set means every defaultable parameter still takes its default; only bit 2 (value 4,
    // for warnings) is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          actionAuthorized = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("actionAuthorized", "action_authorized", reader)
        }
        1 -> {
          transactionType = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("transactionType", "transaction_type", reader)
        }
        2 -> {
          warnings = listOfWarningAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("warnings", "warnings", reader)
          // -1 and -5 clears bit 2, so mask0 is -5 exactly when warnings was present.
          mask0 = mask0 and -5
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -5 means warnings was read as non-null, so the ordinary constructor applies and
    // warnings!! cannot fail.
    if (mask0 == -5) {
      return GateAuthorization(
        actionAuthorized = actionAuthorized ?: throw
            Util.missingProperty("actionAuthorized", "action_authorized", reader),
        transactionType = transactionType ?: throw
            Util.missingProperty("transactionType", "transaction_type", reader),
        warnings = warnings!!
      )
    } else {
      val localConstructorRef = this.constructorRef
          ?: GateAuthorization::class.java.getDeclaredConstructor(Boolean::class.java,
          String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      // Passes a null warnings with bit 2 still set in mask0, so the Kotlin default emptyList() is
      // used instead; the trailing null fills the marker parameter.
      return localConstructorRef.newInstance(
          actionAuthorized ?: throw Util.missingProperty("actionAuthorized", "action_authorized",
              reader),
          transactionType ?: throw Util.missingProperty("transactionType", "transaction_type",
              reader),
          warnings,
          mask0,
          null
      )
    }
  }

  /**
   * Always writes all three names, including an empty warnings list.
   */
  override fun toJson(writer: JsonWriter, value_: GateAuthorization?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action_authorized")
    booleanAdapter.toJson(writer, value_.actionAuthorized)
    writer.name("transaction_type")
    stringAdapter.toJson(writer, value_.transactionType)
    writer.name("warnings")
    listOfWarningAdapter.toJson(writer, value_.warnings)
    writer.endObject()
  }
}
