/*
 * Holds one composable lambda that draws the map_pin drawable. Its null content description leaves
 * the image out of accessibility announcements.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.eldezo.driverApp.R

internal object `ComposableSingletons$MapKt` {
    internal val `lambda$-1943436442`: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.map_pin),
            contentDescription = null,
        )
    }
}
