package com.eldezo.driverApp.baseapp.compose.dialogs

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Composable slot lambdas hold the calendar icon. The content description is empty, so
 * accessibility services treat the icon as decorative.
 */
private val calendarIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_calendar_icon),
        contentDescription = "",
        tint = AppTheme3.colors.neutralSubtle
    )
}

/**
 * Same decorative treatment as the calendar icon, drawing the clock with the neutral subtle tint.
 */
private val clockIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_clock),
        contentDescription = "",
        tint = AppTheme3.colors.neutralSubtle
    )
}
