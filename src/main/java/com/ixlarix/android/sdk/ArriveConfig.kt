/*
 * Holds the SDK's configuration, which can only be created through the nested Builder because the
 * constructor is private. The Builder collects optional settings through chained setters that each
 * return the same Builder. build() fills anything left unset with a default: PRODUCTION, the
 * context's default user agent, a new OkHttpClient, and URLs derived from the environment. It
 * creates fresh account and token managers on every call, and the config and its authenticated
 * token manager share one AccountInfoManagerImpl.
 */
package com.ixlarix.android.sdk

import android.content.Context
import com.ixlarix.android.sdk.account.AccountInfoManager
import com.ixlarix.android.sdk.account.internal.AccountInfoManagerImpl
import com.ixlarix.android.sdk.auth.AuthenticatedTokenManager
import com.ixlarix.android.sdk.auth.PublicTokenManager
import com.ixlarix.android.sdk.auth.internal.AuthenticatedTokenManagerImpl
import com.ixlarix.android.sdk.data.PublicTokenManagerImpl
import com.ixlarix.android.sdk.internal.defaultUserAgent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus
import okhttp3.OkHttpClient

class ArriveConfig private constructor(
    val context: Context,
    val clientId: String,
    val environment: Environment,
    val userAgent: String,
    val okHttpClient: OkHttpClient,
    val authenticatedTokenManager: AuthenticatedTokenManager,
    val publicTokenManager: PublicTokenManager,
    val accountInfoManager: AccountInfoManager,
    val extensions: List<ArriveExtension>,
    val libraryCoroutineScope: CoroutineScope,
    val ioCoroutineDispatcher: CoroutineDispatcher,
    val adyenConfig: AdyenConfig?,
    val environmentUrls: EnvironmentUrls
) {

    class Builder(
        private val context: Context,
        private val clientId: String,
        private val libraryCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default) + CoroutineName("ParkingSDK"),
        private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
    ) {

        private var environment = Environment.PRODUCTION
        private var userAgent: String? = null
        /**
         * When left null, build() creates a new default OkHttpClient.
         */
        private var okHttpClient: OkHttpClient? = null
        private var authenticatedTokenManager: AuthenticatedTokenManager? = null
        private var paymentAuthorizationToken: String? = null
        private var extensions = mutableListOf<ArriveExtension>()
        private var adyenConfig: AdyenConfig? = null
        /**
         * Null unless set through setEnvironmentUrls; otherwise derived from the chosen
         * environment when the config is built.
         */
        private var environmentUrls: EnvironmentUrls? = null

        /**
         * Set the [Environment] of the [ArriveConfig].
         *
         * @param environment the [Environment] to set. Defaults to [Environment.PRODUCTION].
         */
        fun setEnvironment(environment: Environment): Builder {
            this.environment = environment
            return this
        }

        /**
         * Set the user agent string to use for all HTTP requests.
         *
         * @param userAgent the user agent string to use.
         */
        fun setUserAgent(userAgent: String): Builder {
            this.userAgent = userAgent
            return this
        }

        /**
         * Set the [OkHttpClient] of the [ArriveConfig].
         *
         * @param okHttpClient used to make network requests.
         */
        fun setOkHttpClient(okHttpClient: OkHttpClient): Builder {
            this.okHttpClient = okHttpClient
            return this
        }

        /**
         * Extensions are kept in the order they are added, and adding the same one twice keeps
         * both entries.
         */
        fun addExtension(extension: ArriveExtension): Builder {
            this.extensions.add(extension)
            return this
        }

        fun setAdyenClientConfig(adyenConfig: AdyenConfig): Builder {
            this.adyenConfig = adyenConfig
            return this
        }

        /**
         * Fixes the URLs regardless of environment; for example, after setEnvironmentUrls(urls)
         * followed by setEnvironment(SANDBOX), the config uses urls, not the SANDBOX defaults.
         */
        fun setEnvironmentUrls(environmentUrls: EnvironmentUrls): Builder {
            this.environmentUrls = environmentUrls
            return this
        }

        /**
         * Create the [ArriveConfig] with the previously set values.
         */
        fun build(): ArriveConfig {
            // This single instance is both exposed on the config and given to the authenticated
            // token manager, so both see the same account state.
            val accountInfoManager = AccountInfoManagerImpl(context)

            return ArriveConfig(
                context = context,
                clientId = clientId,
                environment = environment,
                userAgent = userAgent.takeIf { !it.isNullOrBlank() }
                    ?: context.defaultUserAgent(),
                okHttpClient = okHttpClient ?: OkHttpClient(),
                authenticatedTokenManager = AuthenticatedTokenManagerImpl(
                    context.applicationContext,
                    accountInfoManager
                ),
                publicTokenManager = PublicTokenManagerImpl(context.applicationContext),
                accountInfoManager = accountInfoManager,
                extensions = extensions,
                libraryCoroutineScope = libraryCoroutineScope,
                ioCoroutineDispatcher = ioCoroutineDispatcher,
                adyenConfig = adyenConfig,
                environmentUrls = environmentUrls ?: EnvironmentUrls(environment = environment)
            )
        }
    }

}
