/*
 * Provides the Application as the app-wide Context, plus a Geocoder built from it.
 */
package com.eldezo.driverApp.baseapp.di.module

import android.app.Application
import android.content.Context
import android.location.Geocoder

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Provides
    @Singleton
    fun provideContext(application: Application): Context = application

    /**
     * Unscoped, so each injection point gets a new Geocoder.
     */
    @Provides
    fun provideGeocoder(application: Application): Geocoder = Geocoder(application)
}
