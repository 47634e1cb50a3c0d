/*
 * Opens a reservation gate in two suspending steps. First it waits until the callback object
 * reports a non-empty list of in-range beacons. Then it sends an entry or exit request and turns
 * the integer in the callback's reply into a ReservationGateResponse. Each step uses
 * suspendCancellableCoroutine under a 10-second timeout, and nullable lambda fields connect the
 * listener callbacks to the waiting coroutine. Those fields are set before waiting and cleared
 * when the coroutine resumes or is cancelled. openReservationGate catches failures and maps them
 * to response values.
 */
package com.ixlarix.android.sdk.ble.internal

import android.os.Parcelable
import com.ixlarix.android.sdk.Arrive
import com.ixlarix.android.sdk.ble.reservation.ReservationGateResponse
import com.seltenex.flashaccess.c
import com.seltenex.flashaccess.d
import com.seltenex.flashaccess.g
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import java.util.ArrayList
import kotlin.coroutines.resumeWithException

internal class InternalFlashGateManager(private val flashGateManager: g) {

  /**
   * Forwards only four callbacks, to the lambda fields below; all the other callbacks are ignored.
   */
  private val listener = object : g.a {
    override fun onDiscoveredBeacons(p0: ArrayList<Parcelable>?) {}
    override fun onTransientTicket(ticket: String) {}
    override fun onPricePresented(price: Double) {
      ratePresentedListener?.invoke()
    }
    override fun onStatusSuccess() {}
    override fun onServiceDisconnected() {}
    override fun onRateAccepted() {}
    // An empty list does not wake the waiting coroutine.
    override fun onDiscoveredInRangeBeacons(beacons: ArrayList<Parcelable>) {
      if (beacons.isNotEmpty()) {
        beaconsDiscoveredListener?.invoke()
      }
    }
    override fun onTicket(p0: String?) {}
    override fun onStatusError(p0: String?) {}
    override fun onCheckOutTransientResponse(response: d) {
      checkOutOutListener?.invoke(response)
    }
    override fun onServiceInitialized() {}
    override fun onCheckInTransientResponse(response: c) {
      checkInListener?.invoke(response)
    }
  }

  init {
    flashGateManager.l(listener)
  }

  private var ratePresentedListener: (() -> Unit)? = null
  private var checkInListener: ((response: c) -> Unit)? = null
  private var checkOutOutListener: ((response: d) -> Unit)? = null
  private var beaconsDiscoveredListener: (() -> Unit)? = null

  @Throws()
  private suspend fun findInRangeBeacons() {
    val context = Arrive.configuration.context

    val altBeaconScanFailedHelper = AltBeaconScanFailedHelper(context)

    // Clears both the beacon lambda and the scan-failure listener, so neither outlives this single
    // wait.
    fun clearListeners() {
      beaconsDiscoveredListener = null
      altBeaconScanFailedHelper.unregisterListener()
    }

    flashGateManager.f()

    // On timeout, cancellation runs invokeOnCancellation, which clears the listeners, and the
    // TimeoutCancellationException reaches openReservationGate.
    withTimeout(TIMEOUT){
      suspendCancellableCoroutine<Unit> { cont ->
        altBeaconScanFailedHelper.registerListener { e ->
          clearListeners()
          // The error passed to the helper's listener is thrown from findInRangeBeacons.
          cont.resumeWithException(e)
        }

        beaconsDiscoveredListener = {
          clearListeners()
          cont.resume(Unit) {}
        }

        cont.invokeOnCancellation { clearListeners() }
      }
    }

  }

  @Throws()
  private suspend fun openReservationEntranceGate(token: String): ReservationGateResponse {
    return withTimeout(TIMEOUT) {
      suspendCancellableCoroutine { cont ->
        checkInListener = { result ->
          checkInListener = null
          cont.resume(
            result.
            b().
            toReservationGateResponse()
          ) {}
        }

        // Clearing the lambda on cancellation stops a late reply from resuming a coroutine that is
        // already finished.
        cont.invokeOnCancellation {
          checkInListener = null
        }

        // The lambda is assigned before the request is sent, so a reply that arrives at once is
        // still caught.
        flashGateManager.d(
          flashAppID(),
          flashAuthKey(),
          token
        )
      }
    }
  }

  @Throws()
  private suspend fun openReservationExitGate(token: String) = withTimeout(TIMEOUT){
    suspendCancellableCoroutine<ReservationGateResponse> { cont ->
      checkOutOutListener = { result ->
        checkOutOutListener = null
        cont.resume(
          result.a()
            .toReservationGateResponse()
        ) {}
      }

      cont.invokeOnCancellation {
        checkOutOutListener = null
      }

      flashGateManager.e(
        flashAppID(),
        flashAuthKey(),
        token
      )
    }
  }

  @Throws()
  internal fun Int.toReservationGateResponse() = when(this) {
    1 -> ReservationGateResponse.Success
    2 -> ReservationGateResponse.AlreadyUsed
    4 -> ReservationGateResponse.FacilityFull
    5 -> ReservationGateResponse.UnknownError
    else -> ReservationGateResponse.UnknownError
  }

  fun cancelAndDisconnect() {

    // Any exception from this block is swallowed, so the three calls after it always run.
    try {
      flashGateManager.i()?.also {
        it.o1()?.run {
          b0(it.q1())
          a0(it.q1())
          d0(it)
        }
      }
    } catch (e: Exception) {
      //do nothing
    }

    flashGateManager.b()
    flashGateManager.h()
    flashGateManager.m()
  }

  /**
   * Beacon discovery must succeed before the gate request is sent. For example, if no beacons
   * arrive within 10 s, the result is Timeout.
   */
  suspend fun openReservationGate(type: GateType, token: String): ReservationGateResponse {
    return try {
      findInRangeBeacons()
      if (type == GateType.ENTER) {
        openReservationEntranceGate(token)
      } else {
        openReservationExitGate(token)
      }
    } catch(e: BleStartScanException) {
      ReservationGateResponse.FailedToStartBleScan
    } catch(e: TimeoutCancellationException) {
      ReservationGateResponse.Timeout
    } catch(e: Exception) {
      ReservationGateResponse.UnknownError
    }
  }

  companion object {
    /**
     * Timeout in milliseconds: 10 × 1000 = 10000.
     */
    private const val TIMEOUT = 10L * 1000L

    init {
      // Loads the native library that provides the two external functions; this runs when the
      // companion object is initialized.
      System.loadLibrary("secrets")
    }
  }

  private external fun flashAppID(): String

  private external fun flashAuthKey(): String
}
