/*
 * Top-level, immutable Compose Color values, with one light and one dark value per named role plus
 * a single seed. Each is a fixed Long literal that Color(Long) reads as packed ARGB, so there is
 * no shared state and no call order. Several roles repeat another role's literal rather than
 * referring to it, so editing one leaves its twins unchanged.
 */
package com.example.compose

import androidx.compose.ui.graphics.Color

val bp_md_theme_light_primary = Color(4281228712L)
val bp_md_theme_light_onPrimary = Color(4294967295L)
val bp_md_theme_light_primaryContainer = Color(4292338431L)
val bp_md_theme_light_onPrimaryContainer = Color(4278196800L)
val bp_md_theme_light_secondary = Color(4279973732L)
val bp_md_theme_light_onSecondary = Color(4294967295L)
val bp_md_theme_light_secondaryContainer = Color(4290963711L)
val bp_md_theme_light_onSecondaryContainer = Color(4278197804L)
/**
 * These four tertiary values repeat the light primary, onPrimary, primaryContainer and
 * onPrimaryContainer literals; edit both groups to keep them equal.
 */
val bp_md_theme_light_tertiary = Color(4281228712L)
val bp_md_theme_light_onTertiary = Color(4294967295L)
val bp_md_theme_light_tertiaryContainer = Color(4292338431L)
val bp_md_theme_light_onTertiaryContainer = Color(4278196800L)
val bp_md_theme_light_error = Color(4290386458L)
val bp_md_theme_light_errorContainer = Color(4294957782L)
val bp_md_theme_light_onError = Color(4294967295L)
val bp_md_theme_light_onErrorContainer = Color(4282449922L)
val bp_md_theme_light_background = Color(4294508031L)
val bp_md_theme_light_onBackground = Color(4278198053L)
val bp_md_theme_light_surface = Color(4294508031L)
val bp_md_theme_light_onSurface = Color(4278198053L)
val bp_md_theme_light_surfaceVariant = Color(4292928236L)
val bp_md_theme_light_onSurfaceVariant = Color(4282664782L)
val bp_md_theme_light_outline = Color(4285822847L)
val bp_md_theme_light_inverseOnSurface = Color(4292278015L)
val bp_md_theme_light_inverseSurface = Color(4278203967L)
/**
 * This equals dark primary, and dark inversePrimary equals light primary, so changing either
 * primary alone puts the inverse pair out of step.
 */
val bp_md_theme_light_inversePrimary = Color(4289513471L)
val bp_md_theme_light_shadow = Color(4278190080L)
val bp_md_theme_light_surfaceTint = Color(4281228712L)
val bp_md_theme_light_outlineVariant = Color(4291086032L)
val bp_md_theme_light_scrim = Color(4278190080L)
val bp_md_theme_dark_primary = Color(4289513471L)
val bp_md_theme_dark_onPrimary = Color(4278202215L)
val bp_md_theme_dark_primaryContainer = Color(4278666638L)
val bp_md_theme_dark_onPrimaryContainer = Color(4292338431L)
/**
 * The dark secondary group repeats the four dark primary literals.
 */
val bp_md_theme_dark_secondary = Color(4289513471L)
val bp_md_theme_dark_onSecondary = Color(4278202215L)
val bp_md_theme_dark_secondaryContainer = Color(4278666638L)
val bp_md_theme_dark_onSecondaryContainer = Color(4292338431L)
val bp_md_theme_dark_tertiary = Color(4286042623L)
val bp_md_theme_dark_onTertiary = Color(4278203721L)
val bp_md_theme_dark_tertiaryContainer = Color(4278209896L)
val bp_md_theme_dark_onTertiaryContainer = Color(4290963711L)
val bp_md_theme_dark_error = Color(4294948011L)
val bp_md_theme_dark_errorContainer = Color(4287823882L)
val bp_md_theme_dark_onError = Color(4285071365L)
val bp_md_theme_dark_onErrorContainer = Color(4294957782L)
/**
 * Dark background and surface reuse the light onBackground literal, as does dark inverseOnSurface.
 */
val bp_md_theme_dark_background = Color(4278198053L)
val bp_md_theme_dark_onBackground = Color(4289130239L)
val bp_md_theme_dark_surface = Color(4278198053L)
val bp_md_theme_dark_onSurface = Color(4289130239L)
val bp_md_theme_dark_surfaceVariant = Color(4282664782L)
val bp_md_theme_dark_onSurfaceVariant = Color(4291086032L)
val bp_md_theme_dark_outline = Color(4287533209L)
val bp_md_theme_dark_inverseOnSurface = Color(4278198053L)
val bp_md_theme_dark_inverseSurface = Color(4289130239L)
val bp_md_theme_dark_inversePrimary = Color(4281228712L)
/**
 * Shadow and scrim share one literal in both themes.
 */
val bp_md_theme_dark_shadow = Color(4278190080L)
val bp_md_theme_dark_surfaceTint = Color(4289513471L)
val bp_md_theme_dark_outlineVariant = Color(4282664782L)
val bp_md_theme_dark_scrim = Color(4278190080L)
/**
 * The seed has the same literal as light secondary but is a separate value, so changing one does
 * not change the other.
 */
val bp_seed = Color(4279973732L)
