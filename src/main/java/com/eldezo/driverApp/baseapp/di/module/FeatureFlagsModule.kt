/*
 * Provides both feature-flag interfaces as app-wide singletons. FeatureFlagsProvider comes from
 * the injected FeatureFlagsProviderImpl, while StaticFeatureFlags is constructed directly with no
 * dependencies.
 */
package com.eldezo.driverApp.baseapp.di.module

import com.eldezo.driverApp.baseapp.FeatureFlagsProviderImpl
import com.eldezo.driverApp.baseapp.StaticFeatureFlagsImpl
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import com.eldezo.driverApp.core.util.featureflags.StaticFeatureFlags

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FeatureFlagsModule {

    @Provides
    @Singleton
    fun provideFeatureFlagsProvider(impl: FeatureFlagsProviderImpl): FeatureFlagsProvider = impl

    /**
     * Built by hand, so StaticFeatureFlagsImpl needs a constructor with no parameters.
     */
    @Provides
    @Singleton
    fun provideStaticFeatureFlags(): StaticFeatureFlags = StaticFeatureFlagsImpl()
}
