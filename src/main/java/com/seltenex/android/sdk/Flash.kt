package com.seltenex.android.sdk

import com.seltenex.android.sdk.account.AccountService
import com.seltenex.android.sdk.account.internal.InternalAccountService
import com.seltenex.android.sdk.auth.OAuthService
import com.seltenex.android.sdk.auth.TokenInterceptor
import com.seltenex.android.sdk.auth.internal.InternalOAuthService
import com.seltenex.android.sdk.autocomplete.AutocompleteService
import com.seltenex.android.sdk.autocomplete.internal.InternalAutocompleteService
import com.seltenex.android.sdk.bookings.BookingsService
import com.seltenex.android.sdk.bookings.internal.InternalBookingsService
import com.seltenex.android.sdk.campaign.CampaignService
import com.seltenex.android.sdk.campaign.internal.InternalCampaignService
import com.seltenex.android.sdk.internal.addDefaultAdapters
import com.seltenex.android.sdk.internal.refreshToken
import com.seltenex.android.sdk.internal.adapters.NetworkResponseAdapterFactory
import com.seltenex.android.sdk.internal.converters.EmptyResponseConverterFactory
import com.seltenex.android.sdk.internal.converters.TokenResponseConverterFactory
import com.seltenex.android.sdk.location.LocationsService
import com.seltenex.android.sdk.location.internal.InternalLocationsService
import com.seltenex.android.sdk.payments.PaymentMethodService
import com.seltenex.android.sdk.payments.internal.InternalPaymentMethodService
import com.seltenex.android.sdk.pricing.PricingService
import com.seltenex.android.sdk.pricing.internal.InternalPricingService
import com.seltenex.android.sdk.quote.QuoteService
import com.seltenex.android.sdk.quote.internal.InternalQuoteService
import com.seltenex.android.sdk.seller.SellerService
import com.seltenex.android.sdk.seller.internal.InternalSellerService
import com.seltenex.android.sdk.taptopay.TapToPayService
import com.seltenex.android.sdk.taptopay.internal.InternalTapToPayService
import com.seltenex.android.sdk.ticket.TicketsService
import com.seltenex.android.sdk.ticket.internal.InternalTicketsService
import com.seltenex.android.sdk.vehicle.VehicleService
import com.seltenex.android.sdk.vehicle.internal.InternalVehicleService
import com.seltenex.android.sdk.venueevent.VenueAndEventService
import com.seltenex.android.sdk.venueevent.internal.InternalVenueAndEventService
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

object Flash {

    private var flashConfiguration: FlashConfig? = null
    var configuration: FlashConfig
        get() {
            return flashConfiguration
                ?: throw UninitializedPropertyAccessException("configuration")
        }
        internal set(value) {
            flashConfiguration = value
        }

    /**
     * Wraps lazy so the initializer runs only after initialize has stored a configuration. Because
     * lazy caches only a successful result, an access that throws here can be retried once
     * initialize has run.
     */
    private fun <T> lazyRequireInit(initializer: () -> T): Lazy<T> {
        // Locks on the Flash object itself, the same monitor initialize synchronizes on, so
        // creating a client cannot overlap with setting the configuration.
        return lazy(this) {
            if (flashConfiguration == null) {
                throw IllegalStateException("Flash has not been initialized")
            }

            initializer()
        }
    }

    /**
     * Derived from the client the app supplies, so its existing settings are kept. The connect and
     * read timeouts are overridden to 30 seconds, and the token interceptor is added after any
     * interceptors that client already had.
     */
    private val okHttpClient by lazyRequireInit {
        configuration.okHttpClient
            .newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(
                TokenInterceptor(
                    configuration.userAgent,
                    configuration.publicTokenManager,
                    configuration.authenticatedTokenManager,
                )
            )
            .build()
    }

    @Deprecated(message = "This will be internal only soon.")
    val moshi by lazy(this) {
        Moshi.Builder()
            .addDefaultAdapters()
            .build()
    }

