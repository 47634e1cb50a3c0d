/*
 * Supplies the checkout graph's bindings: a Braintree fragment built from the host Activity and a
 * named token. It also binds each concrete, constructor-injected presenter to its contract
 * interface, so fragments depend only on the interface.
 */
package com.eldezo.driverApp.checkout.di

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.braintreepayments.api.BraintreeFragment
import com.eldezo.driverApp.checkout.CheckoutContract
import com.eldezo.driverApp.checkout.CheckoutPresenter
import com.eldezo.driverApp.checkout.loader.QuoteLoadingContract
import com.eldezo.driverApp.checkout.loader.QuoteLoadingPresenter
import com.eldezo.driverApp.checkout.location.LocationDetailsContract
import com.eldezo.driverApp.checkout.location.LocationDetailsPresenter
import com.eldezo.driverApp.checkout.timepicker.TimePickerContract
import com.eldezo.driverApp.checkout.timepicker.TimePickerPresenter
import dagger.Module
import dagger.Provides
import javax.inject.Named

@Module
class CheckoutModule {
    /**
     * This method is unscoped, so Dagger runs it on every request. The bound Activity must be an
     * AppCompatActivity or the cast throws ClassCastException. The token must come from
     * AppComponent, since this module does not provide it.
     */
    @Provides
    fun provideBraintreeFragment(
        activity: Activity,
        @Named("braintree_token") braintreeToken: String
    ): BraintreeFragment =
        BraintreeFragment.newInstance(
            activity as AppCompatActivity,
            braintreeToken
        )

    @Provides
    fun provideLocationDetailsPresenter(
        presenter: LocationDetailsPresenter
    ): LocationDetailsContract.Presenter = presenter

    @Provides
    fun provideCheckoutPresenter(
        presenter: CheckoutPresenter
    ): CheckoutContract.Presenter = presenter

    @Provides
    fun provideTimePickerPresenter(
        presenter: TimePickerPresenter
    ): TimePickerContract.Presenter = presenter

    @Provides
    fun provideQuoteLoadingPresenter(
        presenter: QuoteLoadingPresenter
    ): QuoteLoadingContract.Presenter = presenter
}
