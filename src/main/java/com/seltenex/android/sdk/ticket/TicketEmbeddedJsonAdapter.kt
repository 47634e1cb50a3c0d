/*
 * Moshi adapter for TicketEmbedded that maps each property to its pw:-prefixed JSON key and hands
 * values to per-type adapters built once from the Moshi instance. fromJson collects the fields
 * into locals. It requires location, rejects a JSON null for pw:add_ons and accepts nulls for the
 * rest. A bit mask records which of the two defaulted parameters, addOns and booking, were
 * present. If both were, the constructor is called directly; otherwise a cached reflective
 * defaults constructor fills the gaps. toJson writes all seven keys in declared order.
 */
package com.seltenex.android.sdk.ticket

import com.seltenex.android.sdk.bookings.Booking
import com.seltenex.android.sdk.common.integration.Integration
import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.ticket.receipt.Receipt
import com.seltenex.android.sdk.vehicle.Vehicle
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TicketEmbeddedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<TicketEmbedded>() {
    /**
     * The index order must match the when branches in fromJson and the constructor's parameter
     * order, because parameter n corresponds to mask bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pw:location",
            "pw:receipt",
            "pw:vehicle",
            "pw:scheduled_end_quote",
            "pw:add_ons",
            "pw:user_integration",
            "pw:booking")

    /**
     * The final argument of each lookup names the property for error messages.
     */
    private val locationAdapter: JsonAdapter<Location> =
            moshi.adapter(Location::class.java, emptySet(), "location")

    private val nullableReceiptAdapter: JsonAdapter<Receipt?> =
            moshi.adapter(Receipt::class.java, emptySet(), "receipt")

    private val nullableVehicleAdapter: JsonAdapter<Vehicle?> =
            moshi.adapter(Vehicle::class.java, emptySet(), "vehicle")

    private val nullableScheduledEndQuoteAdapter: JsonAdapter<ScheduledEndQuote?> =
            moshi.adapter(ScheduledEndQuote::class.java, emptySet(), "scheduledEndQuote")

    private val listOfTicketAddOnOptionAdapter: JsonAdapter<List<TicketAddOnOption>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
                    TicketAddOnOption::class.java), emptySet(), "addOns")

    private val nullableIntegrationAdapter: JsonAdapter<Integration?> =
            moshi.adapter(Integration::class.java, emptySet(), "userIntegration")

    private val nullableBookingAdapter: JsonAdapter<Booking?> =
            moshi.adapter(Booking::class.java, emptySet(), "booking")

    @Volatile
    private var constructorRef: Constructor<TicketEmbedded>? = null

    override fun fromJson(reader: JsonReader): TicketEmbedded {
        var location: Location? = null
        var receipt: Receipt? = null
        var vehicle: Vehicle? = null
        var scheduledEndQuote: ScheduledEndQuote? = null
        var addOns: List<TicketAddOnOption>? = null
        var userIntegration: Integration? = null
        var booking: Booking? = null
        // All bits start set. Reading pw:add_ons clears bit 4 (0x10) and reading pw:booking clears
        // bit 6 (0x40). The other keys touch no bit because their parameters have no default, so
        // any that are absent simply stay null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A pw:location given as JSON null throws here; an absent one fails later with
                    // missingProperty.
                    location = locationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("location",
                            "pw:location", reader)
                }
                1 -> {
                    receipt = nullableReceiptAdapter.fromJson(reader)
                }
                2 -> {
                    vehicle = nullableVehicleAdapter.fromJson(reader)
                }
                3 -> {
                    scheduledEndQuote = nullableScheduledEndQuoteAdapter.fromJson(reader)
                }
                4 -> {
                    addOns = listOfTicketAddOnOptionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addOns",
                            "pw:add_ons", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    userIntegration = nullableIntegrationAdapter.fromJson(reader)
                }
                6 -> {
                    // An explicit null still clears the bit, so null is passed to the constructor
                    // rather than the default.
                    booking = nullableBookingAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffaf is -1 with bits 4 and 6 cleared, so only a body carrying both pw:add_ons and
        // pw:booking takes the direct path. addOns!! holds because bit 4 is cleared only after a
        // non-null assignment. Example: location plus add-ons alone gives 0xffffffef, so the
        // reflective branch runs and booking takes its default.
        return if (mask0 == 0xffffffaf.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            TicketEmbedded(
                location = location ?: throw Util.missingProperty("location", "pw:location",
                        reader),
                receipt = receipt,
                vehicle = vehicle,
                scheduledEndQuote = scheduledEndQuote,
                addOns = addOns!!,
                userIntegration = userIntegration,
                booking = booking
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: TicketEmbedded::class.java
                    .getDeclaredConstructor(Location::class.java, Receipt::class.java,
                    Vehicle::class.java, ScheduledEndQuote::class.java, List::class.java,
                    Integration::class.java, Booking::class.java, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // mask0 tells the defaults constructor which defaulted parameters to replace, and the
            // trailing null fills its marker parameter. A missing location still throws before the
            // call.
            localConstructor.newInstance(
                    location ?: throw Util.missingProperty("location", "pw:location", reader),
                    receipt,
                    vehicle,
                    scheduledEndQuote,
                    addOns,
                    userIntegration,
                    booking,
                    mask0,
                    null
            )

        }
    }

    /**
     * Writes every key even when its value is null; how such a null appears in the output is left
     * to the nullable adapters and the writer.
     */
    override fun toJson(writer: JsonWriter, value: TicketEmbedded?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pw:location")
        locationAdapter.toJson(writer, value.location)

        writer.name("pw:receipt")
        nullableReceiptAdapter.toJson(writer, value.receipt)

        writer.name("pw:vehicle")
        nullableVehicleAdapter.toJson(writer, value.vehicle)

        writer.name("pw:scheduled_end_quote")
        nullableScheduledEndQuoteAdapter.toJson(writer, value.scheduledEndQuote)

        writer.name("pw:add_ons")
        listOfTicketAddOnOptionAdapter.toJson(writer, value.addOns)

        writer.name("pw:user_integration")
        nullableIntegrationAdapter.toJson(writer, value.userIntegration)

        writer.name("pw:booking")
        nullableBookingAdapter.toJson(writer, value.booking)
        writer.endObject()
    }

    /**
     * 36 is the exact length of GeneratedJsonAdapter(TicketEmbedded).
     */
    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("TicketEmbedded").append(')') }
}
