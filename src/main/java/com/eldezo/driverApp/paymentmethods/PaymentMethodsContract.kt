/*
 * Declares the MVP contract for the payment methods screen. The View exposes rendering, navigation
 * and select-mode hooks that the presenter drives. The Presenter receives start, click,
 * visibility, scroll and result callbacks from the screen.
 */
package com.eldezo.driverApp.paymentmethods

import com.eldezo.driverApp.core.mvp.BasePresenter
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel

class PaymentMethodsContract {
    interface View: BaseView {

        fun showPaymentMethods(paymentMethods: List<PaymentMethodModel>)
        fun launchAddCreditCardActivity()
        fun launchEditCreditCardActivity(paymentMethod: PaymentMethodModel)
        fun launchGooglePayActivity()
        fun launchPayPalActivity()
        fun launchBusinessProfileActivity()
        fun showNoCardsAdded()
        fun hideNoCardsAdded()
        fun openSelectDefaultPaymentMethodDialog()
        /**
         * Called instead of opening an editor when the screen is picking a method, both on a list
         * click and when a method has just been added.
         */
        fun onReturnSelectedPaymentMethodResult(paymentMethod: PaymentMethodModel)
        /**
         * The selected method may be null, and start passes it on unchanged.
         */
        fun updateListMode(isSelectMode: Boolean, selectedPaymentMethod: PaymentMethodModel?)
        fun hideSelectDefaultButton()
        fun showSelectDefaultButton()

    }

    interface Presenter: BasePresenter<View> {
        /**
         * The two flags fix the screen's mode, and later callbacks read them.
         */
        fun start(isCreditCardsOnly: Boolean, isSelectMode: Boolean, selectedPaymentMethod: PaymentMethodModel?)
        fun onPaymentMethodVisible(position: Int, paymentMethod: PaymentMethodModel)
        fun onPaymentMethodClick(position: Int, paymentMethod: PaymentMethodModel)
        fun onListItemVisible(position: Int, paymentMethod: PaymentMethodModel)
        fun onPaymentMethodsListScrolled(direction: String)
        fun onAddButtonClick()
        fun onDefaultPaymentMethodSelected(position: Int, paymentMethod: PaymentMethodModel)
        fun onSelectDefaultButtonClick()
        fun onPaymentMethodAdded(paymentMethod: PaymentMethodModel)
        fun onPaymentMethodDeleted(paymentMethod: PaymentMethodModel)
        fun onPaymentMethodUpdated(paymentMethod: PaymentMethodModel)
    }
}
