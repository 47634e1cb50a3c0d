/*
 * Dagger component for the payment-method screens. It injects the card list, add/edit card,
 * business profile, Concur authentication and default-payment fragments with presenters from
 * PaymentMethodsModule. Its builder must get both the host Activity and the AppComponent before
 * build().
 */
package com.eldezo.driverApp.paymentmethods.di

import android.app.Activity
import com.eldezo.driverApp.di.AppComponent
import com.eldezo.driverApp.di.scope.FeatureScope
import com.eldezo.driverApp.paymentmethods.PaymentMethodsFragment
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardFragment
import com.eldezo.driverApp.paymentmethods.business.BusinessProfileFragment
import com.eldezo.driverApp.paymentmethods.business.concurauthentication.ConcurAuthenticationFragment
import com.eldezo.driverApp.paymentmethods.defaultpayment.DefaultPaymentMethodDialogFragment
import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(
    dependencies = [AppComponent::class],
    modules = [PaymentMethodsModule::class]
)
interface PaymentMethodsFeatureComponent {
    fun inject(fragment: PaymentMethodsFragment)

    fun inject(fragment: AddEditCreditCardFragment)

    fun inject(fragment: BusinessProfileFragment)

    fun inject(fragment: ConcurAuthenticationFragment)

    fun inject(fragment: DefaultPaymentMethodDialogFragment)

    @Component.Builder
    interface Builder {
        // The bound Activity is what PaymentMethodsModule casts to AppCompatActivity when it
        // creates the BraintreeFragment.
        @BindsInstance
        fun activity(activity: Activity): Builder
        fun appComponent(appComponent: AppComponent): Builder
        fun build(): PaymentMethodsFeatureComponent
    }
}
