/*
 * Binds each home use-case interface to its implementation class, so code that asks for the
 * interface gets the Impl that Dagger builds. Every method returns its argument unchanged, so
 * Dagger must be able to build each Impl elsewhere in the graph.
 */
package com.eldezo.driverApp.home.di

import com.eldezo.driverApp.home.usecase.BookingDeepLinkUseCase
import com.eldezo.driverApp.home.usecase.EventDeepLinkUseCase
import com.eldezo.driverApp.home.usecase.ParkingListItemsUseCase
import com.eldezo.driverApp.home.usecase.QuickAccessPassUseCase
import com.eldezo.driverApp.home.usecase.SpgDeepLinkUseCase
import com.eldezo.driverApp.home.usecase.impl.BookingDeepLinkUseCaseImpl
import com.eldezo.driverApp.home.usecase.impl.EventDeepLinkUseCaseImpl
import com.eldezo.driverApp.home.usecase.impl.ParkingListItemsUseCaseImpl
import com.eldezo.driverApp.home.usecase.impl.QuickAccessPassUseCaseImpl
import com.eldezo.driverApp.home.usecase.impl.SpgDeepLinkUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class UseCaseModule {

    @Provides
    fun provideParkingListItemsUseCase(
            useCase: ParkingListItemsUseCaseImpl
    ): ParkingListItemsUseCase = useCase

    @Provides
    fun provideQuickAccessPassUseCase(
            useCase: QuickAccessPassUseCaseImpl
    ): QuickAccessPassUseCase = useCase

    @Provides
    fun provideSpgDeepLinkUseCase(
        useCase: SpgDeepLinkUseCaseImpl
    ): SpgDeepLinkUseCase = useCase

    @Provides
    fun provideBookingDeepLinkUseCase(
        useCase: BookingDeepLinkUseCaseImpl
    ): BookingDeepLinkUseCase = useCase

    @Provides
    fun provideEventDeepLinkUseCase(
        useCase: EventDeepLinkUseCaseImpl
    ): EventDeepLinkUseCase = useCase
}
