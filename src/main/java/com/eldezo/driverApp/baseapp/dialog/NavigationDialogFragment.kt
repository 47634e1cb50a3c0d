/*
 * Offers a Material3 chooser listing two navigation apps. When the user picks one, it opens
 * directions to the given coordinates and location label through openDirectionsApplication and
 * then closes itself.
 */
package com.eldezo.driverApp.baseapp.dialog

import android.content.Context
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.core.base.BaseDialogV2
import com.eldezo.driverApp.baseapp.utils.extensions.openDirectionsApplication

class NavigationDialogFragment(val context: Context, val latitude: Double, val longitude: Double, val location: String) :
    BaseDialogV2(context, R.style.Material3AlertDialog) {

    override fun show() {
        val drawableOne = R.drawable.google_maps_ic
        val textOne = context.getString(R.string.google_maps_title)

        val drawableTwo = R.drawable.waze_ic
        val textTwo = context.getString(R.string.waze_title)

        // The order of this list matters, because the adapter position becomes which in the click
        // handler.
        val navigationListData: List<NavigationItem> = listOf(
            NavigationItem(drawableOne, textOne),
            NavigationItem(drawableTwo, textTwo)
        )

        val navigationAdapter = NavigationItemAdapter(context, navigationListData.toList())

        getMaterial3Dialog().run {
            setTitle(R.string.open_with_title)
            // which == 0 passes true for the first entry and false for the second, so reordering
            // the list above flips the flag each entry sends.
            setAdapter(navigationAdapter) { dialog, which ->
                context.openDirectionsApplication(
                    location, latitude, longitude, which == 0, "eldeZo"
                )
                dialog.dismiss()
            }
            setNegativeButton(R.string.action_cancel) { dialog, _ ->
                dialog.dismiss()
            }
            show()
        }
    }
}
