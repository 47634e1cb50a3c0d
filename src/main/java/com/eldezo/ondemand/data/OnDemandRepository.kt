/*
 * Keeps BLE gate access data in step between the account service, the BLE extension's
 * integration-token manager and a local database of vend payloads. Loaded integration tokens are
 * mirrored into the Dalmedex access-code cache, replacing whatever it held before. Each gate
 * opening is stored as an unsent payload and a background worker is enqueued. sendAllBlePayloads
 * then submits the unsent rows, marks successful ones as notified and deletes tokens whose
 * notified rows reach a count of two.
 */
package com.eldezo.ondemand.data

import android.Manifest
import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import com.seltenex.android.sdk.Flash
import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.account.AccountService
import com.seltenex.android.sdk.account.GateAuthorization
import com.seltenex.android.sdk.ble.FlashBleExtension
import com.seltenex.android.sdk.ble.integration.IntegrationType
import com.seltenex.android.sdk.common.integration.Integration
import com.dalmedex.sdk.managers.DalmedexManager
import com.dalmedex.sdk.models.AccessCode
import com.dalmedex.sdk.models.AccessCodes
import com.eldezo.ondemand.data.database.VendPayloadEntity
import com.eldezo.ondemand.data.database.VendPayloadsDao
import com.eldezo.ondemand.internal.SendBleGatePayloadsWorker
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat

/**
 * The default bleExtension is the first FlashBleExtension in Flash's configuration; if none is
 * configured, first throws when the repository is built.
 */
class OnDemandRepository(
    private val application: Application,
    private val accountService: AccountService,
    private val vendPayloadsDao: VendPayloadsDao,
    private val dalmedexManager: DalmedexManager = DalmedexManager.getInstance(),
    private val bleExtension: FlashBleExtension =
        Flash.configuration.extensions.first { it is FlashBleExtension } as FlashBleExtension
) {
    // Converts an ISO timestamp with any offset to UTC and prints it with milliseconds, e.g. 14:30
    // at +02:00 becomes 12:30:00.000 with a Z suffix.
    private fun dalmedexFormattedExpiry(expiry: String): String {
        val dateTime = DateTime.parse(expiry, ISODateTimeFormat.dateTimeParser())
        val utcDateTime = dateTime.withZone(DateTimeZone.UTC)
        return ISODateTimeFormat.dateTime().print(utcDateTime)
    }

    // Reads out every cached access code so that none remain in the manager.
    private fun clearAllAccessCodes(manager: DalmedexManager) {
        // The count is read once before the loop; any exception ends the loop early and is
        // swallowed, so some codes may remain.
        try {
            repeat(manager.accessCodeCount) { manager.accessCode }
        } catch (ex: Exception) { }
    }

    // Only a Success response marks the row as notified; on failure the row keeps hasNotifiedApi
    // false and is picked up again by the next sendAllBlePayloads.
    private suspend fun sendVendPayload(payload: VendPayloadEntity) {
        if (payload.isEntry) {
            accountService.submitBleVendEntryPayload(payload.garageId, payload.laneNumber, payload.payload)
        } else {
            accountService.submitBleVendExitPayload(payload.garageId, payload.laneNumber, payload.payload)
        }.also {
            if (it is NetworkResponse.Success) {
                vendPayloadsDao.insertOrUpdate(payload.copy(hasNotifiedApi = true))
            }
        }
    }

    private fun storeDalmedexIntegrationTokens(integrations: List<Integration>) {
        DalmedexManager.getInstance()!!.run {
            // The old codes are cleared first, so the cache holds only the codes from this load.
            // If no BLE_DALMEDEX integration exists, the cache ends up empty.
            clearAllAccessCodes(this)
            // Only the first integration whose type string equals the BLE_DALMEDEX name is used;
            // its tokens are ignored if tokens is null.
            integrations
                    .firstOrNull { it.integrationType == IntegrationType.BLE_DALMEDEX.toString() }
                    ?.tokens
                    ?.forEach {
                        val accessCode = AccessCode().apply {
                            code = it.token
                            expiry = dalmedexFormattedExpiry(it.expiresAt)
                        }
                        // Each token is cached as its own one-element AccessCodes batch.
                        cacheAccessCodes(AccessCodes(listOf(accessCode)))
                    }
        }
    }

    @SuppressLint("MissingPermission")
    fun isBluetoothEnabled() = BluetoothAdapter.getDefaultAdapter()?.isEnabled ?: false

    fun isLocationPermissionGranted() =
        application.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun clearIntegrationTokens() { clearAllAccessCodes(dalmedexManager) }

    // An empty token list empties the Dalmedex cache instead of keeping stale codes.
    suspend fun loadIntegrationTokens() {
        bleExtension.integrationTokenManager.loadIntegrationTokens()
        .also {
            if (it.isNotEmpty()) {
                storeDalmedexIntegrationTokens(it)
            } else {
                clearIntegrationTokens()
            }
        }
    }

    suspend fun getSodIntegrationToken(type: String) =
        bleExtension.integrationTokenManager.getSodIntegrationToken(type)

    suspend fun getVendBleToken(ticketId: Long? = null) =
        bleExtension.integrationTokenManager.getVendBleToken(ticketId)

    suspend fun getFlashBleToken(ticketId: Long? = null) =
        bleExtension.integrationTokenManager.getFlashBleToken(ticketId)


    suspend fun sendAllBlePayloads(): Boolean {
        vendPayloadsDao.getNonApiNotifiedPayloads().forEach {
            sendVendPayload(it) }

        vendPayloadsDao.getDistinctApiNotifiedTokens()
            .forEach {
                // A token is deleted only when exactly two notified rows share it; any other count
                // keeps it.
                if (vendPayloadsDao.getHasNotifiedApiTokenCount(it) == 2) {
                    vendPayloadsDao.delete(it)
                }
            }

        // The query runs again after sending, so false means at least one submission did not
        // succeed.
        return vendPayloadsDao.getNonApiNotifiedPayloads().isEmpty()
    }

    suspend fun addVendGateOpened(
        token: String,
        tokenExpiration: String,
        garageId: String,
        laneNumber: String,
        payload: String,
        isEntry: Boolean
    ) {
        VendPayloadEntity(
            token = token,
            tokenExpiration = tokenExpiration,
            garageId = garageId,
            laneNumber = laneNumber,
            payload = payload,
            isEntry = isEntry,
            hasNotifiedApi = false
        ).apply {
            // The row is written before the worker is enqueued, so the worker can find it.
            vendPayloadsDao.insertOrUpdate(this)
            SendBleGatePayloadsWorker.enqueueWorkRequest(application)
        }
    }

    suspend fun getVendGateEntryPayload(
        ticketId: Long,
        garageId: String
    ) = getVendBleToken(ticketId)?.token.let { token ->
        if (token != null) {
            vendPayloadsDao.getVendGateEntryPayload(token, garageId)
        } else {
            vendPayloadsDao.getVendGateEntryPayload(garageId)
        }
    }

    suspend fun openDalmedexGate(
        siteId: String,
        nodeId: String,
        accessCode: String
    ): NetworkResponse<GateAuthorization, GateAuthorization> = accountService.openDalmedexGate(
        siteId,
        nodeId,
        accessCode
    )
}
