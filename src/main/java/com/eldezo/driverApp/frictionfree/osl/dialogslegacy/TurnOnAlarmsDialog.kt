/*
 * Shows an overlay dialog that asks the user to allow exact alarms, records analytics for it, and
 * on the button tap opens the system exact-alarm permission screen for this app. show() logs a
 * page view and a button impression first, then inflates, styles and displays the dialog, and only
 * after that attaches the click handler. The click handler records the click, dismisses the dialog
 * and then launches settings. Every analytics event starts from a fresh map keyed by the ticket
 * id.
 */
package com.eldezo.driverApp.frictionfree.osl.dialogslegacy

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import com.afollestad.materialdialogs.customview.customView
import com.seltenex.android.sdk.ticket.Ticket
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.analytics.AnalyticsDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.frictionfree.R

class TurnOnAlarmsDialog(
  private val context: Context,
  private val ticket: Ticket,
) : AnalyticsDialog(context) {

  /**
   * A new map is built on each call, so the ticket type added in sendAnalytics stays out of the
   * impression and click events.
   */
  private fun getDefaultProperties(): HashMap<String, String> =
    HashMap<String, String>().apply {
      put(Analytics.TICKET_ID_PROPERTY, ticket.id.toString())
    }

  override val pageName: String = "EnableNotification"

  override val pageType: String = "Overlay"

  override fun show() {
    sendAnalytics()
    val dialog = getDialog()
    dialog.customView(R.layout.dialog_turn_on_alarms)
    dialog.style()
    dialog.show()

    // The button is looked up after show(), and the safe call means that if the lookup returns
    // null, no listener is set and the tap does nothing.
    val turnOnAlarmsButton = getDialog().findViewById<MaterialButton>(R.id.turnOnAlarmsButton)
    turnOnAlarmsButton?.setOnClickListener {
      trackButtonClick(Analytics.ENABLE_NOTIFICATION_BUTTON, properties = getDefaultProperties())
      getDialog().dismiss()
      launchSystemSettings()
    }
  }

  private fun launchSystemSettings() {
    // The exact-alarm permission screen only exists from Android 12 (API 31)
    if (Build.VERSION.SDK_INT >= 31) {
      // Below API 31 nothing is launched, so the tap only records the click and closes the dialog.
      val intent = Intent().apply {
        action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
        putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
      }
      context.startActivity(intent)
    }
  }

  private fun sendAnalytics() {
    getDefaultProperties().also { properties ->
      properties[Analytics.FRICTION_FREE_TYPE_PROPERTY] = ticket.type
      trackPageView(properties)
    }
    // This map is fresh and has only the ticket id, not the type.
    trackButtonImpression(Analytics.ENABLE_NOTIFICATION_BUTTON, properties = getDefaultProperties())
  }

  object Analytics {
    const val ENABLE_NOTIFICATION_BUTTON = "EnableAlarm"
    const val TICKET_ID_PROPERTY = "TicketId"
    const val FRICTION_FREE_TYPE_PROPERTY = "FrictionFreeType"
  }
}
