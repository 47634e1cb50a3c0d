/*
 * Starts the payment methods fragment on first creation only, so a recreated activity keeps its
 * restored fragment, and passes the two launch extras to it.
 */
package com.eldezo.driverApp.paymentmethods

import android.os.Bundle
import com.eldezo.driverApp.baseapp.navigation.Activities.PaymentMethods
import com.eldezo.driverApp.core.model.PaymentMethodModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * Opened through Activities.PaymentMethods: the saved payment methods, or the payment method
 * picker in select mode.
 */
@AndroidEntryPoint
class PaymentMethodsActivity : Hilt_PaymentMethodsActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            showFragment(
                PaymentMethodsFragment.newInstance(
                    isSelectMode = intent.getBooleanExtra(PaymentMethods.EXTRA_IS_SELECT_MODE, false),
                    selectedPaymentMethod = intent.getParcelableExtra<PaymentMethodModel>(
                        PaymentMethods.EXTRA_SELECTED_PAYMENT_METHOD
                    )
                )
            )
        }
    }
}
