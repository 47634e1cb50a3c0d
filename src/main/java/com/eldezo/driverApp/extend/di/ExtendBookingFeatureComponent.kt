/*
 * Dagger component for the extend-booking feature, held in FeatureScope. It builds on AppComponent
 * and ExtendBookingModule and injects the activity and its three fragments. The builder must
 * receive the AppComponent and the Activity before build.
 */
package com.eldezo.driverApp.extend.di

import android.app.Activity

import com.eldezo.driverApp.di.AppComponent
import com.eldezo.driverApp.di.scope.FeatureScope
import com.eldezo.driverApp.extend.ExtendBookingActivity
import com.eldezo.driverApp.extend.ExtendBookingFragment
import com.eldezo.driverApp.extend.checkout.ExtendCheckoutFragment
import com.eldezo.driverApp.extend.selectanothertime.SelectAnotherTimeFragment

import dagger.BindsInstance
import dagger.Component

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [ExtendBookingModule::class])
interface ExtendBookingFeatureComponent {

    fun inject(extendBookingActivity: ExtendBookingActivity)
    fun inject(extendBookingFragment: ExtendBookingFragment)
    fun inject(extendedCheckoutFragment : ExtendCheckoutFragment)
    fun inject(selectAnotherTimeFragment : SelectAnotherTimeFragment)

    @Component.Builder
    interface Builder {
        fun appComponent(appComponent: AppComponent): Builder
        // The Activity is bound into the graph here. ExtendBookingModule casts it to
        // AppCompatActivity when it creates a BraintreeFragment.
        @BindsInstance fun activity(activity: Activity): Builder
        fun build(): ExtendBookingFeatureComponent
    }
}
