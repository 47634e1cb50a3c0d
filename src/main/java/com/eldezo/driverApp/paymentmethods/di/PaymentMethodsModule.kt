/*
 * Supplies the payment-method feature's dependencies. It creates a BraintreeFragment from the host
 * Activity and a named token, and it maps each concrete presenter onto its contract interface.
 * Fragments can then depend on the interface alone.
 */
package com.eldezo.driverApp.paymentmethods.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.eldezo.driverApp.paymentmethods.PaymentMethodsContract
import com.eldezo.driverApp.paymentmethods.PaymentMethodsPresenter
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardContract
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardPresenter
import com.eldezo.driverApp.paymentmethods.business.BusinessProfileContract
import com.eldezo.driverApp.paymentmethods.business.BusinessProfilePresenter
import com.eldezo.driverApp.paymentmethods.business.concurauthentication.ConcurAuthenticationContract
import com.eldezo.driverApp.paymentmethods.business.concurauthentication.ConcurAuthenticationPresenter
import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodContract
import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class PaymentMethodsModule {

    /**
     * Not scoped, so each injection that asks for a BraintreeFragment calls newInstance again.
     */
    @Provides
    fun provideBraintreeFragment(activity: Activity, @Named("braintree_token") braintreeToken: String): BraintreeFragment {
        // Requires the bound Activity to be an AppCompatActivity, or this cast throws
        // ClassCastException. The token must be bound in the graph under the name braintree_token.
        return BraintreeFragment.newInstance(activity as AppCompatActivity, braintreeToken)
    }

    /**
     * Dagger builds the concrete presenter and passes it in, so the concrete class must be
     * constructible by this graph. This method, like the four below it, only narrows the type.
     */
    @Provides
    fun providePaymentMethodsPresenter(presenter: PaymentMethodsPresenter): PaymentMethodsContract.Presenter {
        return presenter
    }

    @Provides
    fun provideAddEditCreditCardPresenter(presenter: AddEditCreditCardPresenter): AddEditCreditCardContract.Presenter {
        return presenter
    }

    @Provides
    fun provideBusinessProfilePresenter(presenter: BusinessProfilePresenter): BusinessProfileContract.Presenter {
        return presenter
    }

    @Provides
    fun provideDefaultPaymentMethodPresenter(presenter: DefaultPaymentMethodPresenter): DefaultPaymentMethodContract.Presenter {
        return presenter
    }

    @Provides
    fun providesConcurPresenter(presenter: ConcurAuthenticationPresenter): ConcurAuthenticationContract.Presenter {
        return presenter
    }
}