    /**
     * Exposed as an unbuilt builder so callers can add to it. Converter factories are tried in the
     * order added, so the empty-response and token converters get the first chance at a type
     * before Moshi.
     */
    val retrofitBuilder by lazyRequireInit {
        val tokenResponseConverterFactory = TokenResponseConverterFactory(
            configuration.publicTokenManager,
            configuration.authenticatedTokenManager
        )

        Retrofit.Builder()
            .baseUrl(configuration.environmentUrls.baseUrl)
            .client(okHttpClient)
            .addConverterFactory(EmptyResponseConverterFactory())
            .addConverterFactory(tokenResponseConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
    }

    /**
     * Same converter order and shared OkHttp client as retrofitBuilder. The only difference is
     * that it targets baseSTPUrl.
     */
    val retrofitBuilderSTP by lazyRequireInit {
        val tokenResponseConverterFactory = TokenResponseConverterFactory(
            configuration.publicTokenManager,
            configuration.authenticatedTokenManager
        )

        Retrofit.Builder()
            .baseUrl(configuration.environmentUrls.baseSTPUrl)
            .client(okHttpClient)
            .addConverterFactory(EmptyResponseConverterFactory())
            .addConverterFactory(tokenResponseConverterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
    }

    /**
     * Calling addCallAdapterFactory changes the shared builder in place. Anyone who builds
     * retrofitBuilder later will also get NetworkResponseAdapterFactory if this runs first.
     */
    private val retrofit: Retrofit by lazyRequireInit {
        retrofitBuilder
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
    }

    private val retrofitSTP: Retrofit by lazyRequireInit {
        retrofitBuilderSTP
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
    }

    /**
     * Account service for creating Flash user accounts.
     */
    val accountService by lazy(this) {
        val service = retrofit.create(InternalAccountService::class.java)
        AccountService(
            service,
            configuration.clientId,
            configuration.accountInfoManager,
            configuration.authenticatedTokenManager
        )
    }

    /**
     * Autocomplete service for autocompleting arbitrary strings.
     */
    val autocompleteService by lazy(this) {
        val service = retrofit.create(InternalAutocompleteService::class.java)
        AutocompleteService(service)
    }

    /**
     * Booking service for the management of Flash bookings.
     */
    val bookingService by lazyRequireInit {
        val service = retrofit.create(InternalBookingsService::class.java)
        BookingsService(service, configuration.authenticatedTokenManager)
    }

    /**
     * Campaign service for the retrieval of campaigns.
     */
    val campaignService by lazy(this) {
        val service = retrofit.create(InternalCampaignService::class.java)
        CampaignService(service)
    }

    /**
     * Neither this helper nor createService is used by the services below, which call create
     * directly.
     */
    private inline fun <reified T> createSTPService(): T {
        return retrofitSTP.create(T::class.java)
    }

    private inline fun <reified T> createService(): T {
        return retrofit.create(T::class.java)
    }

    /**
     * Locations service for the retrieval of location data.
     */
    val locationsService by lazy(this) {
        val service = retrofit.create(InternalLocationsService::class.java)
        LocationsService(service)
    }

    /**
     * OAuth service for the acquisition of tokens.
     */
    val oAuthService by lazyRequireInit {
        val service = retrofit.create(InternalOAuthService::class.java)
        OAuthService(
            service,
            configuration.clientId,
            configuration.publicTokenManager,
            configuration.authenticatedTokenManager
        )
    }

    /**
     * Payment methods service for the creation and retrieval of payment methods.
     */
    val paymentMethodService by lazy(this) {
        val service = retrofit.create(InternalPaymentMethodService::class.java)
        PaymentMethodService(service)
    }

    /**
     * Pricing service for the retrieval of Flash pricing data.
     */
    val pricingService by lazy(this) {
        val service = retrofit.create(InternalPricingService::class.java)
        PricingService(service)
    }

    /**
     * Quote service for obtaining prices before completing bookings.
     */
    val quoteService by lazy(this) {
        val service = retrofit.create(InternalQuoteService::class.java)
        // Builds a second pricing interface for the quote service instead of reusing the one
        // inside pricingService.
        val pricingService = retrofit.create(InternalPricingService::class.java)
        QuoteService(service, pricingService)
    }

    /**
     * Seller service for obtaining information about a selling partner.
     */
    val sellerService by lazy(this) {
        val service = retrofit.create(InternalSellerService::class.java)
        SellerService(service)
    }

    /**
     * Tap to Pay service for obtaining information about creating Tap to Pay tokens.
     */
    val tapToPayService by lazy(this) {
        // The only service that goes to the STP base URL.
        val service = retrofitSTP.create(InternalTapToPayService::class.java)
        TapToPayService(service)
    }

    /**
     * Ticket service for obtaining information about Flash tickets.
     */
    val ticketsService by lazy(this) {
        val service = retrofit.create(InternalTicketsService::class.java)
        TicketsService(service)
    }

    /**
     * Vehicle service for obtaining information about user vehicles.
     */
    val vehicleService by lazy(this) {
        val service = retrofit.create(InternalVehicleService::class.java)
        VehicleService(service)
    }

    /**
     * Venue and event service for obtaining info about Flash venues and events.
     */
    val venueAndEventService by lazy(this) {
        val service = retrofit.create(InternalVenueAndEventService::class.java)
        VenueAndEventService(service)
    }

    /**
     * Finds the extension of the given type.
     *
     * You will receive an exception if it has not been added.
     *
     * @return The typed extension.
     */
    inline fun <reified T : FlashExtension> getExtension(): T {
        return configuration.extensions.first { it is T } as T
    }

    /**
     * Initializes the SDK with the given configuration.
     *
     * **NOTE**: This must be called before using any of the services provided by this SDK. It is
     * recommended to do this in your `Application.onCreate`.
     */
    fun initialize(
        /**
         * The configuration object used to configure an instance of the Flash SDK.
         */
        config: FlashConfig,
    ) = synchronized(this) {
        // A second call always throws, even with the same config, so the configuration and every
        // lazy client built from it are fixed for the life of the process.
        if (flashConfiguration != null) {
            throw IllegalStateException("Flash has already been initialized")
        }

        // The configuration is set before the refresh coroutine and the extensions run, so
        // anything they touch that reads configuration or a lazyRequireInit value finds it set.
        configuration = config

        // The token refresh runs asynchronously on the library scope, so initialize returns
        // without waiting for it. Requests made right after initialize may run before it finishes.
        config.libraryCoroutineScope.launch {
            refreshToken() // Start the token refresh
        }

        // Extensions are initialized in the order they appear in the config, and this runs while
        // the lock on Flash is still held.
        for (extension in config.extensions) {
            extension.initialize()
        }
    }
}
