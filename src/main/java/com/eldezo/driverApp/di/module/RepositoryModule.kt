/*
 * Binds each repository interface to its implementation class so that consumers can inject the
 * interface. Dagger builds each implementation from its own bindings, such as the API services
 * from NetworkModule, and the provider hands back that same object typed as the interface. Every
 * binding is singleton-scoped, so all injectors of one interface within the component share one
 * instance and any state it holds.
 */
package com.eldezo.driverApp.di.module

import com.eldezo.driverApp.data.repository.AbTestRepository
import com.eldezo.driverApp.data.repository.AuthorizedServicesRepository
import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.data.repository.BookingsRepository
import com.eldezo.driverApp.data.repository.CampaignRepository
import com.eldezo.driverApp.data.repository.DirectionsRepository
import com.eldezo.driverApp.data.repository.GeocodeRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.QuoteRepository
import com.eldezo.driverApp.data.repository.RecommendedLocationsRepository
import com.eldezo.driverApp.data.repository.SellerRepository
import com.eldezo.driverApp.data.repository.TicketsRepository
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.data.repository.VenueRepository
import com.eldezo.driverApp.data.repository.VersionCheckRepository
import com.eldezo.driverApp.data.repository.impl.AbTestRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.AuthorizedServicesRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.AutoCompleteRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.BookingsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.CampaignRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.DirectionsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.GeocodeRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.PaymentMethodsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.QuoteRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.RecommendedLocationsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.SellerRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.TicketsRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.UserRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.VehiclesRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.VenueRepositoryImpl
import com.eldezo.driverApp.data.repository.impl.VersionCheckRepositoryImpl

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepositoryModule {

    @Singleton
    @Provides
    fun provideUserRepository(repository: UserRepositoryImpl): UserRepository = repository

    /**
     * The scope sits on the interface binding: if VehiclesRepositoryImpl itself is not scoped,
     * injecting the Impl type directly creates a separate instance from the one behind
     * VehiclesRepository.
     */
    @Singleton
    @Provides
    fun provideVehicleRepository(repository: VehiclesRepositoryImpl): VehiclesRepository = repository

    @Singleton
    @Provides
    fun providePaymentMethodsRepository(repository: PaymentMethodsRepositoryImpl): PaymentMethodsRepository = repository

    @Singleton
    @Provides
    fun provideBookingsRepository(repository: BookingsRepositoryImpl): BookingsRepository = repository

    @Singleton
    @Provides
    fun provideTicketsRepository(repository: TicketsRepositoryImpl): TicketsRepository = repository

    /**
     * Adding a repository takes three steps: an interface, an implementation Dagger can construct,
     * and a provider here; leaving out the provider makes injection of the interface fail at
     * compile time.
     */
    @Singleton
    @Provides
    fun provideRecommendedLocationsRepository(repository: RecommendedLocationsRepositoryImpl): RecommendedLocationsRepository = repository

    @Singleton
    @Provides
    fun provideQuoteRepository(repository: QuoteRepositoryImpl): QuoteRepository = repository

    @Singleton
    @Provides
    fun provideAutoCompleteRepository(repository: AutoCompleteRepositoryImpl): AutoCompleteRepository = repository

    @Singleton
    @Provides
    fun provideVenueRepository(repository: VenueRepositoryImpl): VenueRepository = repository

    @Singleton
    @Provides
    fun provideGeocodeRepository(repository: GeocodeRepositoryImpl): GeocodeRepository = repository

    @Singleton
    @Provides
    fun provideDirectionsRepository(repository: DirectionsRepositoryImpl): DirectionsRepository = repository

    @Singleton
    @Provides
    fun provideSellerRepository(repository: SellerRepositoryImpl): SellerRepository = repository

    /**
     * Two providers returning the same interface type would be a duplicate binding error, so each
     * interface appears once.
     */
    @Singleton
    @Provides
    fun provideAuthorizedServicesRepository(repository: AuthorizedServicesRepositoryImpl): AuthorizedServicesRepository = repository

    @Singleton
    @Provides
    fun providesVersionCheckRepository(repository: VersionCheckRepositoryImpl): VersionCheckRepository = repository

    @Singleton
    @Provides
    fun providesAbTestRepository(repository: AbTestRepositoryImpl): AbTestRepository = repository

    /**
     * The provides prefix differs from provide above, but Dagger ignores method names; only the
     * return type selects the binding.
     */
    @Singleton
    @Provides
    fun providesCampaignRepository(repository: CampaignRepositoryImpl): CampaignRepository = repository
}
