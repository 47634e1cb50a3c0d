/*
 * Shows an overlay dialog that asks the user to turn on notifications and logs analytics for it.
 * show() sends a page view with the ticket id and type, and an impression with the id only. It
 * then inflates, styles and displays the layout, and wires the button once the dialog is visible.
 * A tap records the click, dismisses the dialog and opens this app's notification settings screen.
 * Unlike the alarm dialog, no API level is checked before the launch.
 */
package com.eldezo.driverApp.frictionfree.osl.dialogslegacy

import android.content.Context
import android.content.Intent
import android.provider.Settings
import com.afollestad.materialdialogs.customview.customView
import com.seltenex.android.sdk.ticket.Ticket
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.analytics.AnalyticsDialog
import com.eldezo.driverApp.baseapp.utils.extensions.style
import com.eldezo.driverApp.frictionfree.R

class TurnOnNotificationsDialog(
  private val context: Context,
  private val ticket: Ticket,
) : AnalyticsDialog(context) {

  /**
   * Returns a new map on each call, so the type property set for the page view does not leak into
   * the other events.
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
    dialog.customView(R.layout.dialog_turn_on_notifications)
    dialog.style()
    dialog.show()

    // The lookup runs after show(). A null result leaves the button without a listener.
    val turnOnNotificationButton =
      getDialog().findViewById<MaterialButton>(R.id.turnOnNotificationButton)
    turnOnNotificationButton?.setOnClickListener {
      trackButtonClick(Analytics.ENABLE_NOTIFICATION_BUTTON, properties = getDefaultProperties())
      getDialog().dismiss()
      launchSystemSettings()
    }
  }

  private fun launchSystemSettings() {
    // Inside run, this is the Intent, so startActivity receives the intent that was just
    // configured.
    Intent().run {
      action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
      putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
      context.startActivity(this)
    }
  }

  private fun sendAnalytics() {
    getDefaultProperties().also { properties ->
      properties[Analytics.FRICTION_FREE_TYPE_PROPERTY] = ticket.type
      trackPageView(properties)
    }
    trackButtonImpression(Analytics.ENABLE_NOTIFICATION_BUTTON, properties = getDefaultProperties())
  }

  object Analytics {
    /**
     * This differs from the alarm dialog's button name, so the two prompts are tracked as separate
     * buttons.
     */
    const val ENABLE_NOTIFICATION_BUTTON = "EnableNotification"
    const val TICKET_ID_PROPERTY = "TicketId"
    const val FRICTION_FREE_TYPE_PROPERTY = "FrictionFreeType"
  }
}
