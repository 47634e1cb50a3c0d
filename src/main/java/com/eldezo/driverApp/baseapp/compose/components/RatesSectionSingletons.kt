package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.models.SelectedTimeUI
import com.eldezo.driverApp.baseapp.model.SelectedTimes

/**
 * Preview content for RatesSection, each using a default SelectedTimeUI wrapped in SelectedTimes.
 */
object RatesSectionSingletons {
    val previewRatesSection = @Composable {
        RatesSection(
            ratesUI = RATEUI_PREVIEW.copy(),
            selectedTimes = SelectedTimes(SelectedTimeUI()),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }

    /**
     * Narrows rates to the final RATE_LISTS entry and marks that same entry as selectedRate,
     * so the selected rate always appears in the shown list.
     */
    val previewRatesSectionWithLists = @Composable {
        RatesSection(
            ratesUI = RATEUI_PREVIEW.copy(
                rates = listOf(RATE_LISTS.last()),
                selectedRate = RATE_LISTS.last(),
            ),
            selectedTimes = SelectedTimes(SelectedTimeUI()),
            modifier = Modifier.padding(horizontal = 16.dp),
        )
    }
}
