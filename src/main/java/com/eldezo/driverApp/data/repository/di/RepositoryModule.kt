/*
 * Tells Hilt which concrete class to supply whenever code asks for one of the repository
 * interfaces. Each abstract method maps an implementation type, taken as its single parameter, to
 * the interface it returns. Dagger generates the wiring at compile time, so these methods are
 * never called directly. Because the module is installed in the singleton component, each binding
 * lives as long as the application, and every injection point for an interface shares one
 * instance.
 */
package com.eldezo.driverApp.data.repository.di

import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.CampaignRepository
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.FeatureFlagRepository
import com.eldezo.driverApp.data.repository.GeocodeRepository
import com.eldezo.driverApp.data.repository.LocationsRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository
import com.eldezo.driverApp.data.repository.SellerRepository
import com.eldezo.driverApp.data.repository.StaticMapRepository
import com.eldezo.driverApp.data.repository.TapToPayRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.data.repository.VersionCheckRepository
import com.eldezo.driverApp.data.repository.impl.AutoCompleteRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.BookingsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.CampaignRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.DirectionsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.FeatureFlagRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.GeocodeRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.LocationsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.PaymentMethodsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.QuoteRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.RecommendedLocationsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.SellerRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.StaticMapRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.TapToPayRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.TicketsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.UserRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.VehiclesRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.VenueRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.VersionCheckRepositoryImpl

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {

    @Binds
    @Singleton
    abstract fun provideAutoCompleteRepository(
        autoCompleteRepositoryImpl: AutoCompleteRepositoryImpl
    ): AutoCompleteRepository

    @Binds
    @Singleton
    abstract fun provideBookingsRepository(
        bookingsRepositoryImpl: BookingsRepositoryImpl
    ): BookingsRepository

    @Binds
    @Singleton
    abstract fun provideDirectionsRepository(
        directionsRepositoryImpl: DirectionsRepositoryImpl
    ): DirectionsRepository

    @Binds
    @Singleton
    abstract fun provideGeocodeRepository(
        geocodeRepositoryImpl: GeocodeRepositoryImpl
    ): GeocodeRepository

    @Binds
    @Singleton
    abstract fun provideLocationsRepository(
        locationsRepositoryImpl: LocationsRepositoryImpl
    ): LocationsRepository

    @Binds
    @Singleton
    abstract fun providePaymentMethodsRepository(
        paymentMethodsRepositoryImpl: PaymentMethodsRepositoryImpl
    ): PaymentMethodsRepository

    @Binds
    @Singleton
    abstract fun provideQuoteRepository(
        quoteRepositoryImpl: QuoteRepositoryImpl
    ): QuoteRepository

    @Binds
    @Singleton
    abstract fun provideRecommendedLocationsRepository(
        recommendedLocationsRepositoryImpl: RecommendedLocationsRepositoryImpl
    ): RecommendedLocationsRepository

    @Binds
    @Singleton
    abstract fun provideSellerRepository(
        sellerRepositoryImpl: SellerRepositoryImpl
    ): SellerRepository

    @Binds
    @Singleton
    abstract fun provideStaticMapRepository(
        staticMapRepositoryImpl: StaticMapRepositoryImpl
    ): StaticMapRepository

    /**
     * The parameter name does not match its type but has no effect, since Dagger matches on
     * TapToPayRepositoryImpl, which must implement TapToPayRepository for this to compile.
     */
    @Binds
    @Singleton
    abstract fun provideTapToPayRepository(
        proTerminalRepositoryImpl: TapToPayRepositoryImpl
    ): TapToPayRepository

    @Binds
    @Singleton
    abstract fun provideTicketsRepository(
        ticketsRepositoryImpl: TicketsRepositoryImpl
    ): TicketsRepository

    @Binds
    @Singleton
    abstract fun provideUserRepository(
        userRepositoryImpl: UserRepositoryImpl
    ): UserRepository

    @Binds
    @Singleton
    abstract fun provideVehicleRepository(
        vehicleRepositoryImpl: VehiclesRepositoryImpl
    ): VehiclesRepository

    @Binds
    @Singleton
    abstract fun provideVenueRepository(
        venueRepositoryImpl: VenueRepositoryImpl
    ): VenueRepository

    /**
     * Binding the same interface a second time in any installed module would be reported as a
     * duplicate binding at compile time.
     */
    @Binds
    @Singleton
    abstract fun providesCampaignRepository(
        campaignRepositoryImpl: CampaignRepositoryImpl
    ): CampaignRepository

    @Binds
    @Singleton
    abstract fun providesFeatureFlagRepository(
        featureFlagRepositoryImpl: FeatureFlagRepositoryImpl
    ): FeatureFlagRepository

    @Binds
    @Singleton
    abstract fun providesVersionCheckRepository(
        versionCheckRepositoryImpl: VersionCheckRepositoryImpl
    ): VersionCheckRepository
}
