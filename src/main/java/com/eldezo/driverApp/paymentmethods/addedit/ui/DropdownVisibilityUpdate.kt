/*
 * Sets the dropdown flag true only when suggestions exist and the input is non-empty.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import androidx.compose.runtime.MutableState

private fun updateDropdownVisibility(state: AddEditCreditCardState, showDropdown: MutableState<Boolean>) {
    // commuterBenefitsUi must be non-null.
    showDropdown.value = state.commuterBenefitsUi!!.autoCompleteListState.list.isNotEmpty() &&
            state.commuterBenefitsUi!!.currentInput.isNotEmpty()
}
