/*
 * Dagger module for the extend-booking feature. It creates a BraintreeFragment from the bound
 * Activity and a named token, and it binds each contract's Presenter interface to its
 * constructor-injected class. None of the methods is scoped, so Dagger calls each provider again
 * for every request.
 */
package com.eldezo.driverApp.extend.di

import android.app.Activity

import androidx.appcompat.app.AppCompatActivity

import com.braintreepayments.api.BraintreeFragment
import com.eldezo.driverApp.extend.ExtendBookingContract
import com.eldezo.driverApp.extend.ExtendBookingPresenter
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutContract
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutPresenter
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimeContract
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimePresenter

import dagger.Module
import dagger.Provides

import javax.inject.Named

@Module
class ExtendBookingModule {

    @Provides
    fun provideBraintreeFragment(activity: Activity, @Named("braintree_token") braintreeToken: String): BraintreeFragment{
        // A ClassCastException is thrown here if the bound Activity is not an AppCompatActivity.
        return BraintreeFragment.newInstance(activity as AppCompatActivity, braintreeToken)
    }
    @Provides
    fun provideExtendBookingPresenter(presenter: ExtendBookingPresenter): ExtendBookingContract.Presenter{
        return presenter
    }

    /**
     * SelectAnotherTimePresenter has no scope annotation, so each injection point gets its own
     * presenter instance.
     */
    @Provides
    fun provideSelectAnotherTimePresenter(presenter: SelectAnotherTimePresenter): SelectAnotherTimeContract.Presenter{
        return presenter
    }

    @Provides
    fun provideExtendCheckoutPresenter(presenter: ExtendCheckoutPresenter): ExtendCheckoutContract.Presenter{
        return presenter
    }

}
