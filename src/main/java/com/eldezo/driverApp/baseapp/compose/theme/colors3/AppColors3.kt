/*
 * Wraps a Material 3 ColorScheme and turns it into the app's named color roles. Each property is
 * set once, when the object is built. Some properties are read from the wrapped scheme, and the
 * rest are copied from the top-level constants in Colors.kt. Only the scheme-based values change
 * when a different scheme is passed in. The constant-based values are the same in every instance.
 */
package com.eldezo.driverApp.baseapp.compose.theme.colors3

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * As a data class with a single constructor parameter, equals, hashCode and copy look only at
 * defaultColors. Calling copy(defaultColors = other) builds a new instance, so every scheme-based
 * property is read again from the new scheme.
 */
data class AppColors3(
    val defaultColors: ColorScheme
) {
    val primary: Color = defaultColors.primary
    /**
     * The scheme's roles shift by one step. primaryVariant takes the scheme's secondary, and
     * secondary and secondaryVariant take its tertiary and tertiaryContainer.
     */
    val primaryVariant: Color = defaultColors.secondary
    val onPrimary: Color = defaultColors.onPrimary

    val secondary: Color = defaultColors.tertiary
    val secondaryVariant: Color = defaultColors.tertiaryContainer
    val onSecondary: Color = defaultColors.onTertiary

    val surface: Color = defaultColors.surface
    val onSurface: Color = defaultColors.onSurface

    val background: Color = defaultColors.background
    val onBackground: Color = defaultColors.onBackground

    /**
     * accent and textLink read the same tertiary slot as secondary, so all three properties always
     * hold the same color.
     */
    val accent: Color = defaultColors.tertiary

    val error: Color = defaultColors.error
    val onError: Color = defaultColors.onError

    val textLink: Color = defaultColors.tertiary
    /**
     * The top-level constants share their names with these properties. An unqualified textPrimary
     * here would refer to this property inside its own initializer, so the package path is needed
     * to reach the constant in Colors.kt.
     */
    val textPrimary: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.textPrimary
    val textSecondary: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.textSecondary
    val textTertiary: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.textTertiary

    val warning: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.warning
    val onWarning: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.onWarning

    val toolbarText: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.toolbarText
    val lightSeperator: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.lightSeperator

    val onStreetFree: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.onStreetFree
    val onStreetMetered: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.onStreetMetered
    val onStreetProhibited: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.onStreetProhibited
    val ratingEmpty: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.ratingEmpty
    val separator: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.separator
    val shareStatusTransferredTextColor: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.shareStatusTransferredTextColor
    /**
     * The property names drop "Transfer", but they map to the shareStatusPendingTransfer constants
     * in Colors.kt.
     */
    val shareStatusPendingBackgroundColor: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.shareStatusPendingTransferBackgroundColor
    val shareStatusTransferredBackgroundColor: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.shareStatusTransferredBackgroundColor
    val shareStatusPendingTextColor: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.shareStatusPendingTransferTextColor
    val translucentOverlay: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.translucentOverlay
    val memo: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.memo
    val lightBorderColor: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.lightBorderColor
    val exitWarningBackground: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.exitWarningBackground
    val dividerColor: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.dividerColor

    /**
     * Information
     */

    val neutralSubtle: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.neutralSubtle
    /**
     * Reads the same constant as neutralSubtle, so the two properties always match.
     */
    val neutralIconSuble: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.neutralSubtle

    val neutralBackground: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.neutralBackground
    val neutralBorder: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.neutralBorder
    val neutralText: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.neutralText
    val neutralIcon: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.neutralIcon

    val informationBackground: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.informationBackground
    val informationText: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.informationText

    val successBackground: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.successBackground
    val successText: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.successText
    val successIcon: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.successIcon

    val warningBackground: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.warningBackground
    val warningText: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.warningText
    val warningIcon: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.warningIcon

    val criticalBackground: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.criticalBackground
    val criticalText: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.criticalText
    val criticalIcon: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.criticalIcon

    val surfaceSelected: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.surfaceSelected
    val surfaceSecondary: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.surfaceSecondary

    val snackbarCriticalBorder: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.snackbarCriticalBorder
    val snackbarWarningBorder: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.snackbarWarningBorder
    val snackbarSuccessBorder: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.snackbarSuccessBorder
    val snackbarInfoBorder: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.snackbarInfoBorder

    /**
     * Each toast border reuses the snackbar border constant of the same severity, so toasts and
     * snackbars always share border colors.
     */
    val toastCriticalBorder: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.snackbarCriticalBorder
    val toastWarningBorder: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.snackbarWarningBorder
    val toastSuccessBorder: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.snackbarSuccessBorder
    val toastInfoBorder: Color = com.eldezo.driverApp.baseapp.compose.theme.colors3.snackbarInfoBorder
}
