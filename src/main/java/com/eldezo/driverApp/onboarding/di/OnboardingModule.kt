/*
 * Binds each onboarding presenter interface to its injectable class, so fragments injected by the
 * onboarding component receive these concrete presenters.
 */
package com.eldezo.driverApp.onboarding.di

import com.eldezo.driverApp.onboarding.OnboardingContract
import com.eldezo.driverApp.onboarding.OnboardingPresenter
import com.eldezo.driverApp.onboarding.location.EnableLocationContract
import com.eldezo.driverApp.onboarding.location.EnableLocationPresenter
import dagger.Module
import dagger.Provides

@Module
class OnboardingModule {

    /**
     * Neither this method nor the presenter class carries a scope annotation, so each injection
     * gets a new presenter.
     */
    @Provides
    fun provideOnboardingPresenter(
        presenter: OnboardingPresenter
    ): OnboardingContract.Presenter {
        return presenter
    }

    @Provides
    fun provideEnableLocationPermissionPresenter(
        presenter: EnableLocationPresenter
    ): EnableLocationContract.Presenter {
        return presenter
    }

}
