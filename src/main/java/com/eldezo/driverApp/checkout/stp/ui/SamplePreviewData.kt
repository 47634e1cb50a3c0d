/*
 * Builds fixed sample data for off-hours previews. It makes a QuoteModel from SDK Location and
 * Quote objects filled with blanks, nulls and empty lists, a seven-day operating-hours list, and
 * an OffHoursStateUi that combines them. The three top-level OffHoursState samples wrap that one
 * OffHoursStateUi together with locationUIPreview. Top-level vals are initialised once, when the
 * file's class loads, so every preview that uses them shares the same instances. The factory
 * functions instead build new objects on each call.
 */
package com.eldezo.driverApp.checkout.stp.ui

import com.seltenex.android.sdk.location.Location
import com.seltenex.android.sdk.location.RatingSummary
import com.seltenex.android.sdk.location.internal.LocationEmbedded
import com.seltenex.android.sdk.location.ondemand.OnDemandIntegrations
import com.seltenex.android.sdk.quote.Quote
import com.seltenex.android.sdk.quote.internal.Embedded
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursState
import com.eldezo.driverApp.checkout.stp.uimodel.OffHoursStateUi
import com.eldezo.driverApp.checkout.stp.uimodel.OperatingHoursUi
import com.eldezo.driverApp.checkout.stp.uimodel.TextState
import com.eldezo.driverApp.core.model.BleDalmedexIntegrationModel
import com.eldezo.driverApp.core.model.CoordinatesModel
import com.eldezo.driverApp.core.model.LocationModel
import com.eldezo.driverApp.core.model.OnDemandIntegrationModel
import com.eldezo.driverApp.core.model.OnDemandIntegrationsModel
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.core.model.STPConfigDataModel
import com.eldezo.driverApp.core.model.SodIntegrationModel
import com.eldezo.driverApp.core.model.StpIntegrationModel
import com.eldezo.driverApp.core.model.TimePeriodsModel
import com.eldezo.driverApp.core.util.ScanCodeFormat

/**
 * Calls sampleQuoteModel twice, so the location passed last comes from a second QuoteModel built
 * separately from the first argument, though both come from identical inputs. The literal strings
 * are fixed so that previews render the same text every time.
 */
val sampleOffHoursState: OffHoursStateUi = OffHoursStateUi(
    sampleQuoteModel(),
    "",
    "5:00 PM",
    "Tuesday",
    sampleOperatingHours(),
    sampleQuoteModel().location
)

/**
 * Top-level properties initialise in the order they are declared. Because sampleOffHoursState is
 * declared above, it is already set when these three states are built from it.
 */
val sampleLessThan2HoursUiState: OffHoursState.LessThan2HoursState =
    OffHoursState.LessThan2HoursState(locationUIPreview, sampleOffHoursState)

val sampleMoreThan2HoursUiState: OffHoursState.MoreThan2HoursState =
    OffHoursState.MoreThan2HoursState(locationUIPreview, sampleOffHoursState)

val sampleNextDayUiState: OffHoursState.NextDayState =
    OffHoursState.NextDayState(locationUIPreview, sampleOffHoursState)

fun sampleQuoteModel(): QuoteModel {
    // Arguments follow the SDK constructors' positional order. Every string is blank, every
    // optional slot is null or empty, and the flag is false, apart from the default RatingSummary,
    // OnDemandIntegrations and LocationEmbedded instances.
    val location = Location(
        "", "", "", null, "", "", "", null, "",
        emptyList(), emptyList(), null, null, RatingSummary(),
        null, null, null, emptyList(), emptyList(), OnDemandIntegrations(), emptyList(), false,
        LocationEmbedded()
    )
    // The Embedded argument links the quote to the same Location instance built just above.
    val quote = Quote(
        "", null, null, null, null, null,
        emptyList(), emptyList(), emptyList(), emptyList(),
        null, "", "", null,
        Embedded(location, null, null, emptyList(), null)
    )
    // Six integration models, each given false as its first argument, with empty lists or nulls
    // elsewhere. The scan-code model fixes ScanCodeFormat.QR, and the STP model nests
    // STPConfigDataModel(false).
    val integrations = OnDemandIntegrationsModel(
        OnDemandIntegrationModel(false, emptyList()),
        OnDemandIntegrationModel(false, emptyList()),
        OnDemandIntegrationModel(false, emptyList()),
        BleDalmedexIntegrationModel(false, null, emptyList()),
        SodIntegrationModel(false, emptyList(), null, ScanCodeFormat.QR),
        StpIntegrationModel(false, STPConfigDataModel(false))
    )
    // Seven entries with first arguments 0 through 6 and a last argument of 1. The first four pair
    // identical strings, e.g. 07:00 and 07:00 for entry 2, while entries 4 to 6 pair different
    // ones, e.g. 02:45 and 11:00 for entry 6.
    val timePeriods = listOf(
        TimePeriodsModel(0, "00:00", "00:00", 1),
        TimePeriodsModel(1, "00:00", "00:00", 1),
        TimePeriodsModel(2, "07:00", "07:00", 1),
        TimePeriodsModel(3, "00:00", "00:00", 1),
        TimePeriodsModel(4, "01:30", "07:00", 1),
        TimePeriodsModel(5, "01:00", "00:00", 1),
        TimePeriodsModel(6, "02:45", "11:00", 1)
    )
    // Carries the time periods and integrations above, with coordinates 0.0, 0.0 and the codes US
    // and IL; everything else is blank, null, empty or false.
    val locationModel = LocationModel(
        "", "", "", null, CoordinatesModel(0.0, 0.0), "US", "IL", "", null,
        emptyList(), null, null, 150, false, integrations, null, null, timePeriods
    )
    // Joins the SDK quote with the app's LocationModel and fills the remaining slots with blanks,
    // nulls, empty lists, false flags and 0.0.
    return QuoteModel(
        quote, "", locationModel, emptyList(), emptyList(), emptyList(),
        null, false, null, null, false, null, 0.0, null
    )
}

/**
 * Seven rows, Monday to Sunday, cycle through three shapes: explicit 07:00 times, 00:00 times
 * tagged TextState.TWENTYFOURHOUR, and rows that set only alternativeTimeText =
 * TextState.CHECKSIGN and so take OperatingHoursUi's default times. For example, Wednesday and
 * Saturday are the check-sign rows.
 */
fun sampleOperatingHours(): List<OperatingHoursUi> = listOf(
    OperatingHoursUi("Monday", "07:00", "07:00"),
    OperatingHoursUi("Tuesday", "00:00", "00:00", TextState.TWENTYFOURHOUR),
    OperatingHoursUi("Wednesday", alternativeTimeText = TextState.CHECKSIGN),
    OperatingHoursUi("Thursday", "07:00", "07:00"),
    OperatingHoursUi("Friday", "00:00", "00:00", TextState.TWENTYFOURHOUR),
    OperatingHoursUi("Saturday", alternativeTimeText = TextState.CHECKSIGN),
    OperatingHoursUi("Sunday", "07:00", "07:00")
)
