/*
 * Immutable state for the add/edit card screen, grouping the card form model, optional extra
 * sections, the save-loading flag and the save and set-default callbacks.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import androidx.annotation.StringRes
import com.eldezo.driverApp.paymentmethods.R

/**
 * The three optional section models default to null and both callbacks to no-ops, so a default
 * instance holds only the card form model and the add-payment-method title.
 */
data class AddEditCreditCardState(
    val addEditCreditCardUi: AddEditCreditCardUi = AddEditCreditCardUi(),
    val commuterBenefitsUi: CommuterBenefitsUi? = null,
    val businessCardUi: BusinessCardUi? = null,
    val editCardUi: EditCardUi? = null,
    val isSaveLoading: Boolean = false,
    val isSetDefaultChecked: Boolean = false,
    val onSetDefault: (Boolean) -> Unit = {},
    val canSetDefault: Boolean = true,
    @StringRes val screenTitle: Int = R.string.title_addPaymentMethod,
    val onSave: () -> Unit = {}
)
