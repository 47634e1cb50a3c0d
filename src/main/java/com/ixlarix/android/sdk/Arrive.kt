package com.ixlarix.android.sdk

import com.ixlarix.android.sdk.account.AccountService
import com.ixlarix.android.sdk.account.internal.InternalAccountService
import com.ixlarix.android.sdk.auth.OAuthService
import com.ixlarix.android.sdk.auth.TokenInterceptor
import com.ixlarix.android.sdk.auth.internal.InternalOAuthService
import com.ixlarix.android.sdk.autocomplete.AutocompleteService
import com.ixlarix.android.sdk.autocomplete.internal.InternalAutocompleteService
import com.ixlarix.android.sdk.bookings.BookingsService
import com.ixlarix.android.sdk.bookings.internal.InternalBookingsService
import com.ixlarix.android.sdk.campaign.CampaignService
import com.ixlarix.android.sdk.campaign.internal.InternalCampaignService
import com.ixlarix.android.sdk.internal.addDefaultAdapters
import com.ixlarix.android.sdk.internal.adapters.NetworkResponseAdapterFactory
import com.ixlarix.android.sdk.internal.converters.EmptyResponseConverterFactory
import com.ixlarix.android.sdk.internal.converters.TokenResponseConverterFactory
import com.ixlarix.android.sdk.internal.refreshToken
import com.ixlarix.android.sdk.location.LocationsService
import com.ixlarix.android.sdk.location.internal.InternalLocationsService
import com.ixlarix.android.sdk.payments.PaymentMethodService
import com.ixlarix.android.sdk.payments.internal.InternalPaymentMethodService
import com.ixlarix.android.sdk.pricing.PricingService
import com.ixlarix.android.sdk.pricing.internal.InternalPricingService
import com.ixlarix.android.sdk.quote.QuoteService
import com.ixlarix.android.sdk.quote.internal.InternalQuoteService
import com.ixlarix.android.sdk.seller.SellerService
import com.ixlarix.android.sdk.seller.internal.InternalSellerService
import com.ixlarix.android.sdk.taptopay.TapToPayService
import com.ixlarix.android.sdk.taptopay.internal.InternalTapToPayService
import com.ixlarix.android.sdk.ticket.TicketsService
import com.ixlarix.android.sdk.ticket.internal.InternalTicketsService
import com.ixlarix.android.sdk.vehicle.VehicleService
import com.ixlarix.android.sdk.vehicle.internal.InternalVehicleService
import com.ixlarix.android.sdk.venueevent.VenueAndEventService
import com.ixlarix.android.sdk.venueevent.internal.InternalVenueAndEventService

import com.squareup.moshi.Moshi

import kotlinx.coroutines.launch

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

import java.util.concurrent.TimeUnit

/**
 * Access all available services and configured information about the Arrive Android SDK.
 */
object Arrive {
    /**
     * Access the configuration of the Arrive Android SDK.
     * Note: This should be initialized prior to accessing any of the services.
     */
    lateinit var configuration: ArriveConfig
        /**
         * Only initialize sets this, so outside code cannot swap the configuration.
         */
        internal set

    private inline fun <reified T> createSTPService(): T {
        return retrofitSTP.create(T::class.java)
    }

    private inline fun <reified T> createService(): T {
        return retrofit.create(T::class.java)
    }

    /**
     * Access the underlying OkHttpClient for making network requests.
     * Note: By default this will add an interceptor that properly injects
     * headers for the Arrive Android SDK.
     */
    internal val okHttpClient: OkHttpClient by lazyRequireInit {
        // newBuilder keeps the configured client's settings and interceptors, then sets both
        // timeouts to 30 seconds and appends the token interceptor that adds the user agent and
        // tokens to each request.
        return@lazyRequireInit configuration.okHttpClient.newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(TokenInterceptor(configuration.userAgent,
                configuration.publicTokenManager, configuration.authenticatedTokenManager))
            .build()
    }

