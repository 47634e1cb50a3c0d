/*
 * Binds each data-layer manager interface to its implementation, so consumers depend only on the
 * interface while Dagger builds the concrete class. Every provider here is marked @Singleton, so
 * within the component that holds this module each interface resolves to one shared object for
 * that component's lifetime. Apart from Filters, which is constructed in place, the providers just
 * return the implementation Dagger passes in. Changing an implementation therefore means editing
 * only its binding.
 */
package com.eldezo.driverApp.di.module

import com.eldezo.driverApp.data.GeneralPreferenceManager
import com.eldezo.driverApp.data.impl.ToggleManagerImpl
import com.eldezo.driverApp.data.manager.AnalyticsManager
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.eldezo.driverApp.data.manager.CrashlyticsManager
import com.eldezo.driverApp.data.manager.DefaultPaymentManager
import com.eldezo.driverApp.data.manager.LegacyGuestBookingsManager
import com.eldezo.driverApp.data.manager.SaasquatchManager
import com.eldezo.driverApp.data.manager.ToggleManager
import com.eldezo.driverApp.data.manager.UserLocationManager
import com.eldezo.driverApp.data.manager.impl.AnalyticsManagerImpl
import com.eldezo.driverApp.data.manager.impl.AppsFlyerManagerImpl
import com.eldezo.driverApp.data.manager.impl.AuthenticationManagerImpl
import com.eldezo.driverApp.data.manager.impl.BrazeManagerImpl
import com.eldezo.driverApp.data.manager.impl.ConfigurationManagerImpl
import com.eldezo.driverApp.data.manager.impl.CrashlyticsManagerImpl
import com.eldezo.driverApp.data.manager.impl.DefaultPaymentManagerImpl
import com.eldezo.driverApp.data.manager.impl.GeneralPreferenceManagerImpl
import com.eldezo.driverApp.data.manager.impl.LegacyGuestBookingsManagerImpl
import com.eldezo.driverApp.data.manager.impl.SaasquatchManagerImpl
import com.eldezo.driverApp.data.manager.impl.UserLocationManagerImpl
import com.eldezo.driverApp.model.Filters
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DataManagerModule {
    /**
     * Only this interface binding is scoped. Whether injecting ConfigurationManagerImpl directly
     * yields the same object depends on how that class itself is annotated.
     */
    @Singleton
    @Provides
    fun provideConfigurationManager(configurationManagerImpl: ConfigurationManagerImpl): ConfigurationManager {
        return configurationManagerImpl
    }

    @Singleton
    @Provides
    fun provideDefaultPaymentManager(defaultPaymentManagerImpl: DefaultPaymentManagerImpl): DefaultPaymentManager {
        return defaultPaymentManagerImpl
    }

    @Singleton
    @Provides
    fun provideToggleManager(toggleManagerImpl: ToggleManagerImpl): ToggleManager {
        return toggleManagerImpl
    }

    @Singleton
    @Provides
    fun provideAuthenticationManager(authenticationManagerImpl: AuthenticationManagerImpl): AuthenticationManager {
        return authenticationManagerImpl
    }

    @Singleton
    @Provides
    fun provideAnalyticsManager(analyticsManagerImpl: AnalyticsManagerImpl): AnalyticsManager {
        return analyticsManagerImpl
    }

    @Singleton
    @Provides
    fun provideUserLocationManager(userLocationManagerImpl: UserLocationManagerImpl): UserLocationManager {
        return userLocationManagerImpl
    }

    /**
     * Built with the no-argument constructor and scoped, so every injection of Filters receives
     * the same object. Any state set on it is seen by all consumers.
     */
    @Singleton
    @Provides
    fun provideFilters() = Filters()

    @Singleton
    @Provides
    fun provideSaasquatchManager(saasquatchManagerImpl: SaasquatchManagerImpl): SaasquatchManager {
        return saasquatchManagerImpl
    }

    @Singleton
    @Provides
    fun provideGeneralPreferencesManager(manager: GeneralPreferenceManagerImpl): GeneralPreferenceManager {
        return manager
    }

    /**
     * A second binding for BrazeManager in the same component would be a duplicate-binding error,
     * so swapping the implementation means replacing this method rather than adding another one.
     */
    @Singleton
    @Provides
    fun provideBrazeManager(manager: BrazeManagerImpl): BrazeManager {
        return manager
    }

    @Singleton
    @Provides
    fun provideCrashlyticsManager(manager: CrashlyticsManagerImpl): CrashlyticsManager {
        return manager
    }

    @Singleton
    @Provides
    fun provideLegacyGuestBookingsManager(manager: LegacyGuestBookingsManagerImpl): LegacyGuestBookingsManager {
        return manager
    }

    /**
     * Like the others, this returns its argument unchanged. Dagger resolves AppsFlyerManagerImpl
     * and its dependencies before calling it.
     */
    @Singleton
    @Provides
    fun provideAppsFlyerManager(manager: AppsFlyerManagerImpl): AppsFlyerManager {
        return manager
    }
}
