/*
 * Opens an entrance or exit gate over Bluetooth through a newly created Flash gate manager, using
 * a token from the repository. Each call creates the manager on the main thread, pauses, sends the
 * open request, disconnects, then reloads tokens in the background; any Exception along the way
 * becomes UnknownError.
 */
package com.eldezo.ondemand.ble.flash

import com.eldezo.ondemand.OnDemandGateResponse
import com.eldezo.ondemand.ble.ondemand.OnDemandBleManager
import com.eldezo.ondemand.data.OnDemandRepository
import com.eldezo.ondemand.internal.InternalFlashGateManager
import com.eldezo.ondemand.internal.createInternalFlashGateManager
import com.eldezo.ondemand.utils.GateType
import com.eldezo.ondemand.utils.TokenNotFoundException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ExperimentalCoroutinesApi
internal class FlashOnDemandBleManager(
    private val onDemandRepository: OnDemandRepository
) : OnDemandBleManager() {

    /**
     * Reassigned on each openGate call.
     */
    private lateinit var flashGateManager: InternalFlashGateManager

    private suspend fun openGate(
        gateType: GateType,
        ticketId: Long? = null
    ): OnDemandGateResponse {
        flashGateManager = withContext(Dispatchers.Main) {
            createInternalFlashGateManager()
        }

        //short pause after creating the gate manager
        try {
            // If the call is cancelled during this 200 ms wait, the new manager is disconnected
            // before the cancellation is rethrown.
            delay(200)
        } catch (e: CancellationException) {
            flashGateManager.cancelAndDisconnect()
            throw e
        }

        val response = try {
            // A null token becomes TokenNotFoundException, which the catch below maps to
            // UnknownError.
            val token = onDemandRepository.getFlashBleToken(ticketId)
                ?: throw TokenNotFoundException("No Flash Tokens Available")

            flashGateManager.openOnDemandGate(
                type = gateType,
                token = token.token,
                expiration = token.expiration
            )
        } catch (ex: Exception) {
            OnDemandGateResponse.UnknownError
        }

        // Reached on success and failure alike, so the connection is closed before returning.
        flashGateManager.cancelAndDisconnect()
        // Not awaited: openGate returns while the token reload runs in a new main scope.
        MainScope().launch {
            onDemandRepository.loadIntegrationTokens()
        }

        return response
    }

    suspend override fun getEntranceGateToken(): String? = onDemandRepository.getFlashBleToken()?.token

    suspend override fun openEntranceGate(): OnDemandGateResponse = openGate(GateType.ENTER)

    suspend override fun openExitGate(ticketId: Long): OnDemandGateResponse = openGate(GateType.EXIT, ticketId)

}
