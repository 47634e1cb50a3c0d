/*
 * Holds one preview lambda that renders DTCEntryInformation for a sample location. It sets only a
 * name and a street line; the other fields are null or false.
 */
package com.eldezo.driverApp.checkout.dtc.entry.ui

import androidx.compose.runtime.Composable
import com.eldezo.driverApp.baseapp.compose.models.HeaderInformationUI

/**
 * Kept as a property of a singleton object, so the lambda is built once and then shared.
 */
internal object `ComposableSingletons$DTCEntrySectionsKt` {
  // Sample location header using the default spacing
  internal val `lambda$1217380617`: @Composable () -> Unit = {
        DTCEntryInformation(
            headerInformationUI = HeaderInformationUI(
                "Sample Garage",
                null,
                null,
                "100 Example Street Springfield",
                null,
                false
            )
        )
      }
}
