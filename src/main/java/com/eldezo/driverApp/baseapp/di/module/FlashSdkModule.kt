/*
 * Dagger Hilt module for the app-wide singleton component that wires the Flash SDK into the graph.
 * It builds the SDK's FlashConfig from named strings, the configuration manager and the
 * "arriveSdkOkHttpClient" from NetworkModule. It also exposes the token managers and Moshi
 * instance that the static Flash object holds. Those three providers read Flash's static state
 * rather than the FlashConfig built here. Nothing in this module links the two, so what they
 * return depends on what Flash holds when they are resolved.
 */
package com.eldezo.driverApp.baseapp.di.module

import android.app.Application

import com.seltenex.android.sdk.AdyenConfig
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.FlashConfig
import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.seltenex.android.sdk.auth.PublicTokenManager
import com.seltenex.android.sdk.auth.TokenInterceptor
import com.seltenex.android.sdk.ble.FlashBleExtension
import com.seltenex.android.sdk.ble.integration.IntegrationType
import com.eldezo.driverApp.data.manager.ConfigurationManager
import com.squareup.moshi.Moshi

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import okhttp3.Interceptor
import okhttp3.OkHttpClient

@InstallIn(SingletonComponent::class)
@Module
class FlashSdkModule {
    /**
     * Not scoped, so every injection builds a new FlashConfig. The client comes from
     * NetworkModule, which layers the simulated-maintenance and recaptcha interceptors on the
     * default client. The BLE extension is given three integration types.
     */
    @Provides
    fun provideFlashConfig(
        application: Application,
        configurationManager: ConfigurationManager,
        @Named("client_id") clientId: String,
        @Named("user_agent") userAgent: String,
        @Named("arriveSdkOkHttpClient") okHttpClient: OkHttpClient,
        @Named("adyen_merchant") merchant: String,
        @Named("adyen_environment") environment: String,
        @Named("adyen_client_key") clientKey: String,
        @Named("adyen_public_key") publicKey: String
    ): FlashConfig =
        FlashConfig
            .Builder(application, clientId)
            .setEnvironment(configurationManager.getEnvironment())
            .setUserAgent(userAgent)
            .setOkHttpClient(okHttpClient)
            .setAdyenClientConfig(AdyenConfig(merchant, environment, clientKey, publicKey))
            .setEnvironmentUrls(configurationManager.getEnvironmentUrls())
            .addExtension(
                FlashBleExtension(
                    application,
                    listOf(IntegrationType.BLE_DALMEDEX, IntegrationType.BLE_FLASH, IntegrationType.SOD)
                )
            )
            .build()

    // Token managers are taken from the SDK configuration so the interceptor shares them with the SDK
    @Provides
    fun providePublicTokenManager(): PublicTokenManager = Flash.configuration.publicTokenManager

    @Provides
    fun provideAuthenticatedTokenManager(): AuthenticatedTokenManager =
        Flash.configuration.authenticatedTokenManager

    /**
     * NetworkModule injects this into the analytics Retrofit client. Unscoped, so each injection
     * wraps the two managers in a new TokenInterceptor.
     */
    @Provides
    @Named("arrive_sdk_token_interceptor")
    fun provideArriveTokenInterceptor(
        @Named("user_agent") userAgent: String,
        authenticatedTokenManager: AuthenticatedTokenManager,
        publicTokenManager: PublicTokenManager
    ): Interceptor = TokenInterceptor(userAgent, publicTokenManager, authenticatedTokenManager)

    /**
     * The qualifier keeps the SDK's Moshi apart from the app's own moshi, which NetworkModule uses
     * for its Retrofit converters.
     */
    @Provides
    @Named("arrive_sdk_moshi")
    fun provideMoshi(): Moshi = Flash.moshi
}
