/*
 * Opens Dalmedex gates for entry and exit behind the on-demand BLE manager contract. Construction
 * prepares the SDK and caches one site. Each open request finds the priority device for the gate
 * type and takes an access code, loading integration tokens first when none are cached. It stamps
 * the code onto the device, then dispatches on the device's interaction method to Bluetooth, the
 * backend, or both raced together. After each attempt that returns a response, a token reload is
 * launched in GlobalScope without being awaited.
 */
package com.eldezo.ondemand.ble.dalmedex

import com.seltenex.android.sdk.NetworkResponse
import com.seltenex.android.sdk.account.GateAuthorization
import com.seltenex.android.sdk.location.ondemand.bleinugo.DalmedexDeviceInfo
import com.dalmedex.sdk.managers.DalmedexManager
import com.dalmedex.sdk.models.AccessCode
import com.dalmedex.sdk.models.AccessCodes
import com.dalmedex.sdk.models.DeviceInteraction
import com.dalmedex.sdk.models.Sites
import com.dalmedex.sdk.types.DeviceInteractionAction
import com.dalmedex.sdk.types.DeviceInteractionIntent
import com.dalmedex.sdk.types.DeviceInteractionMethod
import com.eldezo.ondemand.OnDemandGateResponse
import com.eldezo.ondemand.ble.ondemand.OnDemandBleManager
import com.eldezo.ondemand.data.OnDemandRepository
import com.eldezo.ondemand.utils.BleStartScanException
import com.eldezo.ondemand.utils.GateType
import java.util.concurrent.CopyOnWriteArraySet
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

