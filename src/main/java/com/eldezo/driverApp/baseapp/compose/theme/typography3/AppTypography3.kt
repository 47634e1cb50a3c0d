/*
 * Wraps a Material 3 Typography and exposes a fixed set of named text styles. Most are taken
 * straight from it, and the rest are derived through TextStyle.copy with a changed size, weight or
 * decoration. Every property is computed once at construction, so a different base Typography
 * needs a new instance. Data-class equality, hashCode and copy consider only defaultTypography,
 * because the other properties are declared in the body.
 */
package com.eldezo.driverApp.baseapp.compose.theme.typography3

import androidx.compose.material3.Typography
import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.sp

/**
 * Immutable tells Compose that no property changes after construction, which matches the class
 * since every field is a val set once.
 */
@Immutable
data class AppTypography3 constructor(
    val defaultTypography : Typography,
) {
    val display_l: TextStyle = defaultTypography.displayLarge
    val display_m: TextStyle = defaultTypography.displayMedium
    val display_s: TextStyle = defaultTypography.displaySmall

    val headline_l: TextStyle = defaultTypography.headlineLarge
    val headline_m: TextStyle = defaultTypography.headlineMedium
    val headline_s: TextStyle = defaultTypography.headlineSmall

    val title_l: TextStyle = defaultTypography.titleLarge
    val title_m: TextStyle = defaultTypography.titleMedium
    val title_s: TextStyle = defaultTypography.titleSmall
    /**
     * title_xs keeps every other attribute of titleSmall and only sets the size to 12 sp.
     */
    val title_xs: TextStyle = defaultTypography.titleSmall.copy(
        fontSize = 12.sp
    )

    /**
     * label_l and label_m both derive from labelLarge, at 20 sp and 16 sp, while label_s is
     * labelLarge unchanged.
     */
    val label_l: TextStyle = defaultTypography.labelLarge.copy(
        fontSize = 20.sp
    )
    val label_m: TextStyle = defaultTypography.labelLarge.copy(
        fontSize = 16.sp
    )

    val label_s: TextStyle = defaultTypography.labelLarge
    val label_xs: TextStyle = defaultTypography.labelMedium

    val body_s: TextStyle = defaultTypography.bodySmall
    val body_s_bold: TextStyle =
        defaultTypography.bodySmall.copy(fontWeight = FontWeight.Bold)
    /**
     * The _link variants pair SemiBold with an underline, whereas the _bold variants use Bold with
     * no decoration.
     */
    val body_s_link: TextStyle = defaultTypography.bodySmall.copy(
        fontWeight = FontWeight.SemiBold,
        textDecoration = TextDecoration.Underline
    )

    val body_m: TextStyle = defaultTypography.bodyMedium
    val body_m_bold: TextStyle =
        defaultTypography.bodyMedium.copy(fontWeight = FontWeight.Bold)
    val body_m_link: TextStyle = defaultTypography.bodyMedium.copy(
        fontWeight = FontWeight.SemiBold,
        textDecoration = TextDecoration.Underline
    )

    val body_l: TextStyle = defaultTypography.bodyLarge
    val body_l_bold: TextStyle =
        defaultTypography.bodyLarge.copy(fontWeight = FontWeight.Bold)
    val body_l_link: TextStyle = defaultTypography.bodyLarge.copy(
        fontWeight = FontWeight.SemiBold,
        textDecoration = TextDecoration.Underline
    )

    /**
     * The xl body styles derive from displaySmall rather than from a body style, keeping its other
     * attributes while forcing 20 sp.
     */
    val body_xl: TextStyle = defaultTypography.displaySmall.copy(
        fontSize = 20.sp
    )
    val body_xl_bold: TextStyle =
        defaultTypography.displaySmall.copy(
            fontWeight = FontWeight.Bold,
            fontSize = 20.sp
        )
    val body_xl_lin: TextStyle = defaultTypography.displaySmall.copy(
        fontWeight = FontWeight.SemiBold,
        textDecoration = TextDecoration.Underline,
        fontSize = 20.sp
    )
}
