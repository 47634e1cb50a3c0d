/*
 * Holds one composable lambda that draws the 15dp close icon in the theme's secondary colour,
 * labelled with the accessibility_close string. Because it is a val on an object, every use shares
 * the one lambda instance.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

internal object `ComposableSingletons$MapControlsKt` {
    internal val `lambda$507952032`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_15dp),
            tint = AppTheme3.colors.secondary,
            contentDescription = stringResource(R.string.accessibility_close)
        )
    }
}
