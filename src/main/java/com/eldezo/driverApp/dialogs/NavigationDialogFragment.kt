/*
 * Lets the user choose between two navigation apps to reach the given location and coordinates.
 * show() builds a two-entry list, wraps it in NavigationItemAdapter and hands it to
 * material3Dialog. When an entry is picked, it calls AppInstallUtils.openNavigation with the
 * stored location, latitude and longitude, then dismisses the dialog.
 */
package com.eldezo.driverApp.dialogs

import android.content.Context
import com.ixlarix.android.baseapp.dialog.BaseMaterialDialog
import com.eldezo.driverApp.DrawableIds
import com.eldezo.driverApp.StringIds
import com.eldezo.driverApp.utils.AppInstallUtils

class NavigationDialogFragment(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double,
    private val location: String
) : BaseMaterialDialog(context, com.eldezo.driverApp.StyleIds.MaterialAlertDialogTheme) {
    override fun show() {
        // The order here must match the click handler below. Picking Waze gives which = 1, so
        // false is passed to openNavigation, and swapping the two entries would invert the choice.
        val navigationItems = listOf(
            NavigationItem(DrawableIds.ic_google_maps_48, context.getString(StringIds.google_maps)),
            NavigationItem(DrawableIds.ic_waze, context.getString(StringIds.waze))
        ).toMutableList()
        // The adapter receives a mutable copy of the two items together with the context used for
        // inflating them.
        val adapter = NavigationItemAdapter(context, navigationItems)

        material3Dialog
            .B(StringIds.navigation_dialog_title)
            .c(adapter) { dialog, which ->
                // The first entry is Google Maps
                AppInstallUtils.openNavigation(
                    context, location, latitude, longitude,
                    which == 0
                )
                dialog.dismiss() // Close the dialog
            }
            .x(StringIds.cancel) { dialog, _ -> dialog.dismiss() }
            .o()
    }
}
