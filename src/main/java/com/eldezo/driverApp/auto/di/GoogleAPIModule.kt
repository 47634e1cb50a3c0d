/*
 * Provides GoogleApiAvailability as a binding in the singleton component, so it can be injected
 * instead of fetched.
 */
package com.eldezo.driverApp.auto.di

import com.google.android.gms.common.GoogleApiAvailability
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Play Services availability, read by the car session to decide whether Google sign-in is offered.
 */
@Module
@InstallIn(SingletonComponent::class)
object GoogleAPIModule {

    /**
     * Unscoped, but getInstance returns the library's shared instance, so every injection gets the
     * same object.
     */
    @Provides
    fun provideGoogleApiAvailability(): GoogleApiAvailability = GoogleApiAvailability.getInstance()
}