    /**
     * Access the underlying Moshi for serializing/deserializing
     * values for the Arrive Android SDK.
     * Note: By default this will add adapters for default values.
     */
    val moshi: Moshi by lazy(this) {
        // Moshi needs no configuration, so it is usable even before initialize.
        Moshi.Builder().addDefaultAdapters().build()
    }

    /**
     * Access the underlying Retrofit.Builder for constructing service clients.
     * Note: By default this will add an OkHttpClient, MoshiConverterFactory, and
     * configured baseUrl.
     */
    val retrofitBuilder: Retrofit.Builder by lazyRequireInit {
        val responseConverter =
            TokenResponseConverterFactory(configuration.publicTokenManager, configuration.authenticatedTokenManager)

        return@lazyRequireInit Retrofit.Builder()
                .baseUrl(configuration.environmentUrls.baseUrl)
                .client(okHttpClient)
                .addConverterFactory(EmptyResponseConverterFactory())
                .addConverterFactory(responseConverter)
                .addConverterFactory(MoshiConverterFactory.create(moshi))
    }

    /**
     * Access the underlying Retrofit.Builder for constructing STP service clients.
     * Note: By default this will add an OkHttpClient, MoshiConverterFactory, and
     * configured STP baseUrl.
     */
    val retrofitBuilderSTP: Retrofit.Builder by lazyRequireInit {
        val responseConverter =
            TokenResponseConverterFactory(configuration.publicTokenManager, configuration.authenticatedTokenManager)

        // Same converter order as retrofitBuilder; only the base URL differs.
        return@lazyRequireInit Retrofit.Builder()
            .baseUrl(configuration.environmentUrls.baseSTPUrl)
            .client(okHttpClient)
            .addConverterFactory(EmptyResponseConverterFactory())
            .addConverterFactory(responseConverter)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
    }

    /**
     * Access the [AccountService] for interacting with account functionality.
     * @see AccountService
     */
    val accountService: AccountService by lazy(this) {
        // The plain lazy(this) services still fail before initialize, because reading retrofit
        // goes through lazyRequireInit.
        val service = retrofit.create(InternalAccountService::class.java)
        AccountService(service, configuration.clientId, configuration.accountInfoManager)
    }

    /**
     * Access the [AutocompleteService] for providing autocomplete results
     * when querying locations.
     * @see AutocompleteService
     */
    val autocompleteService: AutocompleteService by lazy(this) {
        val service = retrofit.create(InternalAutocompleteService::class.java)
        AutocompleteService(service)
    }

    /**
     * Access the [BookingsService] for interacting with bookings functionality
     * that requires being logged in.
     * @see BookingsService
     */
    val bookingService: BookingsService by lazyRequireInit {
        // Bookings need the authenticated token manager, so the service is handed the same manager
        // the interceptor and converter use.
        val service = retrofit.create(InternalBookingsService::class.java)
        BookingsService(service, configuration.authenticatedTokenManager)
    }

    /**
     * Access the [CampaignService] for fetching data related to campaigns.
     * @see CampaignService
     */
    val campaignService: CampaignService by lazy(this) {
        val service = retrofit.create(InternalCampaignService::class.java)
        CampaignService(service)
    }

    /**
     * Access the [LocationsService] for fetching locations.
     * @see LocationsService
     */
    val locationsService: LocationsService by lazy(this) {
        val service = retrofit.create(InternalLocationsService::class.java)
        LocationsService(service)
    }

    /**
     * Access the [OAuthService] for handling OAuth functionality.
     * @see OAuthService
     */
    val oAuthService: OAuthService by lazyRequireInit {
        // Takes both token managers so that OAuth results update the same managers the interceptor
        // reads from.
        val service = retrofit.create(InternalOAuthService::class.java)
        OAuthService(service,
            configuration.clientId,
            configuration.publicTokenManager,
            configuration.authenticatedTokenManager
        )
    }

    /**
     * Access the [PaymentMethodService] for interacting with payment methods.
     * @see PaymentMethodService
     */
    val paymentMethodService: PaymentMethodService by lazy(this) {
        val service = retrofit.create(InternalPaymentMethodService::class.java)
        PaymentMethodService(service)
    }

