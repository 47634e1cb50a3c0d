/*
 * Starts the add/edit card fragment on first creation only and maps five intent extras onto its
 * arguments.
 */
package com.eldezo.driverApp.paymentmethods.addedit

import android.os.Bundle
import com.eldezo.driverApp.baseapp.navigation.Activities.AddEditCreditCard
import com.eldezo.driverApp.core.model.PaymentMethodModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened through Activities.AddEditCreditCard: edits the given card, or adds a card (a commuter
 * benefits card, a business profile card or a guest's card as the extras say).
 */
@AndroidEntryPoint
class AddEditCreditCardActivity : Hilt_AddEditCreditCardActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showFragment(
                AddEditCreditCardFragment.newInstance(
                    paymentMethodModel = intent.getParcelableExtra<PaymentMethodModel>(AddEditCreditCard.EXTRA_PAYMENT_METHOD),
                    isBusinessProfile = intent.getBooleanExtra(AddEditCreditCard.EXTRA_IS_BUSINESS_PROFILE_EMAIL, false),
                    isGuestCreditCardAdded = intent.getBooleanExtra(AddEditCreditCard.EXTRA_ADD_CREDIT_CARD_PAYMENT_AS_GUEST, false),
                    isCBCard = intent.getBooleanExtra(AddEditCreditCard.EXTRA_COMMUTER_BENEFITS, false),
                    email = intent.getStringExtra(AddEditCreditCard.EXTRA_IS_EMAIL_ADDRESS).orEmpty()
                )
            )
        }
    }
}
