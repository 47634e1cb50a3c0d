/*
 * Supplies DeepLinkRouterInterface with a DeepLinkRouterImpl constructed directly in the module.
 */
package com.eldezo.driverApp.baseapp.di.module

import com.eldezo.driverApp.data.deeplink.DeepLinkRouterImpl
import com.eldezo.driverApp.data.deeplink.DeepLinkRouterInterface

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DeepLinkRouterModule {

    /**
     * No scope annotation, so every injection point receives its own new router.
     */
    @Provides
    fun providesDeepLinkRouter(): DeepLinkRouterInterface = DeepLinkRouterImpl()
}
