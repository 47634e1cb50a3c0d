/*
 * Supplies the singleton component with an AppInitializerComparator constructed from a list
 * holding only the BrazeInitializer class.
 */
package com.eldezo.driverApp.baseapp.initializers.di

import com.eldezo.driverApp.baseapp.initializers.AppInitializerComparator
import com.eldezo.driverApp.baseapp.initializers.BrazeInitializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AppInitializerComparatorModule {

    @Provides
    fun appInitializerComparator(): AppInitializerComparator {
        return AppInitializerComparator(
            listOf(
                BrazeInitializer::class.java,
            ),
        )
    }
}
