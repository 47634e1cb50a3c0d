/*
 * Converts Display to and from JSON with Moshi, mapping eight snake_case keys to eight
 * DisplayStatus properties that all go through one shared adapter qualified by
 * DisplayStatusQualifier. fromJson stores each value in a local and records in a bitmask which of
 * pass_value and customer_name arrived. After the object closes, it either calls the primary
 * constructor or, when one of those two keys is absent, a reflected default-arguments constructor
 * cached in constructorRef. toJson writes all eight keys back in the order of options. Apart from
 * that cached constructor, the adapter keeps no state between calls.
 */
package com.seltenex.android.sdk.validation

import com.seltenex.android.sdk.internal.adapters.DisplayStatusQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayJsonAdapter(moshi: Moshi) : JsonAdapter<Display>() {
  /**
   * The order of these names must match the when in fromJson, because selectName returns the index
   * of the matched key; index 4 must stay pass_value and index 7 customer_name, since those cases
   * also clear mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scan_code", "pass_number",
      "pricing_codes", "license_plate", "pass_value", "gate_button", "print_instructions",
      "customer_name")

  /**
   * One adapter serves all eight properties because each has the same type and qualifier;
   * "scanCode" is only the field name passed to Moshi when the adapter is created.
   */
  private val displayStatusAtDisplayStatusQualifierAdapter: JsonAdapter<DisplayStatus> =
      moshi.adapter<DisplayStatus>(DisplayStatus::class.java,
      setOf(DisplayStatusQualifier()), "scanCode")

  /**
   * Filled on the first read that lacks pass_value or customer_name; Volatile lets other threads
   * see the cached reflection result, and if two threads race, the lookup simply runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<Display>? = null

  /**
   * The capacity of 29 is the exact length of "GeneratedJsonAdapter(Display)", so the builder
   * never has to grow.
   */
  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Display").append(')') }

  override fun fromJson(reader: JsonReader): Display {
    var scanCode: DisplayStatus? = null
    var passNumber: DisplayStatus? = null
    var pricingCodes: DisplayStatus? = null
    var licensePlate: DisplayStatus? = null
    var passValue: DisplayStatus? = null
    var gateButton: DisplayStatus? = null
    var printInstructions: DisplayStatus? = null
    var customerName: DisplayStatus? = null
    // Starts with all bits set; bit 0x10 stands for pass_value and bit 0x80 for customer_name, and
    // each is cleared once its key is read. A bit still set later tells the default-arguments
    // constructor to use that property's default instead of the value passed in.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier local, and a JSON null for any key throws through
      // Util.unexpectedNull, so null never counts as present.
      when (reader.selectName(options)) {
        0 -> {
            // scanCode of type DisplayStatus is non-null.
            scanCode = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("scanCode", "scan_code", reader)
        }
        1 -> {
            // passNumber of type DisplayStatus is non-null.
            passNumber = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("passNumber", "pass_number", reader)
        }
        2 -> {
            // pricingCodes of type DisplayStatus is non-null.
            pricingCodes = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("pricingCodes", "pricing_codes", reader)
        }
        3 -> {
            // licensePlate of type DisplayStatus is non-null.
            licensePlate = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("licensePlate", "license_plate", reader)
        }
        4 -> {
            // passValue of type DisplayStatus is non-null.
            passValue = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("passValue", "pass_value", reader)
            // Clear the default-value bit for passValue.
            mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
            // gateButton of type DisplayStatus is non-null.
            gateButton = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("gateButton", "gate_button", reader)
        }
        6 -> {
            // printInstructions of type DisplayStatus is non-null.
            printInstructions = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("printInstructions", "print_instructions", reader)
        }
        7 -> {
            // customerName of type DisplayStatus is non-null.
            customerName = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader)
                ?: throw Util.unexpectedNull("customerName", "customer_name", reader)
            // Clear the default-value bit for customerName.
            mask0 = mask0 and 0x00000080.inv()
        }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            // Both the unknown name and its value are consumed so that the loop resumes at the
            // next key; a nested object or array is skipped whole.
            reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -145 is -1 with bits 0x10 and 0x80 cleared (-1 - 16 - 128), which means both pass_value and
    // customer_name were read, so the casts on those two hold and the primary constructor can take
    // every value directly. Any other mask, such as -17 when only pass_value was present, goes to
    // the else branch. In either branch, the other six keys throw missingProperty when absent.
    if (mask0 == -145) {
      @Suppress("UNCHECKED_CAST")
      return Display(
          scanCode = scanCode ?: throw Util.missingProperty("scanCode", "scan_code", reader),
          passNumber = passNumber ?: throw Util.missingProperty("passNumber", "pass_number",
              reader),
          pricingCodes = pricingCodes ?: throw Util.missingProperty("pricingCodes", "pricing_codes",
              reader),
          licensePlate = licensePlate ?: throw Util.missingProperty("licensePlate",
              "license_plate", reader),
          passValue = passValue as DisplayStatus,
          gateButton = gateButton ?: throw Util.missingProperty("gateButton", "gate_button",
              reader),
          printInstructions = printInstructions ?: throw Util.missingProperty("printInstructions",
              "print_instructions", reader),
          customerName = customerName as DisplayStatus
      )
    } else {
      // Looks up Kotlin's synthetic constructor, which takes the eight properties plus an Int mask
      // and a DefaultConstructorMarker, and caches it so the reflection runs once per adapter.
      val localConstructor: Constructor<Display> = this.constructorRef ?:
          Display::class.java.getDeclaredConstructor(DisplayStatus::class.java,
          DisplayStatus::class.java, DisplayStatus::class.java, DisplayStatus::class.java,
          DisplayStatus::class.java, DisplayStatus::class.java, DisplayStatus::class.java,
          DisplayStatus::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).
              also { this.constructorRef = it }
      // passValue and customerName may be null here; their set mask bits make the constructor
      // apply defaults instead, and the trailing null fills the marker parameter.
      val `instance` = localConstructor.newInstance(
          scanCode ?: throw Util.missingProperty("scanCode", "scan_code", reader),
          passNumber ?: throw Util.missingProperty("passNumber", "pass_number", reader),
          pricingCodes ?: throw Util.missingProperty("pricingCodes", "pricing_codes", reader),
          licensePlate ?: throw Util.missingProperty("licensePlate", "license_plate", reader),
          passValue,
          gateButton ?: throw Util.missingProperty("gateButton", "gate_button", reader),
          printInstructions ?: throw Util.missingProperty("printInstructions", "print_instructions",
              reader),
          customerName,
          mask0,
          null
      )
      return `instance`
    }
  }

  override fun toJson(writer: JsonWriter, value_: Display?) {
    // A null Display is rejected rather than written as JSON null; callers who need that must wrap
    // the adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every property is written unconditionally, so the output carries all eight keys in the same
    // order as options.
    writer.beginObject()
    writer.name("scan_code")
    displayStatusAtDisplayStatusQualifierAdapter.toJson(writer, value_.scanCode)
    writer.name("pass_number")
    displayStatusAtDisplayStatusQualifierAdapter.toJson(writer, value_.passNumber)
    writer.name("pricing_codes")
    displayStatusAtDisplayStatusQualifierAdapter.toJson(writer, value_.pricingCodes)
    writer.name("license_plate")
    displayStatusAtDisplayStatusQualifierAdapter.toJson(writer, value_.licensePlate)
    writer.name("pass_value")
    displayStatusAtDisplayStatusQualifierAdapter.toJson(writer, value_.passValue)
    writer.name("gate_button")
    displayStatusAtDisplayStatusQualifierAdapter.toJson(writer, value_.gateButton)
    writer.name("print_instructions")
    displayStatusAtDisplayStatusQualifierAdapter.toJson(writer, value_.printInstructions)
    writer.name("customer_name")
    displayStatusAtDisplayStatusQualifierAdapter.toJson(writer, value_.customerName)
    writer.endObject()
  }
}
