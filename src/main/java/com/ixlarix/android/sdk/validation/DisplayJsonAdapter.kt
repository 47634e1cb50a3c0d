/*
 * Converts a Display to and from a JSON object whose eight snake_case keys each hold a
 * DisplayStatus, with every value going through one qualifier-aware adapter. fromJson reads the
 * keys in any order, skips unknown ones, and records in a bit mask which of pass_value and
 * customer_name appeared. When both appeared it calls the Display constructor directly; otherwise
 * it uses reflection to call the constructor that takes that mask and fills in the absent ones.
 * toJson writes all eight keys back in a fixed order.
 */
package com.ixlarix.android.sdk.validation

import com.ixlarix.android.sdk.internal.adapters.DisplayStatusQualifier
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DisplayJsonAdapter(moshi: Moshi) : JsonAdapter<Display>() {
  /**
   * The position of each name here is the case number in fromJson's when, so reordering these
   * strings means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scan_code", "pass_number",
      "pricing_codes", "license_plate", "pass_value", "gate_button", "print_instructions",
      "customer_name")

  /**
   * All eight fields share the same type and qualifier, so this single adapter decodes and encodes
   * each of them, and the lookup runs only once, when this adapter is built.
   */
  private val displayStatusAtDisplayStatusQualifierAdapter: JsonAdapter<DisplayStatus> =
      moshi.adapter(DisplayStatus::class.java,
      setOf(DisplayStatusQualifier())
      , "scanCode")

  /**
   * Caches the reflected defaults constructor after its first use; two threads racing here may
   * each look it up, and the later write replaces an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<Display>? = null

  override fun toString(): String = buildString(29) {
      append("GeneratedJsonAdapter(").append("Display").append(')') }

  override fun fromJson(reader: JsonReader): Display {
    reader.beginObject()
    var scanCode: DisplayStatus? = null
    var passNumber: DisplayStatus? = null
    var pricingCodes: DisplayStatus? = null
    var licensePlate: DisplayStatus? = null
    var passValue: DisplayStatus? = null
    var gateButton: DisplayStatus? = null
    var printInstructions: DisplayStatus? = null
    var customerName: DisplayStatus? = null
    // Starts with every bit set; reading pass_value clears bit 4 (0x10) and reading customer_name
    // clears bit 7 (0x80), while the other six keys leave the mask unchanged.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A JSON null fails here at once with unexpectedNull, while an absent key is reported
            // only after the object ends; a repeated key overwrites the earlier value.
            scanCode = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("scanCode", "scan_code", reader)
        }
        1 -> {
            passNumber = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("passNumber", "pass_number", reader)
        }
        2 -> {
            pricingCodes = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("pricingCodes", "pricing_codes", reader)
        }
        3 -> {
            licensePlate = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("licensePlate", "license_plate", reader)
        }
        4 -> {
          passValue = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("passValue", "pass_value", reader)
            mask0 = mask0 and 0x10.inv()
        }
        5 -> {
            gateButton = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("gateButton", "gate_button", reader)
        }
        6 -> {
            printInstructions = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("printInstructions", "print_instructions", reader)
        }
        7 -> {
            customerName = displayStatusAtDisplayStatusQualifierAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("customerName", "customer_name", reader)
            mask0 = mask0 and 0x80.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff6f is -1 with bits 4 and 7 cleared, so this branch runs only when both pass_value
    // and customer_name were read, and the casts below then see non-null values.
    if (mask0 == 0xffffff6f.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Display(
          scanCode = scanCode ?: throw Util.missingProperty("scanCode", "scan_code", reader),
          passNumber = passNumber ?: throw Util.missingProperty("passNumber", "pass_number", reader),
          pricingCodes = pricingCodes ?: throw Util.missingProperty("pricingCodes", "pricing_codes",
              reader),
          licensePlate = licensePlate ?: throw Util.missingProperty("licensePlate", "license_plate",
              reader),
          passValue = passValue as DisplayStatus,
          gateButton = gateButton ?: throw Util.missingProperty("gateButton", "gate_button",
              reader),
          printInstructions = printInstructions ?: throw Util.missingProperty("printInstructions",
              "print_instructions", reader),
          customerName = customerName as DisplayStatus
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: kotlin.run {
        // The parameter list is the eight fields, then the Int mask, then the marker type,
        // matching Kotlin's synthetic constructor for default arguments.
        this.constructorRef = kotlin.run { Display::class.java.getDeclaredConstructor(
          DisplayStatus::class.java, DisplayStatus::class.java, DisplayStatus::class.java,
              DisplayStatus::class.java, DisplayStatus::class.java, DisplayStatus::class.java,
              DisplayStatus::class.java, DisplayStatus::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER) }

        this.constructorRef!!
      }
      // Bits 4 and 7 tell this constructor which arguments to default: with only pass_value
      // present, mask0 is 0xffffffef, so bit 7 stays set and customerName, passed as null, gets
      // its default.
      return localConstructor.newInstance(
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
    }
  }

  /**
   * Writes every key through the shared adapter and rejects a null Display; callers that need null
   * output must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: Display?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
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
