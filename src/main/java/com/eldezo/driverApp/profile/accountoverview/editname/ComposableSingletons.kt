package com.eldezo.driverApp.profile.accountoverview.editname

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Holds composable lambdas as single shared instances so each use reuses one object instead of
 * allocating a new lambda on every recomposition.
 */
internal object ComposableSingletons {
    internal val editNameDisplaySample: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .safeContentPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Sample call with fixed names, no errors and saving on. The update callback ignores
            // both arguments, so the sample shows the saving layout without changing anything.
            EditNameDisplay(
                firstName = "Jane",
                lastName = "Deer",
                firstNameError = null,
                lastNameError = null,
                isSaving = true,
                onUpdateName = { _, _ -> },
            )
        }
    }
}
