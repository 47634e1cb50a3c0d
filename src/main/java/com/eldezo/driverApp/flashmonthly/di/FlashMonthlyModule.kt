/*
 * Makes the gate-access presenter available wherever its contract interface is injected, and
 * supplies the manager, through the application-wide Hilt component.
 */
package com.eldezo.driverApp.flashmonthly.di

import com.seltenex.flashaccess.SelteNexManager
import com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessContract
import com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessPresenter
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides Flash Monthly dependencies to the application.
 */
@Module
@InstallIn(SingletonComponent::class)
class FlashMonthlyModule {

    @Provides
    fun provideFlashMonthlyPresenter(presenter: FlashMonthlyGateAccessPresenter): FlashMonthlyGateAccessContract.Presenter {
        return presenter
    }

    /**
     * This method has no scope annotation, so each injection point receives its own newly
     * constructed manager.
     */
    @Provides
    fun provideSelteNexManager(): SelteNexManager {
        return SelteNexManager()
    }
}
