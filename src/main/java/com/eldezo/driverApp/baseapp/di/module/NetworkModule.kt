/*
 * Hilt module that builds the app's HTTP stack. One singleton default OkHttpClient is the base for
 * every other client. Derived clients come from newBuilder(), which copies its interceptors and
 * shares its connection pool, then appends their own interceptors. Most Retrofit instances use
 * serverUrl as base URL, RxJava2 call adapters and the app's moshi converter. The Flash SDK
 * services are not built here; they are read from the static Flash object each time they are
 * injected.
 */
package com.eldezo.driverApp.baseapp.di.module

import android.content.Context

import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.account.AccountService
import com.seltenex.android.sdk.auth.OAuthService
import com.seltenex.android.sdk.autocomplete.AutocompleteService
import com.seltenex.android.sdk.bookings.BookingsService
import com.seltenex.android.sdk.campaign.CampaignService
import com.seltenex.android.sdk.location.LocationsService
import com.seltenex.android.sdk.payments.PaymentMethodService
import com.seltenex.android.sdk.pricing.PricingService
import com.seltenex.android.sdk.quote.QuoteService
import com.seltenex.android.sdk.seller.SellerService
import com.seltenex.android.sdk.taptopay.TapToPayService
import com.seltenex.android.sdk.ticket.TicketsService
import com.seltenex.android.sdk.vehicle.VehicleService
import com.seltenex.android.sdk.venueevent.VenueAndEventService
import com.eldezo.driverApp.baseapp.analytics.api.AnalyticsApiService
import com.eldezo.driverApp.baseapp.analytics.utils.AnalyticsHeaderInterceptor
import com.eldezo.driverApp.baseapp.network.addNetworkInterceptors
import com.eldezo.driverApp.baseapp.network.interceptor.BrazeHeaderInterceptor
import com.eldezo.driverApp.baseapp.network.interceptor.GoogleRoutesHeadersInterceptor
import com.eldezo.driverApp.baseapp.network.interceptor.MaintenanceErrorInterceptor
import com.eldezo.driverApp.baseapp.network.interceptor.RecaptchaInterceptor
import com.eldezo.driverApp.baseapp.network.interceptor.SimulatedMaintenanceInterceptor
import com.eldezo.driverApp.core.util.moshi
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.eldezo.driverApp.internalapi.api.BrazeApiService
import com.eldezo.driverApp.internalapi.api.ClientSettingsApiService
import com.eldezo.driverApp.internalapi.api.FeatureFlagApiService
import com.eldezo.driverApp.internalapi.api.GoogleRoutesApiService
import com.eldezo.driverApp.internalapi.api.StaticMapApiService
import com.eldezo.driverApp.internalapi.api.VersionCheckApiService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import javax.inject.Named
import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@InstallIn(SingletonComponent::class)
@Module
class NetworkModule {

    /**
     * Read once when the module is created, falling back to a loopback address. Every Retrofit
     * here except analytics uses it, and Retrofit requires the base URL to end with a slash, as
     * the default does.
     */
    private val serverUrl = System.getProperty("eldezo.server.url", "http://127.0.0.1:8777/")

    @Provides
    @Named("defaultOkHttpClient")
    @Singleton
    fun provideDefaultOkHttpClient(
        configurationManager: ConfigurationManager,
        maintenanceErrorInterceptor: MaintenanceErrorInterceptor
    ): OkHttpClient =
        OkHttpClient.Builder().run {
            // Connect and read time out after 30 seconds each; the write timeout keeps OkHttp's
            // default.
            connectTimeout(30, TimeUnit.SECONDS)
            readTimeout(30, TimeUnit.SECONDS)

            addNetworkInterceptors(configurationManager)

            // Every client derived with newBuilder() inherits this interceptor ahead of the ones
            // it appends.
            addInterceptor(maintenanceErrorInterceptor)
            build()
        }

