/*
 * A dialog that restarts Bluetooth by switching the adapter off and reacting to the system's state
 * broadcasts. Pressing the dialog's button makes the dialog non-cancelable, registers the receiver
 * and disables the adapter. STATE_OFF schedules re-enabling, and STATE_ON or ERROR dismisses the
 * dialog and unregisters the receiver. One handler holds the pending enable and a 10-second
 * timeout, and the timeout ends the dialog the same way if no final state arrives.
 */
package com.eldezo.driverApp.frictionfree.ui

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import androidx.compose.runtime.internal.StabilityInferred
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.baseapp.ui.MaterialProgressButton
import com.eldezo.driverApp.baseapp.utils.enableBluetooth
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.frictionfree.R

@StabilityInferred(parameters = 0)
class RestartBluetoothDialog(val context: Context) : BaseDialog(context) {

    private val handler = Handler()

    /**
     * The timeout ends the dialog through the same dismissal path as a successful restart.
     */
    private val timeoutRunnable = Runnable { dismissAndUnregisterReceiver() }

    private val bluetoothReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (BluetoothAdapter.ACTION_STATE_CHANGED == intent.action) {
                val state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
                when (state) {
                    BluetoothAdapter.ERROR,
                    BluetoothAdapter.STATE_ON -> dismissAndUnregisterReceiver()
                    // Once the adapter is off, turn it back on shortly after
                    BluetoothAdapter.STATE_OFF -> {
                        // Clearing all pending posts drops the first timeout and any earlier
                        // enable, so exactly one enable and a fresh 10-second timeout are queued.
                        handler.removeCallbacksAndMessages(null)

                        handler.postDelayed({ enableBluetooth() }, 500)
                        handler.postDelayed(timeoutRunnable, 10000)
                    }
                }
            }
        }
    }

    private fun dismissAndUnregisterReceiver() {
        // Removing the timeout keeps it from running a second dismissal after this one.
        handler.removeCallbacks(timeoutRunnable)
        dialog.dismiss()
        context.unregisterReceiver(bluetoothReceiver)
    }

    @SuppressLint("MissingPermission")
    private fun restartBluetooth() {
        // If Bluetooth is already off, it is simply turned on and the dialog closes; no receiver
        // is registered on this path.
        if (!BluetoothAdapter.getDefaultAdapter().isEnabled) {
            enableBluetooth()
            dialog.dismiss()
            return
        }

        // The timeout is armed before disabling, so the dialog still closes if no state broadcast
        // ever arrives.
        handler.postDelayed(timeoutRunnable, 10000)

        context.registerReceiver(
            bluetoothReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
        BluetoothAdapter.getDefaultAdapter().disable()
    }

    override fun show() {
        val dialog = this.dialog
        dialog.customView(R.layout.dialog_restart_bluetooth)
        dialog.style()
        dialog.show()

        val button = this.dialog.findViewById<MaterialProgressButton>(R.id.resetBluetoothButton)
        button?.setOnClickListener {
            // Making the dialog non-cancelable keeps the user from closing it mid-restart while
            // the receiver is registered.
            this.dialog.cancelable(false)
            button?.showLoading()

            restartBluetooth()
        }
    }
}
