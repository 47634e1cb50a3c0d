/*
 * Caches integration tokens from the account service in a local database and serves them by
 * integration type. init follows the login flow, loading tokens on each login and emptying both
 * token tables on logout. loadIntegrationTokens stores the SOD integration in its own table keyed
 * by subtype and every other integration in the integration table. Each getter reads the database
 * first and, when the row is missing or the read throws, reloads from the network once and reads
 * again.
 */
package com.ixlarix.android.sdk.ble.integration

import com.ixlarix.android.sdk.Arrive
import com.ixlarix.android.sdk.NetworkResponse
import com.ixlarix.android.sdk.ble.integration.internal.database.ArriveIntegrationDatabase
import com.ixlarix.android.sdk.ble.integration.internal.database.IntegrationTokenEntity
import com.ixlarix.android.sdk.ble.integration.internal.database.SodTokenEntity
import com.ixlarix.android.sdk.common.integration.Integration

class IntegrationTokenManager internal constructor(
    private val database: ArriveIntegrationDatabase,
    val integrationTypes: List<IntegrationType>
) {

    /**
     * A null ticketId selects the entrance gate token; any other value is used as the exit gate
     * id.
     */
    suspend fun getFlashBleToken(ticketId: Long? = null) =
        getBleIntegrationToken(IntegrationType.BLE_FLASH, ticketId)

    suspend fun getVendBleToken(ticketId: Long? = null): IntegrationToken? {
        return getBleIntegrationToken(IntegrationType.BLE_VEND, ticketId)
    }

    suspend fun getSodIntegrationToken(type: String): String {
        try {
            // requireNotNull throws when no row exists, and the catch turns that into a reload;
            // the retry below throws IllegalArgumentException if the token is still absent.
            return requireNotNull(database.sodTokensDao().getToken(type)?.token)
        } catch (e: Exception) {
            loadIntegrationTokens()
        }
        return requireNotNull(database.sodTokensDao().getToken(type)?.token)
    }

    /**
     * Loads the tokens on login and clears them on logout; suspends for as long as the login state is collected.
     */
    internal suspend fun init() {
        Arrive.configuration.authenticatedTokenManager.isLoggedInFlow().collect { isLoggedIn ->
            if (isLoggedIn) {
                loadIntegrationTokens()
            } else {
                clearIntegrationTokens()
            }
        }
    }

    private suspend fun clearIntegrationTokens() {
        database.integrationTokensDao().deleteAll()
        database.sodTokensDao().deleteAll()
    }

    internal suspend fun loadIntegrationTokens(): List<Integration> {
        val result =
            Arrive.accountService.getIntegrationTokens(integrationTypes.joinToString(separator = ","))
        // Any non-success response returns an empty list and leaves the stored tokens untouched.
        if (result !is NetworkResponse.Success) {
            return listOf()
        }
        val integrations = result.body
        storeSodTokens(integrations)
        storeIntegrationTokens(integrations)
        return integrations
    }

    private suspend fun getBleIntegrationToken(
        integrationType: IntegrationType,
        exitGateId: Long? = null
    ): IntegrationToken? {
        try {
            // Either branch yielding null is turned into an exception by error, so a missing token
            // and a failing query both lead to the same reload.
            val token = if (exitGateId == null) {
                database.integrationTokensDao().getEntranceGateToken(integrationType = integrationType.toString())
            } else {
                database.integrationTokensDao()
                    .getExitGateToken(integrationType = integrationType.toString(), exitGateId)
            } ?: error("Required value was null.")
            return IntegrationToken(
                token = token.token,
                expirationInEpochSeconds = token.expiration
            )
        } catch (e: Exception) {
            loadIntegrationTokens()
        }
        // Unlike the SOD getter, a second miss returns null instead of throwing.
        return if (exitGateId == null) {
            database.integrationTokensDao().getEntranceGateToken(integrationType = integrationType.toString())
        } else {
            database.integrationTokensDao()
                .getExitGateToken(integrationType = integrationType.toString(), exitGateId)
        }?.let {
            IntegrationToken(
                token = it.token,
                expirationInEpochSeconds = it.expiration
            )
        }
    }

    private suspend fun storeIntegrationTokens(integrations: List<Integration>) {
        val integrationTokens = mutableListOf<IntegrationTokenEntity>()
        integrations.forEach { integration ->
            if (integration.integrationType != IntegrationType.SOD.toString()) {
                integrationTokens.addAll(integration.tokens.map {
                    IntegrationTokenEntity(
                        token = it.token,
                        expiration = it.expiresAt,
                        integrationType = integration.integrationType,
                        ticketId = it.ticketId
                    )
                })
            }
        }
        // The collected list is passed even when empty, e.g. when the response holds only a SOD
        // integration.
        database.integrationTokensDao().updateAll(integrationTokens)
    }

    private suspend fun storeSodTokens(integrations: List<Integration>) {
        val sodIntegration =
            integrations.firstOrNull { it.integrationType == IntegrationType.SOD.toString() }
        // With no SOD integration an empty list is passed; a SOD token with a null type makes
        // requireNotNull throw and aborts the load.
        database.sodTokensDao().updateAll(sodIntegration?.tokens?.map {
            SodTokenEntity(
                token = it.token,
                expiration = it.expiresAt,
                subType = requireNotNull(it.type),
                ticketId = it.ticketId
            )
        } ?: listOf())
    }
}
