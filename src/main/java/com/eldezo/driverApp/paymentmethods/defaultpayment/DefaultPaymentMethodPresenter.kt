/*
 * Loads the saved payment methods on an IO thread and passes them, on the main thread, to
 * whichever view is bound at that moment. Google Pay and PayPal entries are placed ahead of the
 * loaded methods, and an error state shows a generic message instead.
 */
package com.eldezo.driverApp.paymentmethods.defaultpayment

import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.network.model.paymentmethod.PaymentMethodModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.models.createGooglePayPaymentMethodModel
import com.eldezo.driverApp.utils.extensions.models.createPayPalPaymentMethodModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DefaultPaymentMethodPresenter @Inject constructor(
    private val repository: PaymentMethodsRepository
) : DefaultPaymentMethodContract.Presenter {

    /**
     * This is null after unbind, so results that arrive then are dropped by the safe calls.
     */
    var view: DefaultPaymentMethodContract.View? = null

    override fun bind(view: DefaultPaymentMethodContract.View) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
    }

    override fun start() {
        repository.loadPaymentMethods()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Other states match no branch and are ignored.
                when (it) {
                    is RequestState.Error -> {
                        view?.showDefaultErrorMessage()
                    }
                    is RequestState.Success -> {
                        val data = mutableListOf<PaymentMethodModel>()

                        data.addAll(it.data)

                        // Add Google Pay and PayPal options to beginning of list
                        data.add(0, createGooglePayPaymentMethodModel())
                        // For example, loaded methods [A, B] become [Google Pay, PayPal, A, B].
                        // With none loaded, the list still holds the two wallet entries.
                        data.add(1, createPayPalPaymentMethodModel())

                        view?.showPaymentMethods(data)
                    }
                }
            }
    }
}
