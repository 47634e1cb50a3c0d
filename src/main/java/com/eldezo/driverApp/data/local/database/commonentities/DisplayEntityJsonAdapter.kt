/*
 * Converts DisplayEntity to and from a JSON object keyed by camelCase property names. Six keys are
 * required. The other two, passValue and customerName, fall back to "HIDDEN" when absent. fromJson
 * tracks those two in a bitmask and switches to the Kotlin defaults constructor, cached in
 * constructorRef, whenever either is missing. Unknown keys are skipped, JSON nulls are rejected,
 * and toJson writes all eight keys in declaration order.
 */
package com.eldezo.driverApp.data.local.database.commonentities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class DisplayEntityJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DisplayEntity>() {
  /**
   * Positions must match the when branches in fromJson and the constructor parameter order,
   * because the mask bits for passValue and customerName are their parameter indexes 4 and 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scanCode", "passNumber",
      "pricingCodes", "licensePlate", "passValue", "gateButton", "printInstructions",
      "customerName")

  /**
   * One String adapter is shared by all eight properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scanCode")

  @Volatile
  private var constructorRef: Constructor<DisplayEntity>? = null

  override fun fromJson(reader: JsonReader): DisplayEntity {
    // Only bits 4 and 7 are ever cleared; required properties are checked for null afterwards
    // instead of being tracked in the mask.
    var mask0 = -1
    var scanCode: String? = null
    var passNumber: String? = null
    var pricingCodes: String? = null
    var licensePlate: String? = null
    var passValue: String? = null
    var gateButton: String? = null
    var printInstructions: String? = null
    var customerName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A key that appears twice keeps the last value read.
        0 -> scanCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scanCode",
            "scanCode", reader)
        1 -> passNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passNumber",
            "passNumber", reader)
        2 -> pricingCodes = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pricingCodes",
            "pricingCodes", reader)
        3 -> licensePlate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("licensePlate",
            "licensePlate", reader)
        4 -> {
          passValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passValue",
              "passValue", reader)
          // 0xffffffef is the complement of 0x10, which clears bit 4 so that passValue no longer
          // takes its default.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> gateButton = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("gateButton",
            "gateButton", reader)
        6 -> printInstructions = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("printInstructions", "printInstructions", reader)
        7 -> {
          customerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerName",
              "customerName", reader)
          // 0xffffff7f is the complement of 0x80, which clears bit 7 so that customerName no
          // longer takes its default.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    // Required keys are checked only after this point, so a missing one throws missingProperty
    // after the whole object has been consumed.
    reader.endObject()
    // 0xffffff6f is -1 with bits 4 and 7 cleared, meaning both defaulted keys arrived. A bit is
    // cleared only after a non-null assignment, so the !! on passValue and customerName cannot
    // throw.
    return if (mask0 == 0xffffff6f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      DisplayEntity(
          scanCode = scanCode ?: throw Util.missingProperty("scanCode", "scanCode", reader),
          passNumber = passNumber ?: throw Util.missingProperty("passNumber", "passNumber", reader),
          pricingCodes = pricingCodes ?: throw Util.missingProperty("pricingCodes", "pricingCodes",
              reader),
          licensePlate = licensePlate ?: throw Util.missingProperty("licensePlate", "licensePlate",
              reader),
          passValue = passValue!!,
          gateButton = gateButton ?: throw Util.missingProperty("gateButton", "gateButton", reader),
          printInstructions = printInstructions ?: throw Util.missingProperty("printInstructions",
              "printInstructions", reader),
          customerName = customerName!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<DisplayEntity> = this.constructorRef ?:
          DisplayEntity::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // A missing passValue or customerName is passed as null, and its set mask bit makes the
      // constructor substitute "HIDDEN". For example, if only customerName is missing, mask0 is
      // 0xffffffef and bit 7 stays set.
      localConstructor.newInstance(
          scanCode ?: throw Util.missingProperty("scanCode", "scanCode", reader),
          passNumber ?: throw Util.missingProperty("passNumber", "passNumber", reader),
          pricingCodes ?: throw Util.missingProperty("pricingCodes", "pricingCodes", reader),
          licensePlate ?: throw Util.missingProperty("licensePlate", "licensePlate", reader),
          passValue,
          gateButton ?: throw Util.missingProperty("gateButton", "gateButton", reader),
          printInstructions ?: throw Util.missingProperty("printInstructions", "printInstructions",
              reader),
          customerName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DisplayEntity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Defaulted values are written like any other, so a "HIDDEN" passValue appears in the output.
    writer.beginObject()
    writer.name("scanCode")
    stringAdapter.toJson(writer, value_.scanCode)
    writer.name("passNumber")
    stringAdapter.toJson(writer, value_.passNumber)
    writer.name("pricingCodes")
    stringAdapter.toJson(writer, value_.pricingCodes)
    writer.name("licensePlate")
    stringAdapter.toJson(writer, value_.licensePlate)
    writer.name("passValue")
    stringAdapter.toJson(writer, value_.passValue)
    writer.name("gateButton")
    stringAdapter.toJson(writer, value_.gateButton)
    writer.name("printInstructions")
    stringAdapter.toJson(writer, value_.printInstructions)
    writer.name("customerName")
    stringAdapter.toJson(writer, value_.customerName)
    writer.endObject()
  }

  /**
   * 35 is the exact result length: 21 for the prefix, 13 for the class name, 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("DisplayEntity").append(')') }
}
