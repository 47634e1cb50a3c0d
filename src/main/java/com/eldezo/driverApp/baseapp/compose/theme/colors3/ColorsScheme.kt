/*
 * Builds four Material 3 color schemes, a light and a dark one for each of two brands, by passing
 * palette constants imported from com.example.compose into lightColorScheme and darkColorScheme.
 * It then exposes getColors3 to choose among them. The schemes are top-level vals, so each is
 * built once when the file's values are first touched, and the same instance is handed out on
 * every later call. getColors3 maps each of the four pairs of its two flags onto one scheme and
 * passes that scheme to AppColors3, whose result it returns. Any role not named in a builder call
 * keeps that builder's Material 3 default.
 */
package com.eldezo.driverApp.baseapp.compose.theme.colors3

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import com.example.compose.*

val EldezoLightColors = lightColorScheme(
    primary = pw_md_theme_light_primary,
    onPrimary = pw_md_theme_light_onPrimary,
    primaryContainer = pw_md_theme_light_primaryContainer,
    onPrimaryContainer = pw_md_theme_light_onPrimaryContainer,
    inversePrimary = pw_md_theme_light_inversePrimary,
    secondary = pw_md_theme_light_secondary,
    onSecondary = pw_md_theme_light_onSecondary,
    secondaryContainer = pw_md_theme_light_secondaryContainer,
    onSecondaryContainer = pw_md_theme_light_onSecondaryContainer,
    tertiary = pw_md_theme_light_tertiary,
    onTertiary = pw_md_theme_light_onTertiary,
    tertiaryContainer = pw_md_theme_light_tertiaryContainer,
    onTertiaryContainer = pw_md_theme_light_onTertiaryContainer,
    background = pw_md_theme_light_background,
    onBackground = pw_md_theme_light_onBackground,
    surface = pw_md_theme_light_surface,
    onSurface = pw_md_theme_light_onSurface,
    surfaceVariant = pw_md_theme_light_surfaceVariant,
    onSurfaceVariant = pw_md_theme_light_onSurfaceVariant,
    surfaceTint = pw_md_theme_light_surfaceTint,
    inverseSurface = pw_md_theme_light_inverseSurface,
    inverseOnSurface = pw_md_theme_light_inverseOnSurface,
    error = pw_md_theme_light_error,
    onError = pw_md_theme_light_onError,
    errorContainer = pw_md_theme_light_errorContainer,
    onErrorContainer = pw_md_theme_light_onErrorContainer,
    outline = pw_md_theme_light_outline,
    outlineVariant = pw_md_theme_light_outlineVariant,
    scrim = pw_md_theme_light_scrim,
)


/**
 * Dark scheme for EldeZo. Each role is filled from the pw dark palette, role for role with the
 * light scheme, so a role missing here would fall back to the Material 3 dark default rather than
 * a brand color.
 */
val EldezoDarkColors = darkColorScheme(
    primary = pw_md_theme_dark_primary,
    onPrimary = pw_md_theme_dark_onPrimary,
    primaryContainer = pw_md_theme_dark_primaryContainer,
    onPrimaryContainer = pw_md_theme_dark_onPrimaryContainer,
    inversePrimary = pw_md_theme_dark_inversePrimary,
    secondary = pw_md_theme_dark_secondary,
    onSecondary = pw_md_theme_dark_onSecondary,
    secondaryContainer = pw_md_theme_dark_secondaryContainer,
    onSecondaryContainer = pw_md_theme_dark_onSecondaryContainer,
    tertiary = pw_md_theme_dark_tertiary,
    onTertiary = pw_md_theme_dark_onTertiary,
    tertiaryContainer = pw_md_theme_dark_tertiaryContainer,
    onTertiaryContainer = pw_md_theme_dark_onTertiaryContainer,
    background = pw_md_theme_dark_background,
    onBackground = pw_md_theme_dark_onBackground,
    surface = pw_md_theme_dark_surface,
    onSurface = pw_md_theme_dark_onSurface,
    surfaceVariant = pw_md_theme_dark_surfaceVariant,
    onSurfaceVariant = pw_md_theme_dark_onSurfaceVariant,
    surfaceTint = pw_md_theme_dark_surfaceTint,
    inverseSurface = pw_md_theme_dark_inverseSurface,
    inverseOnSurface = pw_md_theme_dark_inverseOnSurface,
    error = pw_md_theme_dark_error,
    onError = pw_md_theme_dark_onError,
    errorContainer = pw_md_theme_dark_errorContainer,
    onErrorContainer = pw_md_theme_dark_onErrorContainer,
    outline = pw_md_theme_dark_outline,
    outlineVariant = pw_md_theme_dark_outlineVariant,
    scrim = pw_md_theme_dark_scrim,
)


/**
 * Light scheme for BestParking. It sets the same roles as the EldeZo schemes, so swapping brands
 * changes every listed role at once.
 */
