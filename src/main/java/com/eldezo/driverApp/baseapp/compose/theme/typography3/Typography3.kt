package com.eldezo.driverApp.baseapp.compose.theme.typography3

import androidx.compose.material3.Typography

/**
 * The app's Material 3 type scale; AppTypography3 derives every named style from it.
 */
fun getTypography3(): AppTypography3 = AppTypography3(Typography())
