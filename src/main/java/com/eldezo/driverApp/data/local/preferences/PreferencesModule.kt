/*
 * Hilt module that binds DisallowedAppVersionsPreferencesImpl to the
 * DisallowedAppVersionsPreferences interface in the singleton component, so every injection of the
 * interface gets one shared instance for the whole app.
 */
package com.eldezo.driverApp.data.local.preferences

import com.eldezo.driverApp.data.local.preferences.appversion.DisallowedAppVersionsPreferences
import com.eldezo.driverApp.data.local.preferences.appversion.DisallowedAppVersionsPreferencesImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class PreferencesModule {
    @Binds
    @Singleton
    abstract fun provideDisallowedAppVersionsPreferences(impl: DisallowedAppVersionsPreferencesImpl): DisallowedAppVersionsPreferences
}
