/*
 * Keeps integration tokens from the account service in a local database and hands them out on
 * request. `init` follows the login state: each time the user is logged in, tokens are loaded from
 * the server, and on logout both token tables are cleared. `loadIntegrationTokens` asks for every
 * configured type at once. It sends SOD tokens to the SOD table and all other integrations to the
 * integration-token table. Each getter reads the local table first. On any exception it reloads
 * from the server and reads once more.
 */
package com.seltenex.android.sdk.ble.integration

import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.ble.integration.IntegrationType.BLE_FLASH
import com.seltenex.android.sdk.ble.integration.IntegrationType.BLE_VEND
import com.seltenex.android.sdk.ble.integration.IntegrationType.SOD
import com.seltenex.android.sdk.ble.integration.internal.database.FlashIntegrationDatabase
import com.seltenex.android.sdk.ble.integration.internal.database.IntegrationTokenEntity
import com.seltenex.android.sdk.ble.integration.internal.database.SodTokenEntity
import com.seltenex.android.sdk.common.integration.Integration

class IntegrationTokenManager internal constructor(
    private val database: FlashIntegrationDatabase,
    val integrationTypes: List<IntegrationType>
) {
    suspend fun getVendBleToken(ticketId: Long? = null): IntegrationToken? =
        getBleIntegrationToken(BLE_VEND, ticketId)

    suspend fun getFlashBleToken(ticketId: Long? = null): IntegrationToken? =
        getBleIntegrationToken(BLE_FLASH, ticketId)

    /**
     * If the token is still missing after the reload, the second `requireNotNull` throws
     * `IllegalArgumentException` to the caller.
     */
    suspend fun getSodIntegrationToken(type: String): String = try {
        requireNotNull(database.sodTokensDao().getToken(type)?.token)
    } catch (e: Exception) {
        // Token not available locally: refresh from the server and look it up again.
        loadIntegrationTokens()
        requireNotNull(database.sodTokensDao().getToken(type)?.token)
    }

    private suspend fun getBleIntegrationToken(
        type: IntegrationType,
        ticketId: Long? = null
    ): IntegrationToken? = try {
        // With no `ticketId` this looks up the entrance-gate token for the type; with one it looks
        // up the exit-gate token for that ticket. A miss becomes an `IllegalStateException`, which
        // sends control to the catch block.
        checkNotNull(
            if (ticketId == null) database.integrationTokensDao()
                .getEntranceGateToken(type.toString()) else
                database.integrationTokensDao()
                    .getExitGateToken(
                        type.toString(),
                        ticketId
                    )
        ).let {
            IntegrationToken(
                token = it.token,
                expiration = it.expiration
            )
        }
    } catch (e: Exception) {
        // Token not available locally: refresh from the server and look it up again.
        loadIntegrationTokens()
        (if (ticketId != null) database.integrationTokensDao()
            .getExitGateToken(
                type.toString(),
                ticketId
            ) else
            database.integrationTokensDao()
                .getEntranceGateToken(type.toString()))?.let {
            // The retry returns null on a miss instead of throwing, but any exception from the
            // reload itself still reaches the caller.
            IntegrationToken(
                token = it.token,
                expiration = it.expiration
            )
        }
    }

    private suspend fun clearIntegrationTokens() {
        database.integrationTokensDao().deleteAll()
        database.sodTokensDao().deleteAll()
    }

    internal suspend fun init() {
        // `collect` suspends for as long as the flow keeps emitting, so `init` does not return
        // while collecting.
        Flash.configuration.authenticatedTokenManager.isLoggedInFlow().collect { isLoggedInFlow ->
            if (isLoggedInFlow) {
                loadIntegrationTokens()
            } else {
                clearIntegrationTokens()
            }
        }
    }

    suspend fun loadIntegrationTokens(): List<Integration> {
        val networkResponse = Flash.accountService.getIntegrationTokens(
            integrationTypes.joinToString(",")
        )
        // A failed request leaves both stored tables as they were.
        if (networkResponse !is NetworkResponse.Success) {
            return emptyList()
        }
        // If any SOD token has a null `type`, `storeSodTokens` throws and the non-SOD tokens are
        // not stored.
        storeSodTokens(networkResponse.body)
        storeIntegrationTokens(networkResponse.body)
        return networkResponse.body
    }

    private suspend fun storeIntegrationTokens(integrations: List<Integration>) {
        integrations.filter {
            // SOD entries are excluded here because `storeSodTokens` stores them in their own
            // table.
            it.integrationType != SOD.toString()
        }.flatMap { integration ->
            integration.tokens.map {
                IntegrationTokenEntity(
                    token = it.token,
                    expiration = it.expiresAt,
                    integrationType = integration.integrationType,
                    ticketId = it.ticketId
                )
            }
        }.let {
            database.integrationTokensDao().updateAll(it)
        }
    }

    private suspend fun storeSodTokens(integrations: List<Integration>) {
        (integrations.firstOrNull {
            // Only the first SOD integration is used. If there is none, an empty list is still
            // passed to `updateAll`.
            it.integrationType == SOD.toString()
        }?.tokens?.map {
            SodTokenEntity(
                token = it.token,
                expiration = it.expiresAt,
                type = requireNotNull(it.type),
                ticketId = it.ticketId
            )
        } ?: emptyList<SodTokenEntity>()).let {
            database.sodTokensDao().updateAll(it)
        }
    }
}
