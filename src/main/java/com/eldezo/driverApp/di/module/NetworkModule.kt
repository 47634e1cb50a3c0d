/*
 * Builds the app's HTTP stack for Dagger: one OkHttpClient with header, debugging and developer
 * interceptors, one Retrofit around it, and one API service proxy per interface created from that
 * Retrofit. ConfigurationManager feeds both the client (debug flag, developer interceptors) and
 * Retrofit (base URL), so the configuration present when the graph first builds these singletons
 * is what every service keeps. Every service shares one client, base URL, Moshi converter and
 * RxJava 2 call adapter.
 */
package com.eldezo.driverApp.di.module

import com.eldezo.driverApp.analytics.api.AnalyticsApiService
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.eldezo.driverApp.dev.DevManager
import com.eldezo.driverApp.dev.StethoManager
import com.eldezo.driverApp.network.api.AbTestApiService
import com.eldezo.driverApp.network.api.AccountApiService
import com.eldezo.driverApp.network.api.AutoCompleteApiService
import com.eldezo.driverApp.network.api.BookingsApiService
import com.eldezo.driverApp.network.api.CampaignApiService
import com.eldezo.driverApp.network.api.MapBoxApiService
import com.eldezo.driverApp.network.api.OAuthApiService
import com.eldezo.driverApp.network.api.PaymentMethodApiService
import com.eldezo.driverApp.network.api.PricingApiService
import com.eldezo.driverApp.network.api.QuoteApiService
import com.eldezo.driverApp.network.api.SellerApiService
import com.eldezo.driverApp.network.api.TicketsApiService
import com.eldezo.driverApp.network.api.VehicleApiService
import com.eldezo.driverApp.network.api.VenueApiService
import com.eldezo.driverApp.network.api.VersionCheckApiService
import com.eldezo.driverApp.network.interceptor.HeaderInterceptor
import com.eldezo.driverApp.utils.extensions.moshi

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
class NetworkModule {

    /**
     * The base URL is read once, when this singleton is first built; a later change in
     * ConfigurationManager does not reach this Retrofit or any service created from it. The
     * RxJava2 adapter lets service methods return RxJava 2 types, and the shared moshi instance
     * decides how every JSON body is parsed.
     */
    @Singleton
    @Provides
    fun provideRetrofit(
        configurationManager: ConfigurationManager,
        okHttpClient: OkHttpClient
    ): Retrofit = Retrofit.Builder()
        .baseUrl(configurationManager.getDefaultBaseApiUrl())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(okHttpClient)
        .addConverterFactory(MoshiConverterFactory.create(moshi))
        .build()!!

    @Singleton
    @Provides
    fun provideOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        configurationManager: ConfigurationManager
    ): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Network interceptors run in the order added, so HeaderInterceptor goes first and the
        // Stetho interceptor below sees the headers it adds as they go on the wire.
        builder.addNetworkInterceptor(headerInterceptor)
        if (configurationManager.isDebugMode()) {
            // The Stetho interceptor is nullable; when it is null, debug mode adds only the
            // logging interceptor.
            StethoManager.stethoInterceptor?.let {
                builder.addNetworkInterceptor(it)
            }
            val logInterceptor = HttpLoggingInterceptor()
            // BASIC logs only the request and response lines, not headers or bodies. As an
            // application interceptor it runs once per call, outside retries and redirects, and it
            // is added before the developer interceptors, so it sees each request before they do.
            logInterceptor.level = HttpLoggingInterceptor.Level.BASIC
            builder.addInterceptor(logInterceptor)
        }
        // Added whatever the debug flag says; whether any interceptors come back is up to
        // DevManager.
        DevManager.getNetworkInterceptors(configurationManager).forEach {
            builder.addInterceptor(it)
        }
        return builder.build()
    }

    /**
     * Each service is a Retrofit proxy cached as a singleton; all of them, analytics and MapBox
     * included, resolve relative paths against the same base URL and pass through the same client
     * and interceptors.
     */
    @Singleton
    @Provides
    fun provideAccountApiService(retrofit: Retrofit): AccountApiService =
        retrofit.create(AccountApiService::class.java)

    @Singleton
    @Provides
    fun provideOAuthApiService(retrofit: Retrofit): OAuthApiService =
        retrofit.create(OAuthApiService::class.java)

    @Singleton
    @Provides
    fun providePaymentMethodApiService(retrofit: Retrofit): PaymentMethodApiService =
        retrofit.create(PaymentMethodApiService::class.java)

    @Singleton
    @Provides
    fun provideVehicleApiService(retrofit: Retrofit): VehicleApiService =
        retrofit.create(VehicleApiService::class.java)

    @Singleton
    @Provides
    fun providesBookingsApiService(retrofit: Retrofit): BookingsApiService =
        retrofit.create(BookingsApiService::class.java)

    @Singleton
    @Provides
    fun providesTicketsApiService(retrofit: Retrofit): TicketsApiService =
        retrofit.create(TicketsApiService::class.java)

    @Singleton
    @Provides
    fun providesQuoteApiService(retrofit: Retrofit): QuoteApiService =
        retrofit.create(QuoteApiService::class.java)

    @Singleton
    @Provides
    fun providesAutoCompleteApiService(retrofit: Retrofit): AutoCompleteApiService =
        retrofit.create(AutoCompleteApiService::class.java)

    @Singleton
    @Provides
    fun providesVenueApiService(retrofit: Retrofit): VenueApiService =
        retrofit.create(VenueApiService::class.java)

    @Singleton
    @Provides
    fun providesAnalyticsApiService(retrofit: Retrofit): AnalyticsApiService =
        retrofit.create(AnalyticsApiService::class.java)

    @Singleton
    @Provides
    fun providesMapBoxApiService(retrofit: Retrofit): MapBoxApiService =
        retrofit.create(MapBoxApiService::class.java)

    @Singleton
    @Provides
    fun providesSellerApiService(retrofit: Retrofit): SellerApiService =
        retrofit.create(SellerApiService::class.java)

    @Singleton
    @Provides
    fun providesVersionCheckApiService(retrofit: Retrofit): VersionCheckApiService =
        retrofit.create(VersionCheckApiService::class.java)

    @Singleton
    @Provides
    fun providesPricingApiService(retrofit: Retrofit): PricingApiService =
        retrofit.create(PricingApiService::class.java)

    @Singleton
    @Provides
    fun providesAbTestApiService(retrofit: Retrofit): AbTestApiService =
        retrofit.create(AbTestApiService::class.java)

    @Singleton
    @Provides
    fun providesCampaignApiService(retrofit: Retrofit): CampaignApiService =
        retrofit.create(CampaignApiService::class.java)
}
