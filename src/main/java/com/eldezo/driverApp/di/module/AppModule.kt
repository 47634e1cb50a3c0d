/*
 * Dagger bindings that expose the application object as both Application and Context, so other
 * providers can depend on either type.
 */
package com.eldezo.driverApp.di.module

import android.app.Application
import android.content.Context
import android.location.Geocoder
import com.eldezo.driverApp.MainApplication
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class AppModule {

    @Singleton
    @Provides
    fun provideApplication(application: MainApplication): Application {
        return application
    }

    @Singleton
    @Provides
    fun provideContext(application: Application): Context {
        return application
    }

    /**
     * Unscoped, so each injection builds a new Geocoder.
     */
    @Provides
    fun provideGeocoder(application: Application): Geocoder {
        return Geocoder(application)
    }
}
