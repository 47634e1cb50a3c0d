/*
 * Defines the app-wide Dagger singleton graph, built from seven modules, and exposes its managers,
 * repositories, use cases, DAOs and configuration strings through provision methods. Code outside
 * injection pulls shared objects from a built component through these getters, and MainApplication
 * gets field injection through inject. The MainApplication instance must be bound through the
 * Builder before build is called. Several String and BookingsDao entries share a type, so @Named
 * qualifiers choose between them and must match the qualifiers used in the modules.
 */
package com.eldezo.driverApp.di

import com.eldezo.driverApp.MainApplication
import com.eldezo.driverApp.data.GeneralPreferenceManager
import com.eldezo.driverApp.data.manager.AnalyticsManager
import com.eldezo.driverApp.data.manager.AppsFlyerManager
import com.eldezo.driverApp.data.manager.AuthenticationManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.eldezo.driverApp.data.manager.DefaultPaymentManager
import com.eldezo.driverApp.data.manager.SaasquatchManager
import com.eldezo.driverApp.data.manager.ToggleManager
import com.eldezo.driverApp.data.manager.UserLocationManager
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
import com.eldezo.driverApp.data.usecase.DeepLinkUseCase
import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase
import com.eldezo.driverApp.data.usecase.LoginUseCase
import com.eldezo.driverApp.data.usecase.LogoutUseCase
import com.eldezo.driverApp.data.usecase.MigrateGuestBookingsUseCase
import com.eldezo.driverApp.data.usecase.UserDataUseCase
import com.eldezo.driverApp.database.account.AccountDao
import com.eldezo.driverApp.database.bookings.BookingsDao
import com.eldezo.driverApp.di.module.AppModule
import com.eldezo.driverApp.di.module.DataManagerModule
import com.eldezo.driverApp.di.module.DatabaseModule
import com.eldezo.driverApp.di.module.NetworkModule
import com.eldezo.driverApp.di.module.RepositoryModule
import com.eldezo.driverApp.di.module.StringModule
import com.eldezo.driverApp.di.module.UseCaseModule
import com.eldezo.driverApp.model.Filters
import dagger.BindsInstance
import dagger.Component
import okhttp3.OkHttpClient
import javax.inject.Named
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        DataManagerModule::class,
        NetworkModule::class,
        RepositoryModule::class,
        DatabaseModule::class,
        StringModule::class,
        UseCaseModule::class
    ]
)
interface AppComponent {

    fun inject(mainApplication: MainApplication)

    fun authenticationManager(): AuthenticationManager

    fun okHttpClient(): OkHttpClient

    fun configurationManager(): ConfigurationManager

    fun analyticsManager(): AnalyticsManager

    fun accountDao(): AccountDao

    fun sellerRepository(): SellerRepository

    fun paymentMethodsRepository(): PaymentMethodsRepository

    fun defaultPaymentManager(): DefaultPaymentManager

    fun appsFlyerManger(): AppsFlyerManager

    fun brazeManager(): BrazeManager

    fun saasquatchManager(): SaasquatchManager

    fun userRepository(): UserRepository

    fun userLocationManager(): UserLocationManager

    fun bookingsRepository(): BookingsRepository

    fun vehiclesRepository(): VehiclesRepository

    fun ticketsRepository(): TicketsRepository

    fun deepLinkUseCase(): DeepLinkUseCase

    @Named("concurClientId")
    fun concurClientId(): String

    fun logoutUseCase(): LogoutUseCase

    /**
     * The only way to create the component, where application must be called before build or the
     * generated builder throws because the instance binding is required.
     */
    @Component.Builder
    interface Builder {
        fun build(): AppComponent

        @BindsInstance
        fun application(application: MainApplication): Builder
    }

    fun loginUseCase(): LoginUseCase

    fun getVehiclesUseCase(): GetVehiclesUseCase

    fun migrateGuestBookingsUseCase(): MigrateGuestBookingsUseCase

    fun toggleManager(): ToggleManager

    fun userDataUseCase(): UserDataUseCase

    fun autoCompleteRepository(): AutoCompleteRepository

    fun geocodeRepository(): GeocodeRepository

    fun venueRepository(): VenueRepository

    fun quoteRepository(): QuoteRepository

    fun authorizedServicesRepository(): AuthorizedServicesRepository

    fun directionsRepository(): DirectionsRepository

    fun abTestRepository(): AbTestRepository

    fun versionCheckRepository(): VersionCheckRepository

    /**
     * today and tomorrow are separate String bindings, and their text is set by the providing
     * module.
     */
    @Named("today")
    fun today(): String

    @Named("tomorrow")
    fun tomorrow(): String

    fun filter(): Filters

    /**
     * There are two BookingsDao bindings told apart only by qualifier, so an unqualified
     * BookingsDao request matches neither.
     */
    @Named("logged_in")
    fun bookingsDao(): BookingsDao

    @Named("guest")
    fun guestBookingsDao(): BookingsDao

    /**
     * This and the next String getter need the same qualifier spelling as their module providers,
     * since a mismatch shows up as a compile-time missing binding.
     */
    @Named("braintree_token")
    fun braintreeToken(): String

    @Named("analytics_url")
    fun analyticsUrl(): String

    fun generalPreferenceManger(): GeneralPreferenceManager

    fun recommendedLocationsRepository(): RecommendedLocationsRepository

    fun campaignRepository(): CampaignRepository
}
