/*
 * Supplies fixed sample data for previewing DTCEntryScreen. A header information model holds only
 * a garage name and a street line, with every other field null or false. It is wrapped in a header
 * with an empty list, then in the Success state.
 */
package com.eldezo.driverApp.checkout.dtc.entry.ui

import androidx.compose.runtime.Composable
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI
import com.eldezo.driverApp.baseapp.compose.models.HeaderUI
import com.eldezo.driverApp.checkout.dtc.entry.DTCLandingViewModelContract

/**
 * The lambda is kept as a property of a singleton object, so one instance is created and then
 * reused.
 */
internal object `ComposableSingletons$DTCEntryDisplayKt` {
  // Sample entry screen with a successful ticket state and no-op callbacks
  internal val `lambda$507202279`: @Composable () -> Unit = {
        var headerInformation = HeaderInformationUI(
            "Sample Garage",
            null,
            null,
            "100 Example Street Springfield",
            null,
            false
        )
        var header = HeaderUI(headerInformation, emptyList(), null, null, false)
        DTCEntryScreen(
            DTCLandingViewModelContract.DigitalTicketState.Success(header),
            {},
            {}
        )
      }
}
