/*
 * Icon lambdas for a credit card form: a CVV graphic, a camera icon and a search icon. The CVV
 * graphic is drawn with Image, so the drawable keeps its own colors. The camera and search icons
 * are Icon composables tinted from AppTheme3.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The content description is a fixed English literal, not a string resource.
 */
val cvvIcon: @Composable () -> Unit = {
    Image(painter = painterResource(id = R.drawable.ic_icon_cvv_v2), contentDescription = "credit card trailing icons")
}
/**
 * Fixed at 20dp and tinted with the theme's neutral icon color.
 */
val cameraIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_scan_camera),
        contentDescription = "camera trailing icon",
        modifier = Modifier.size(20.dp),
        tint = AppTheme3.colors.neutralIcon
    )
}
/**
 * A null content description means accessibility services ignore this icon. The horizontal padding
 * adds 8dp on each side.
 */
val searchIcon: @Composable () -> Unit = {
    Icon(
        painterResource(id = R.drawable.ic_search_24dp),
        contentDescription = null,
        modifier = Modifier
            .padding(horizontal = 8.dp)
            .wrapContentSize(),
        tint = AppTheme3.colors.primary
    )
}
