/*
 * Defines the fixed Compose colors that AppColors3 exposes beside its scheme-based roles. Each
 * value is a 0xAARRGGBB literal, where the top byte is alpha. Several values repeat across groups.
 */
package com.eldezo.driverApp.baseapp.compose.theme.colors3

import androidx.compose.ui.graphics.Color

val lightBorderColor = Color(0xFFCCCCCC)
/**
 * copy keeps the RGB channels and replaces only alpha. The fully opaque 0xFF source alpha
 * therefore becomes 6% opacity.
 */
val exitWarningBackground = Color(0xFFFF9E1A).copy(alpha = 0.06f)

/**
 * The alpha byte 0x80 is 128 of 255, which is about 50% opacity over black.
 */
val translucentOverlay = Color(color = 0x80000000)
val onStreetFree = Color(color = 0xFF4FDDE0)
val onStreetMetered = Color(color = 0xFF00309C)
val onStreetProhibited = Color(color = 0xFFEC1313)
val ratingEmpty = Color(color = 0xFFA5ACB5)
val separator = Color(color = 0xFF8A9BA4)
val lightSeperator = Color(color = 0xFFD6DFE5)
val warning = Color(color = 0xFFFFF8DB)
val onWarning = Color(color = 0xFF7B581B)
val toolbarText = Color(color = 0xFFFFFFFF)
val memo = Color(color = 0xFFFFF5E5)

val shareStatusTransferredTextColor = Color(0xFF007A58)
val shareStatusTransferredBackgroundColor = Color(0xFFDFFBE4)

val shareStatusPendingTransferTextColor = Color(0xFF9E6100)
val shareStatusPendingTransferBackgroundColor = Color(0xFFFFF8DB)

val dividerColor = Color(0xFF415765)

val textTertiary = Color(0xFF8C8C8C)
val textSecondary = Color(0xFF424243)
val textPrimary = Color(0xFF121212)

/**
 * Information
 */

val neutralBackground = Color(0xFFF4F4F4)
val neutralText = Color(0xFF121212)
val neutralBorder = Color(0xFFD1D1D1)
val neutralSubtle = Color(0xFF8C8C8C)
private val neutralIconSubtle = Color(0xFFAEAFB2)
val neutralIcon = Color(0xFF606062)

val informationBackground = Color(0xFFEBEFFF)
val informationText = Color(0xFF3257C8)

val successBackground = Color(0xFFDFFBE4)
val successText = Color(0xFF007A58)
val successIcon = Color(0xFF00A375)

/**
 * This is the same value as warning and shareStatusPendingTransferBackgroundColor.
 */
val warningBackground = Color(0xFFFFF8DB)
val warningText = Color(0xFF9E6100)
val warningIcon = Color(0xFFBC7D24)

val criticalBackground = Color(0xFFFFF5F8)
val criticalText = Color(0xFFBF132F)
val criticalIcon = Color(0xFFE04A62)

val surfaceSecondary = Color(0xFFF7F7F7)

val surfaceSelected = Color(0xFFEBEFFF)

val snackbarCriticalBorder = Color(0xFFF88D9E)
val snackbarWarningBorder = Color(0xFFE2A22C)
val snackbarSuccessBorder = Color(0xFF00C288)
val snackbarInfoBorder = Color(0xFF8C9EE8)
