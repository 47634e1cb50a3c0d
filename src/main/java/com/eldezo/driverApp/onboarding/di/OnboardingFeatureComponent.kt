/*
 * Dagger component for the onboarding feature. It takes the app component as a dependency and the
 * host Activity as a bound instance, and injects both onboarding fragments using
 * OnboardingModule's presenter bindings.
 */
package com.eldezo.driverApp.onboarding.di

import android.app.Activity
import com.eldezo.driverApp.di.AppComponent
import com.eldezo.driverApp.di.scope.FeatureScope
import com.eldezo.driverApp.onboarding.OnboardingFragment
import com.eldezo.driverApp.onboarding.location.EnableLocationFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [AppComponent::class], modules = [OnboardingModule::class])
@FeatureScope
interface OnboardingFeatureComponent {

    @Component.Builder
    interface Builder {
        @BindsInstance fun activity(activity: Activity): Builder
        fun appComponent(appComponent: AppComponent): Builder
        /**
         * Dagger's build() throws if activity or appComponent was not set first.
         */
        fun build(): OnboardingFeatureComponent
    }

    fun inject(fragment: OnboardingFragment)
    fun inject(fragment: EnableLocationFragment)

}