val BestParkingLightColors = lightColorScheme(
    primary = bp_md_theme_light_primary,
    onPrimary = bp_md_theme_light_onPrimary,
    primaryContainer = bp_md_theme_light_primaryContainer,
    onPrimaryContainer = bp_md_theme_light_onPrimaryContainer,
    inversePrimary = bp_md_theme_light_inversePrimary,
    secondary = bp_md_theme_light_secondary,
    onSecondary = bp_md_theme_light_onSecondary,
    secondaryContainer = bp_md_theme_light_secondaryContainer,
    onSecondaryContainer = bp_md_theme_light_onSecondaryContainer,
    tertiary = bp_md_theme_light_tertiary,
    onTertiary = bp_md_theme_light_onTertiary,
    tertiaryContainer = bp_md_theme_light_tertiaryContainer,
    onTertiaryContainer = bp_md_theme_light_onTertiaryContainer,
    background = bp_md_theme_light_background,
    onBackground = bp_md_theme_light_onBackground,
    surface = bp_md_theme_light_surface,
    onSurface = bp_md_theme_light_onSurface,
    surfaceVariant = bp_md_theme_light_surfaceVariant,
    onSurfaceVariant = bp_md_theme_light_onSurfaceVariant,
    surfaceTint = bp_md_theme_light_surfaceTint,
    inverseSurface = bp_md_theme_light_inverseSurface,
    inverseOnSurface = bp_md_theme_light_inverseOnSurface,
    error = bp_md_theme_light_error,
    onError = bp_md_theme_light_onError,
    errorContainer = bp_md_theme_light_errorContainer,
    onErrorContainer = bp_md_theme_light_onErrorContainer,
    outline = bp_md_theme_light_outline,
    outlineVariant = bp_md_theme_light_outlineVariant,
    scrim = bp_md_theme_light_scrim,
)


/**
 * Dark counterpart of BestParkingLightColors, filled from the bp dark palette role for role.
 * Because it goes through darkColorScheme, any role left out here would take the Material 3 dark
 * default rather than a brand color. getColors3 hands it out only when isEldeZo is false and
 * useDarkTheme is true.
 */
val BestParkingDarkColors = darkColorScheme(
    primary = bp_md_theme_dark_primary,
    onPrimary = bp_md_theme_dark_onPrimary,
    primaryContainer = bp_md_theme_dark_primaryContainer,
    onPrimaryContainer = bp_md_theme_dark_onPrimaryContainer,
    inversePrimary = bp_md_theme_dark_inversePrimary,
    secondary = bp_md_theme_dark_secondary,
    onSecondary = bp_md_theme_dark_onSecondary,
    secondaryContainer = bp_md_theme_dark_secondaryContainer,
    onSecondaryContainer = bp_md_theme_dark_onSecondaryContainer,
    tertiary = bp_md_theme_dark_tertiary,
    onTertiary = bp_md_theme_dark_onTertiary,
    tertiaryContainer = bp_md_theme_dark_tertiaryContainer,
    onTertiaryContainer = bp_md_theme_dark_onTertiaryContainer,
    background = bp_md_theme_dark_background,
    onBackground = bp_md_theme_dark_onBackground,
    surface = bp_md_theme_dark_surface,
    onSurface = bp_md_theme_dark_onSurface,
    surfaceVariant = bp_md_theme_dark_surfaceVariant,
    onSurfaceVariant = bp_md_theme_dark_onSurfaceVariant,
    surfaceTint = bp_md_theme_dark_surfaceTint,
    inverseSurface = bp_md_theme_dark_inverseSurface,
    inverseOnSurface = bp_md_theme_dark_inverseOnSurface,
    error = bp_md_theme_dark_error,
    onError = bp_md_theme_dark_onError,
    errorContainer = bp_md_theme_dark_errorContainer,
    onErrorContainer = bp_md_theme_dark_onErrorContainer,
    outline = bp_md_theme_dark_outline,
    outlineVariant = bp_md_theme_dark_outlineVariant,
    scrim = bp_md_theme_dark_scrim,
)


/**
 * Picks one of four Material 3 schemes by brand and light or dark mode and wraps it in AppColors3.
 * With no arguments it yields the EldeZo light scheme, so callers that omit either flag get that
 * brand or the light variant.
 */
fun getColors3(isEldeZo: Boolean = true, useDarkTheme: Boolean = false) = run {
    // The brand flag and the mode flag together give four combinations, and each of the four
    // branches below tests one pair in full. The pairs do not overlap, so reordering those
    // branches does not change which scheme is picked for any input.
    val colorsScheme = when{
        // Example: getColors3(useDarkTheme = true) leaves isEldeZo at its default of true, so both
        // tests here pass and the EldeZo dark scheme is chosen.
        isEldeZo && useDarkTheme -> EldezoDarkColors
        // Reached when the EldeZo flag is set and dark mode is off, for example
        // getColors3(isEldeZo = true, useDarkTheme = false). Referring to the val yields the
        // shared EldezoLightColors instance, not a scheme built anew for this call.
        isEldeZo && !useDarkTheme -> EldezoLightColors

        // When isEldeZo is false the BestParking palette is used, so a third brand added later
        // would fall into these branches unless another flag or case is added.
        !isEldeZo && useDarkTheme -> BestParkingDarkColors
        // Example: getColors3(isEldeZo = false) leaves useDarkTheme at its default of false, so
        // both negations hold and the BestParking light scheme is chosen.
        !isEldeZo && !useDarkTheme -> BestParkingLightColors
        else -> EldezoLightColors
    }
    // Because run yields its last expression, the value of AppColors3(colorsScheme) is what
    // getColors3 returns, and the function's inferred return type follows from it. Changing this
    // line therefore changes the return type seen by every caller, not just the value.
    AppColors3(colorsScheme)
}