    @Provides
    @Named("arriveSdkOkHttpClient")
    @Singleton
    fun provideArriveSdkOkHttpClient(
        @Named("defaultOkHttpClient") okHttpClient: OkHttpClient,
        recaptchaInterceptor: RecaptchaInterceptor,
        simulatedMaintenanceInterceptor: SimulatedMaintenanceInterceptor
    ): OkHttpClient =
        okHttpClient.newBuilder().run {
            addInterceptor(simulatedMaintenanceInterceptor)
            addInterceptor(recaptchaInterceptor)
            build()
        }

    // region Arrive Sdk

    @Provides
    fun providePaymentMethodService(): PaymentMethodService = Flash.paymentMethodService

    @Provides
    fun provideOAuthService(): OAuthService = Flash.oAuthService

    @Provides
    fun provideVehicleService(): VehicleService = Flash.vehicleService
    @Provides
    fun provideAccountService(): AccountService = Flash.accountService

    @Provides
    fun providesAutocompleteService(): AutocompleteService = Flash.autocompleteService

    @Provides
    fun providesQuoteService(): QuoteService = Flash.quoteService

    @Provides
    fun providesSellerService(): SellerService = Flash.sellerService

    @Provides
    fun providesTicketsService(): TicketsService = Flash.ticketsService

    @Provides
    fun providesCampaignService(): CampaignService = Flash.campaignService

    @Provides
    fun providesBookingsService(): BookingsService = Flash.bookingService

    @Provides
    fun providesLocationsService(): LocationsService = Flash.locationsService

    @Provides
    fun providesPricingService(): PricingService = Flash.pricingService

    @Provides
    fun providesTapToPayServices(): TapToPayService = Flash.tapToPayService

    @Provides
    fun providesVenueService(): VenueAndEventService = Flash.venueAndEventService

