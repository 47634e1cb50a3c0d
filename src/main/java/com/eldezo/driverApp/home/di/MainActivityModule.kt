/*
 * Binds the HomePresenter instance to the HomeContract.Presenter interface for activity-scoped
 * Hilt injection.
 */
package com.eldezo.driverApp.home.di

import com.eldezo.driverApp.home.HomeContract
import com.eldezo.driverApp.home.HomePresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class MainActivityModule {

    /**
     * Hilt supplies the HomePresenter argument, and the method returns it unchanged as the
     * interface type.
     */
    @Provides
    fun provideHomePresenter(presenter: HomePresenter): HomeContract.Presenter = presenter
}
