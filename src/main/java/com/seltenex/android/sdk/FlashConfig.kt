/*
 * Gathers SDK settings through a chained Builder and fills defaults for anything unset. build()
 * then creates the account, authenticated-token and public-token managers and returns them with
 * the settings in one FlashConfig. The environment and its URLs are kept in step: setEnvironment
 * recomputes the URLs only until setEnvironmentUrls has been called, so explicit URLs win whatever
 * the call order.
 */
package com.seltenex.android.sdk

import android.content.Context

import com.seltenex.android.sdk.account.AccountInfoManager
import com.seltenex.android.sdk.account.internal.AccountInfoManagerImpl
import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.seltenex.android.sdk.auth.PublicTokenManager
import com.seltenex.android.sdk.auth.internal.AuthenticatedTokenManagerImpl
import com.seltenex.android.sdk.data.PublicTokenManagerImpl
import com.seltenex.android.sdk.internal.defaultUserAgent

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.plus

import okhttp3.OkHttpClient

/**
 * The constructor is private, so instances come only from Builder.build.
 */
class FlashConfig private constructor(
  val context: Context,
  val clientId: String,
  val environment: Environment,
  val userAgent: String,
  val okHttpClient: OkHttpClient,
  val authenticatedTokenManager: AuthenticatedTokenManager,
  val publicTokenManager: PublicTokenManager,
  val accountInfoManager: AccountInfoManager,
  val extensions: List<FlashExtension>,
  val libraryCoroutineScope: CoroutineScope,
  val ioCoroutineDispatcher: CoroutineDispatcher,
  val adyenConfig: AdyenConfig?,
  val environmentUrls: EnvironmentUrls
) {

  /**
   * By default, library work runs in a scope on Dispatchers.Default named FlashSDK, and blocking
   * work uses Dispatchers.IO.
   */
  class Builder(
    private val context: Context,
    private val clientId: String,
    private val libraryCoroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Default) + CoroutineName("FlashSDK"),
    private val ioCoroutineDispatcher: CoroutineDispatcher = Dispatchers.IO
  ) {
    private var adyenConfig: AdyenConfig? = null
    private var environment: Environment = Environment.PRODUCTION
    /**
     * Computed from the initial PRODUCTION value; setEnvironment updates these URLs unless
     * setEnvironmentUrls has supplied them explicitly.
     */
    private var environmentUrls: EnvironmentUrls = EnvironmentUrls(environment)
    /**
     * Set by setEnvironmentUrls and never cleared; after that, setEnvironment changes only the
     * environment, so custom URLs followed by setEnvironment(other) keep the custom URLs.
     */
    private var environmentUrlsExplicit: Boolean = false
    private var userAgent: String? = null
    private var authenticatedTokenManager: AuthenticatedTokenManager? = null
    private var extensions: MutableList<FlashExtension> = mutableListOf()
    private var okHttpClient: OkHttpClient? = null
    private var paymentAuthorizationToken: String? = null

    fun setUserAgent(userAgent: String): Builder = apply {
      this.userAgent = userAgent
    }

    fun setEnvironment(environment: Environment): Builder = apply {
      this.environment = environment
      if (!environmentUrlsExplicit) {
        this.environmentUrls = EnvironmentUrls(environment)
      }
    }

    fun setEnvironmentUrls(environmentUrls: EnvironmentUrls): Builder = apply {
      this.environmentUrls = environmentUrls
      this.environmentUrlsExplicit = true
    }

    /**
     * Extensions keep their call order and are not deduplicated, so adding the same one twice
     * lists it twice.
     */
    fun addExtension(extension: FlashExtension): Builder = apply {
      this.extensions.add(extension)
    }

    fun setAdyenClientConfig(adyenConfig: AdyenConfig): Builder = apply {
      this.adyenConfig = adyenConfig
    }

    fun setOkHttpClient(okHttpClient: OkHttpClient) = apply {
      this.okHttpClient = okHttpClient
    }

    fun build(): FlashConfig {
      // The account manager gets the context as passed, while both token managers below get its
      // applicationContext.
      val accountInfoManager = AccountInfoManagerImpl(context = context)

      // A null or blank value such as "  " falls back to context.defaultUserAgent().
      val userAgent = userAgent
        ?.takeUnless { it.isBlank() }
        ?: context.defaultUserAgent()
      // Without setOkHttpClient, each build uses a new default OkHttpClient.
      val okHttpClient = okHttpClient ?: OkHttpClient()

      val applicationContext = context.applicationContext

      // Shares the account manager built above and is given libraryCoroutineScope as its external
      // scope.
      val authenticatedTokenManager = AuthenticatedTokenManagerImpl(
        context = applicationContext,
        accountInfoManager = accountInfoManager,
        externalScope = libraryCoroutineScope
      )
      val publicTokenManager = PublicTokenManagerImpl(context = applicationContext)

      // Every build call makes new managers, but the builder's extension list is handed over
      // without copying, so later addExtension calls also change this config's extensions.
      return FlashConfig(
        context = context,
        clientId = clientId,
        environment = environment,
        userAgent = userAgent,
        okHttpClient = okHttpClient,
        authenticatedTokenManager = authenticatedTokenManager,
        publicTokenManager = publicTokenManager,
        accountInfoManager = accountInfoManager,
        extensions = extensions,
        libraryCoroutineScope = libraryCoroutineScope,
        ioCoroutineDispatcher = ioCoroutineDispatcher,
        adyenConfig = adyenConfig,
        environmentUrls = environmentUrls
      )
    }
  }
}