    /**
     * Access the [PricingService] for fetching pricing information.
     * @see PricingService
     */
    val pricingService: PricingService by lazy(this) {
        val service = retrofit.create(InternalPricingService::class.java)
        PricingService(service)
    }

    /**
     * Access the [QuoteService] for fetching quote information.
     * @see QuoteService
     */
    val quoteService: QuoteService by lazy(this) {
        // Quote needs both the quote and the pricing interfaces, each created from the same main
        // Retrofit instance.
        val quoteService = retrofit.create(InternalQuoteService::class.java)
        val pricingService = retrofit.create(InternalPricingService::class.java)
        QuoteService(quoteService, pricingService)
    }

    /**
     * Access the [SellerService] for fetching seller details and tickets.
     * @see SellerService
     */
    val sellerService: SellerService by lazy(this) {
        val service = retrofit.create(InternalSellerService::class.java)
        SellerService(service)
    }

    /**
     * Access the [TicketsService] for fetching tickets and ticket details.
     * @see TicketsService
     */
    val ticketsService: TicketsService by lazy(this) {
        val service = retrofit.create(InternalTicketsService::class.java)
        TicketsService(service)
    }

    /**
     * Access the [VehicleService] for fetching vehicle information.
     * @see VehicleService
     */
    val vehicleService: VehicleService by lazy(this) {
        val service = retrofit.create(InternalVehicleService::class.java)
        VehicleService(service)
    }

    /**
     * Access the [TapToPayService] for interacting with STP service.
     * @see TapToPayService
     */
    val tapToPayService: TapToPayService by lazy(this) {
        // Tap to pay is the only service built on the STP base URL; every other service uses the
        // main Retrofit.
        val service = retrofitSTP.create(InternalTapToPayService::class.java)
        TapToPayService(service)
    }

    /**
     * Access the [VenueAndEventService] for fetching venue and event information.
     * @see VenueAndEventService
     */
    val venueAndEventService: VenueAndEventService by lazy(this) {
        val service = retrofit.create(InternalVenueAndEventService::class.java)
        VenueAndEventService(service)
    }

    internal val retrofit: Retrofit by lazyRequireInit {
        // addCallAdapterFactory is called on the shared retrofitBuilder, so that builder keeps the
        // NetworkResponseAdapterFactory after this value is built.
        return@lazyRequireInit retrofitBuilder
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
    }

    internal val retrofitSTP: Retrofit by lazyRequireInit {
        // The STP client is built from its own builder, so the call adapter factory is added to
        // retrofitBuilderSTP rather than the main builder.
        return@lazyRequireInit retrofitBuilderSTP
            .addCallAdapterFactory(NetworkResponseAdapterFactory())
            .build()
    }

    // Lazy value locked on the receiver that fails when the SDK has not been initialized yet
    private fun <T> Any.lazyRequireInit(initializer: () -> T): Lazy<T> = lazy(this) {
        // The check runs only on first access, and an exception from a lazy initializer leaves the
        // value unset, so a read made before initialize fails each time and a read made afterwards
        // still succeeds.
        check(this@Arrive::configuration.isInitialized) { "Arrive has not been initialized" }
        initializer()
    }

    inline fun <reified T : ArriveExtension> getExtension(): T {
        // Returns the first extension of type T in list order and throws NoSuchElementException
        // when none was configured.
        return configuration.extensions.first { it is T } as T
    }

    /**
     * Initializes the Arrive SDK.
     */
    fun initialize(config: ArriveConfig) {
        synchronized(this) {
            // A second call throws IllegalStateException; the configuration can never be replaced
            // once set.
            check(!this::configuration.isInitialized) { "Arrive has already been initialized" }
            // Assigned before the token refresh and the extension setup, because both of those may
            // read configuration or the lazies that require it.
            configuration = config
            // Refresh the token in the background
            config.libraryCoroutineScope.launch {
                refreshToken()
            }
            // Extensions initialize in list order, synchronously, while the lock is still held.
            config.extensions.forEach { it.initialize() }
        }
    }
}
