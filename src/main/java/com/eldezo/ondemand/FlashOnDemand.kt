package com.eldezo.ondemand

import android.app.Application
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.auth.AuthenticatedTokenManager
import com.dalmedex.sdk.managers.DalmedexManager
import com.eldezo.ondemand.ble.dalmedex.init
import com.eldezo.ondemand.data.OnDemandRepository
import com.eldezo.ondemand.data.database.OnDemandDatabase
import com.eldezo.ondemand.internal.SendBleGatePayloadsWorker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

/**
 * The FlashOnDemand class represents the entry point to the OnDemand SDK. You configure the SDK with Flash-specific details and then get a instance
 * of the class to use.
 *
 * @see Flash
 */
public class FlashOnDemand private constructor(
    internal val application: Application,
) {
    /**
     * Property initializers run in declaration order, so the database must exist before the
     * repository below reads its DAO.
     */
    private val ondemandDatabase = OnDemandDatabase.getInstance(application)
    /**
     * Read from Flash's configuration when this instance is built, so Flash must be configured
     * before init is called.
     */
    private val authenticatedTokenManager: AuthenticatedTokenManager = Flash.configuration.authenticatedTokenManager

    internal val onDemandRepository =
        OnDemandRepository(
            application = application,
            accountService = Flash.accountService,
            vendPayloadsDao = ondemandDatabase.vendPayloadsDao(),
        )

    init {
        // Init dalmedex
        DalmedexManager.getInstance().init(application)
        // This scope is never cancelled, so the collector lives as long as the process and follows
        // every login and logout after startup.
        MainScope().launch(Dispatchers.IO) {
            authenticatedTokenManager.isLoggedInFlow().collect { isAuthenticated ->
                if (isAuthenticated) {
                    // Each login emission reloads integration tokens, and each logout emission
                    // clears them.
                    onDemandRepository.loadIntegrationTokens()
                } else {
                    onDemandRepository.clearIntegrationTokens()
                }
            }
        }

        // Runs on every construction, and the companion guard allows only one construction per
        // process.
        SendBleGatePayloadsWorker.enqueueWorkRequest(application)
    }

    public companion object {
        @Volatile
        private var instance: FlashOnDemand? = null

        /**
         * Initializes the OnDemand SDK. You should call this in your `Application` class. Doing so
         * sets up the correct environment and gives OnDemand a reference to your Android application.
         *
         * @param application the reference to your Android Application object
         */
        @JvmStatic
        public fun init(application: Application) {
            // The lock keeps two concurrent init calls from both seeing null and building two
            // instances.
            synchronized(this) {
                if (instance != null) {
                    // A second call throws instead of replacing the instance, so the collector and
                    // work request are set up only once.
                    throw IllegalStateException("Flash has already been initialized")
                }
                instance =
                    FlashOnDemand(
                        application = application,
                    )
            }
        }

        /**
         * Get an instance of the OnDemand SDK from which you can access the various service.
         *
         * @see FlashOnDemand
         */
        @JvmStatic
        public fun getInstance(): FlashOnDemand =
            instance ?: (
                synchronized(this) {
                    // The volatile read outside the lock serves the common case; the locked
                    // re-read only decides whether to throw.
                    instance ?: throw IllegalStateException("FlashBle not initialized")
                }
            )
    }
}
