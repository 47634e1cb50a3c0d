/*
 * Lets the user pick a maps app to navigate to the given coordinates and place name. show builds a
 * two-row ItemAdapter and passes it, with the title and cancel strings, to the material3Dialog
 * chain. The row handler forwards the choice to NavigationUtils.startNavigation and then dismisses
 * the dialog.
 */
package com.ixlarix.android.baseapp.dialog

import android.content.Context
import com.ixlarix.android.baseapp.AppIcons
import com.ixlarix.android.baseapp.AppResources
import com.ixlarix.android.baseapp.AppStrings
import com.ixlarix.android.baseapp.core.base.BaseDialogFragment2
import com.ixlarix.android.baseapp.utils.extensions.NavigationUtils

class NavigationDialogFragment(
    private val context: Context,
    private val latitude: Double,
    private val longitude: Double,
    private val location: String
) : BaseDialogFragment2(context, AppResources.navigationDialogTheme) {

    fun show() {
        // Row order matters, because the handler below treats index 0 as Google Maps and any other
        // index as the other maps app.
        val items: Array<ListItem> = arrayOf(
            ListItem(AppIcons.googleMaps, context.getString(AppStrings.googleMaps)),
            ListItem(AppIcons.otherMapsApp, context.getString(AppStrings.otherMapsApp))
        )
        val adapter = ItemAdapter(context, items.toList())
        material3Dialog
            .B(AppStrings.navigationDialogTitle)
            .c(adapter) { dialog, which ->
                val isGoogleMap = 0 == which
                NavigationUtils.startNavigation(
                    context = context,
                    location = location,
                    lat = latitude,
                    lng = longitude,
                    isGoogleMap = isGoogleMap,
                    operationName = "spotFinder"
                )
                dialog.dismiss()
            }
            .x(AppStrings.cancel) { dialog, _ -> dialog.dismiss() }
            .o()
    }
}
