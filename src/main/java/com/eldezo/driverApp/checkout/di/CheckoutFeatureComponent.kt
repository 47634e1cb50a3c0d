/*
 * Declares the Dagger graph for the checkout screens. It is built per feature from the host
 * Activity and the app-wide AppComponent, supplies CheckoutModule's bindings and injects the four
 * checkout fragments.
 */
package com.eldezo.driverApp.checkout.di

import android.app.Activity
import com.eldezo.driverApp.checkout.CheckoutFragment
import com.eldezo.driverApp.checkout.loader.QuoteLoadingFragment
import com.eldezo.driverApp.checkout.location.LocationDetailsFragment
import com.eldezo.driverApp.checkout.timepicker.TimePickerFragment
import com.eldezo.driverApp.di.AppComponent
import com.eldezo.driverApp.di.scope.FeatureScope
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    modules = [CheckoutModule::class],
    dependencies = [AppComponent::class]
)
interface CheckoutFeatureComponent {
    @Component.Builder
    interface Builder {
        @BindsInstance
        fun activity(activity: Activity): Builder

        /**
         * This is a required dependency. Only bindings that AppComponent exposes as provision
         * methods are visible here, including the named Braintree token that CheckoutModule needs.
         */
        fun appComponent(appComponent: AppComponent): Builder

        fun build(): CheckoutFeatureComponent
    }

    fun inject(fragment: CheckoutFragment)

    fun inject(fragment: LocationDetailsFragment)

    fun inject(fragment: TimePickerFragment)

    fun inject(fragment: QuoteLoadingFragment)
}
