/*
 * Lets classes in the fragment component inject the Lifecycle of their hosting fragment.
 */
package com.eldezo.driverApp.baseapp.di.module

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@InstallIn(FragmentComponent::class)
@Module
class FeatureModule {
    /**
     * Unscoped, so each request reads the lifecycle again from the fragment this component belongs
     * to.
     */
    @Provides
    fun provideLifecycle(fragment: Fragment): Lifecycle = fragment.lifecycle
}
