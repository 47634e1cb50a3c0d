/*
 * Reads the suggestion count aloud to screen-reader users while the commuter benefits dropdown is
 * shown.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import android.content.Context
import android.view.View

import androidx.compose.runtime.MutableState

import com.eldezo.driverApp.paymentmethods.R

private fun announceSearchResults(
    state: AddEditCreditCardState,
    context: Context,
    view: View,
    showDropdown: MutableState<Boolean>
) {
    // Nothing is announced while the dropdown is hidden.
    if (!showDropdown.value) return
    val searchResultCount = state.commuterBenefitsUi!!.autoCompleteListState.list.size
    // A count of 3 uses the results string with 3; a count of zero uses the no-locations message.
    val accessibilityAnnouncement = if (searchResultCount > 0) {
        context.getString(R.string.accessibility_results_for_search, searchResultCount)
    } else {
        context.getString(R.string.accessibility_results_for_search_no_locations_found)
    }
    view.announceForAccessibility(accessibilityAnnouncement)
}
