/*
 * Hilt module for the app-wide component that maps manager interfaces to their Impl classes, so
 * callers depend only on the interfaces. Each provider returns the Impl that Hilt injects,
 * unchanged. @Singleton scopes the interface binding, so every request for an interface gets one
 * shared object for the app's lifetime. The last provider builds a single Filters object that all
 * its injectors share.
 */
package com.eldezo.driverApp.baseapp.di.module

import com.eldezo.driverApp.baseapp.core.data.manager.FlashMonthlyCustomerManager
import com.eldezo.driverApp.baseapp.core.data.manager.GeneralPreferenceManager
import com.eldezo.driverApp.baseapp.core.data.manager.impl.AppsFlyerManagerImpl
import com.eldezo.driverApp.baseapp.core.data.manager.impl.BrazeManagerImpl
import com.eldezo.driverApp.baseapp.core.data.manager.impl.FirebaseAnalyticsManagerImpl
import com.eldezo.driverApp.baseapp.core.data.manager.impl.FlashMonthlyCustomerManagerImpl
import com.eldezo.driverApp.baseapp.core.data.manager.impl.AldabexManagerImpl
import com.eldezo.driverApp.baseapp.core.data.manager.impl.GeneralPreferenceManagerImpl
import com.eldezo.driverApp.baseapp.core.data.manager.impl.ReCaptchaManagerImpl
import com.eldezo.driverApp.baseapp.core.data.manager.impl.TicketNotificationManagerImpl
import com.eldezo.driverApp.baseapp.model.Filters
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager
import com.eldezo.driverApp.data.manager.AldabexManager
import com.eldezo.driverApp.data.manager.ReCaptchaManager
import com.eldezo.driverApp.data.manager.TicketNotificationManager

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class AppDataManagerModule {

    /**
     * The scope covers only the interface binding; whether injecting the Impl class directly
     * yields the same object depends on that class's own scope.
     */
    @Singleton
    @Provides
    fun provideFirebaseAnalyticsManager(manager: FirebaseAnalyticsManagerImpl): FirebaseAnalyticsManager =
        manager

    @Singleton
    @Provides
    fun provideBrazeManager(manager: BrazeManagerImpl): BrazeManager =
        manager

    /**
     * Like the other providers, this just forwards the injected Impl under its interface type.
     */
    @Singleton
    @Provides
    fun provideFlashMonthlyCustomerManager(manager: FlashMonthlyCustomerManagerImpl): FlashMonthlyCustomerManager = manager

    @Singleton
    @Provides
    fun provideTicketNotificationManager(manager: TicketNotificationManagerImpl): TicketNotificationManager =
        manager

    @Singleton
    @Provides
    fun provideGeneralPreferencesManager(manager: GeneralPreferenceManagerImpl): GeneralPreferenceManager =
        manager

    @Singleton
    @Provides
    fun provideAldabexManager(manager: AldabexManagerImpl): AldabexManager =
        manager

    @Singleton
    @Provides
    fun provideAppsFlyerManager(manager: AppsFlyerManagerImpl): AppsFlyerManager =
        manager

    /**
     * The method name spells Recaptcha differently from the types, which matters only if this
     * method is called directly.
     */
    @Singleton
    @Provides
    fun provideRecaptchaManager(manager: ReCaptchaManagerImpl): ReCaptchaManager =
        manager

    /**
     * Built with its no-argument constructor; as a singleton, any change one consumer makes to it
     * is seen by every other consumer.
     */
    @Singleton
    @Provides
    fun provideFilters(): Filters =
        Filters()
}