    /**
     * The RxJava2 adapter lets StaticMapApiService methods return Rx types. The converter uses the
     * app's moshi, not the SDK's "arrive_sdk_moshi".
     */
    @Provides
    @Named("staticMapRetrofit")
    @Singleton
    fun provideStaticMapRetrofit(@Named("defaultOkHttpClient") okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * retrofit.create builds a proxy implementation of the interface; singleton scope keeps one
     * for the app.
     */
    @Provides
    @Singleton
    fun provideStaticMapApiService(
        @Named("staticMapRetrofit") retrofit: Retrofit
    ): StaticMapApiService = retrofit.create(StaticMapApiService::class.java)

    /**
     * No call adapter factory is added, so GoogleRoutesApiService methods are limited to
     * Retrofit's built-in return types such as Call.
     */
    @Provides
    @Named("googleRoutesRetrofit")
    @Singleton
    fun provideGoogleRoutesRetrofit(
        @Named("defaultOkHttpClient") okHttpClient: OkHttpClient,
        interceptor: GoogleRoutesHeadersInterceptor
    ): Retrofit = Retrofit.Builder().run {
        baseUrl(serverUrl)
        // Only this Retrofit's client carries the Google Routes headers interceptor; the shared
        // default client is left unchanged.
        val client = okHttpClient.newBuilder().run {
            addInterceptor(interceptor)
            build()
        }
        client(client)
        addConverterFactory(MoshiConverterFactory.create(moshi))
        build()
    }

    @Provides
    @Singleton
    fun providesGoogleRoutesService(
        @Named("googleRoutesRetrofit") retrofit: Retrofit
    ): GoogleRoutesApiService = retrofit.create(GoogleRoutesApiService::class.java)

    /**
     * Singleton, so the Google Routes Retrofit and any other consumer share one interceptor built
     * with the application context.
     */
    @Provides
    @Singleton
    fun provideGoogleRoutesHeadersInterceptor(
        @ApplicationContext context: Context
    ): GoogleRoutesHeadersInterceptor = GoogleRoutesHeadersInterceptor(context)

    /**
     * Configured the same way as the static map Retrofit, but kept as a separate named instance.
     */
    @Provides
    @Named("streetParkingRetrofit")
    @Singleton
    fun provideStreetParkingRetrofit(@Named("defaultOkHttpClient") okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    /**
     * Unlike the other Retrofits, the base URL comes from the "analytics_url" string rather than
     * serverUrl.
     */
    @Provides
    @Named("analyticsRetrofit")
    @Singleton
    fun provideAnalyticsRetrofit(
        @Named("defaultOkHttpClient") okHttpClient: OkHttpClient,
        @Named("arrive_sdk_token_interceptor") tokenInterceptor: Interceptor,
        @Named("analytics_url") baseAnalyticsUrl: String,
        interceptor: AnalyticsHeaderInterceptor
    ): Retrofit = Retrofit.Builder().run {
        baseUrl(baseAnalyticsUrl)
        // The header interceptor is added before the SDK token interceptor, so it sees each
        // request first and the token interceptor sees the request it passes on.
        val client = okHttpClient.newBuilder().run {
            addInterceptor(interceptor)
            addInterceptor(tokenInterceptor)
            build()
        }
        addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        client(client)
        addConverterFactory(MoshiConverterFactory.create(moshi))
        build()
    }

    @Provides
    @Singleton
    fun providesAnalyticsService(
        @Named("analyticsRetrofit") retrofit: Retrofit
    ): AnalyticsApiService = retrofit.create(AnalyticsApiService::class.java)

    /**
     * No converter or call adapter is added. ClientSettingsApiService can therefore use only
     * Retrofit's built-in converters, which handle raw bodies such as ResponseBody, and built-in
     * return types such as Call.
     */
    @Provides
    @Named("clientSettingsRetrofit")
    @Singleton
    fun provideClientSettingsRetrofit(
        @Named("defaultOkHttpClient") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl)
        .client(okHttpClient)
        .build()

    @Provides
    @Singleton
    fun providesClientSettingsService(
        @Named("clientSettingsRetrofit") retrofit: Retrofit
    ): ClientSettingsApiService = retrofit.create(ClientSettingsApiService::class.java)

    /**
     * Same settings as the static map Retrofit, kept as its own named singleton for
     * FeatureFlagApiService.
     */
    @Provides
    @Named("featureFlagRetrofit")
    @Singleton
    fun provideFeatureFlagRetrofit(
        @Named("defaultOkHttpClient") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @Singleton
    fun providesFeatureFlagService(
        @Named("featureFlagRetrofit") retrofit: Retrofit
    ): FeatureFlagApiService = retrofit.create(FeatureFlagApiService::class.java)

    /**
     * Same settings again, dedicated to VersionCheckApiService.
     */
    @Provides
    @Named("versionCheckRetrofit")
    @Singleton
    fun provideVersionCheckRetrofit(
        @Named("defaultOkHttpClient") okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(serverUrl)
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()

    @Provides
    @Singleton
    fun providesVersionCheckService(
        @Named("versionCheckRetrofit") retrofit: Retrofit
    ): VersionCheckApiService = retrofit.create(VersionCheckApiService::class.java)

    /**
     * Like the Google Routes Retrofit, there is no RxJava2 adapter, and the Braze header
     * interceptor is appended only to this derived client.
     */
    @Provides
    @Named("brazeRetrofit")
    @Singleton
    fun provideBrazeRetrofit(
        @Named("defaultOkHttpClient") okHttpClient: OkHttpClient,
        interceptor: BrazeHeaderInterceptor
    ): Retrofit = Retrofit.Builder().run {
        baseUrl(serverUrl)
        val client = okHttpClient.newBuilder().run {
            addInterceptor(interceptor)
            build()
        }
        client(client)
        addConverterFactory(MoshiConverterFactory.create(moshi))
        build()
    }

    @Provides
    @Singleton
    fun provideBrazeApiService(
        @Named("brazeRetrofit") retrofit: Retrofit
    ): BrazeApiService = retrofit.create(BrazeApiService::class.java)

}