class DalmedexOnDemandBleManager(
    private val deviceInfo: DalmedexDeviceInfo,
    private val onDemandRepository: OnDemandRepository
) : OnDemandBleManager() {

    /**
     * This SDK manager holds the cached site and the access codes that every method below reads
     * and refills.
     */
    private val dalmedexManager = DalmedexManager.getInstance()

    /**
     * Setup runs once per manager: the Dalmedex config is initialized and the single site from
     * deviceInfo is cached for device lookup.
     */
    init {
        dalmedexManager.initConfig()
        val sites = Sites().apply {
            this.sites = listOf(deviceInfo.toSite())
        }
        dalmedexManager.cacheSites(sites)
    }

    @ExperimentalCoroutinesApi
    private suspend fun openGate(gateType: GateType): OnDemandGateResponse {
        val gateResponse = findPriorityDeviceAndOpenGate(gateType)

        // The reload is not awaited, so the response returns at once, whatever its outcome. An
        // exception not caught below skips this launch.
        GlobalScope.launch {
            onDemandRepository.loadIntegrationTokens()
        }

        return gateResponse
    }

    @ExperimentalCoroutinesApi
    private suspend fun openGate(device: DeviceInteraction): OnDemandGateResponse {
        // A method outside the three listed yields UnknownError without trying to open anything.
        val gateResponse = when (device.method) {
            DeviceInteractionMethod.BLUETOOTH -> dalmedexManager.openGateWithBluetooth(device)
            DeviceInteractionMethod.INTERNET -> openGateWithInternet(device)
            DeviceInteractionMethod.BLUETOOTH_AND_INTERNET -> openGateWithBoth(device)
            else -> OnDemandGateResponse.UnknownError
        }

        // Any non-success response puts the used access code back in the Dalmedex cache.
        if (gateResponse !is OnDemandGateResponse.Success) {
            cacheFailedAccessCode(dalmedexManager, device)
        }

        return gateResponse
    }

    private fun cacheFailedAccessCode(dalmedexManager: DalmedexManager, device: DeviceInteraction) {
        dalmedexManager.cacheAccessCodes(AccessCodes(listOf(device.accessCode)))
    }

    @ExperimentalCoroutinesApi
    private suspend fun findPriorityDeviceAndOpenGate(gateType: GateType): OnDemandGateResponse {
        return try {
            val device = dalmedexManager.findPriorityDevice(gateType)
            // A null code, even after a reload, ends with UnknownError before any open attempt,
            // though a device was found.
            val accessCode = getAccessCode() ?: return OnDemandGateResponse.UnknownError

            // The found device carries the code, OPEN action and direction into every open path below
            // (the SDK files the gate's answer under the code and direction).
            device.apply {
                this.accessCode = accessCode
                this.action = DeviceInteractionAction.OPEN
                this.intent = if (gateType == GateType.ENTER) DeviceInteractionIntent.ENTRY else DeviceInteractionIntent.EXIT
            }
            openGate(device)
        } catch (e: TimeoutCancellationException) {
            OnDemandGateResponse.GateNotFound
        } catch (e: BleStartScanException) {
            OnDemandGateResponse.FailedToStartBleScan
        }
    }

    private suspend fun getAccessCode(): AccessCode? {
        // Tokens are loaded and awaited only when the cached count is zero or below, so
        // getAccessCode can still return null afterwards.
        if (dalmedexManager.getAccessCodeCount() <= 0) {
            onDemandRepository.loadIntegrationTokens()
        }
        return dalmedexManager.getAccessCode()
    }

    @ExperimentalCoroutinesApi
    private suspend fun openGateWithBoth(device: DeviceInteraction): OnDemandGateResponse = coroutineScope {
        // run in parallel
        val gateResponseSet = CopyOnWriteArraySet<Deferred<OnDemandGateResponse>>(
            listOf(
                // use internet
                async {
                    openGateWithInternet(device)
                },

                // use bluetooth
                async {
                    dalmedexManager.openGateWithBluetooth(device)
                },
            )
        )
        val results = ArrayList<OnDemandGateResponse>()

        // Each select waits for whichever pending request finishes first. For example, if internet
        // gives UnknownError first, size is 1 and the loop continues; if Bluetooth then gives
        // Success, the loop stops. A first Success stops the loop at once, but the other request
        // is not cancelled, and coroutineScope returns only after it also finishes.
        do {
            val shouldContinue = select<Boolean> {
                gateResponseSet.forEach { deferred ->
                    deferred.onAwait {
                        // Removing the finished deferred makes the next select wait only on the
                        // one still pending, instead of picking the completed one again.
                        gateResponseSet.remove(deferred)
                        results.add(it)
                        it !is OnDemandGateResponse.Success && results.size != 2
                    }
                }
            }

        } while (shouldContinue)

        // The first success wins; with no success, the result that finished second is returned.
        return@coroutineScope results.firstOrNull { it is OnDemandGateResponse.Success } ?: results.last()
    }

    private suspend fun openGateWithInternet(device: DeviceInteraction): OnDemandGateResponse {
        // The node id is the barrier id as a string, and the code is the one set on the device
        // before dispatch.
        return when (val response = onDemandRepository.openDalmedexGate(
            siteId = deviceInfo.siteId,
            nodeId = device.barrier.id.toString(),
            accessCode = device.accessCode.code
        )) {
            is NetworkResponse.Success -> {
                // Only an authorized action counts as success, and it reports the access code and
                // its expiry as the token. An unauthorized answer and both error kinds map to
                // UnknownError.
                if ((response.body as GateAuthorization).actionAuthorized) {
                    OnDemandGateResponse.Success(
                        integrationType = "ble_dalmedex",
                        token = device.accessCode.code,
                        tokenExpiration = device.accessCode.expiry
                    )
                } else {
                    OnDemandGateResponse.UnknownError
                }
            }
            is NetworkResponse.ServerError -> OnDemandGateResponse.UnknownError
            is NetworkResponse.NetworkError -> OnDemandGateResponse.UnknownError
        }
    }

    override suspend fun openEntranceGate(): OnDemandGateResponse {
        return openGate(GateType.ENTER)
    }

    /**
     * Exit differs from entrance only in the gate type it passes on, which drives the device
     * lookup and the EXIT intent.
     */
    override suspend fun openExitGate(ticketId: Long): OnDemandGateResponse {
        return openGate(GateType.EXIT)
    }
}
