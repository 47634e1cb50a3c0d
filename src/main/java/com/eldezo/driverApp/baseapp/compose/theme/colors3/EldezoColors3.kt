/*
 * Top-level Compose Color constants hold two parallel sets of Material 3 color roles, one light
 * and one dark, plus a single seed value. Each argument is a 0xAARRGGBB value, and its leading FF
 * makes the color fully opaque. The two sets match role for role, and several dark values repeat
 * light ones, so changing a hex in one set may need the matching change in the other.
 */
package com.eldezo.driverApp.baseapp.compose.theme.colors3

import androidx.compose.ui.graphics.Color

 /**
  * Same value as seed (0xFF415765), so changing only one leaves them out of step.
  */
 val pw_md_theme_light_primary = Color(0xFF415765)
 val pw_md_theme_light_onPrimary = Color(0xFFFFFFFF)
 val pw_md_theme_light_primaryContainer = Color(0xFFC4E7FF)
 val pw_md_theme_light_onPrimaryContainer = Color(0xFF001E2D)
 val pw_md_theme_light_secondary = Color(0xFF39505C)
 val pw_md_theme_light_onSecondary = Color(0xFFFFFFFF)
 val pw_md_theme_light_secondaryContainer = Color(0xFFC0E8FF)
 val pw_md_theme_light_onSecondaryContainer = Color(0xFF001F2B)
 val pw_md_theme_light_tertiary = Color(0xFF3257C9)
 val pw_md_theme_light_onTertiary = Color(0xFFFFFFFF)
 val pw_md_theme_light_tertiaryContainer = Color(0xFFDCE1FF)
 val pw_md_theme_light_onTertiaryContainer = Color(0xFF001550)
 val pw_md_theme_light_error = Color(0xFFBA1A1A)
 val pw_md_theme_light_errorContainer = Color(0xFFFFDAD6)
 val pw_md_theme_light_onError = Color(0xFFFFFFFF)
 val pw_md_theme_light_onErrorContainer = Color(0xFF410002)
 val pw_md_theme_light_background = Color(0xFFFFFFFF)
 val pw_md_theme_light_onBackground = Color(0xFF121212)
 val pw_md_theme_light_surface = Color(0xFFFFFFFF)
 val pw_md_theme_light_onSurface = Color(0xFF121212)
 val pw_md_theme_light_surfaceVariant = Color(0xFFDDE3EA)
 val pw_md_theme_light_onSurfaceVariant = Color(0xFF41484D)
 val pw_md_theme_light_outline = Color(0xFF71787E)
 val pw_md_theme_light_inverseOnSurface = Color(0xFFD6F6FF)
 val pw_md_theme_light_inverseSurface = Color(0xFF00363F)
 /**
  * Light inversePrimary, 0xFF7DD0FF, is the same value as dark primary and dark surfaceTint.
  */
 val pw_md_theme_light_inversePrimary = Color(0xFF7DD0FF)
 val pw_md_theme_light_shadow = Color(0xFF000000)
 /**
  * Light surfaceTint, 0xFF00658B, differs from light primary but equals dark inversePrimary.
  */
 val pw_md_theme_light_surfaceTint = Color(0xFF00658B)
 val pw_md_theme_light_outlineVariant = Color(0xFFC0C7CD)
 val pw_md_theme_light_scrim = Color(0xFF000000)

 val pw_md_theme_dark_primary = Color(0xFF7DD0FF)
 val pw_md_theme_dark_onPrimary = Color(0xFF00344A)
 val pw_md_theme_dark_primaryContainer = Color(0xFF004C6A)
 /**
  * Dark on-container values repeat the light container values, here 0xFFC4E7FF, and likewise for
  * secondary, tertiary and error.
  */
 val pw_md_theme_dark_onPrimaryContainer = Color(0xFFC4E7FF)
 val pw_md_theme_dark_secondary = Color(0xFF6FD2FF)
 val pw_md_theme_dark_onSecondary = Color(0xFF003547)
 val pw_md_theme_dark_secondaryContainer = Color(0xFF004D66)
 val pw_md_theme_dark_onSecondaryContainer = Color(0xFFC0E8FF)
 val pw_md_theme_dark_tertiary = Color(0xFFB6C4FF)
 val pw_md_theme_dark_onTertiary = Color(0xFF00277F)
 val pw_md_theme_dark_tertiaryContainer = Color(0xFF073BAE)
 val pw_md_theme_dark_onTertiaryContainer = Color(0xFFDCE1FF)
 val pw_md_theme_dark_error = Color(0xFFFFB4AB)
 val pw_md_theme_dark_errorContainer = Color(0xFF93000A)
 val pw_md_theme_dark_onError = Color(0xFF690005)
 val pw_md_theme_dark_onErrorContainer = Color(0xFFFFDAD6)
 /**
  * Background and surface share 0xFF001F25, which is also dark inverseOnSurface; onBackground,
  * onSurface and inverseSurface share 0xFFA6EEFF.
  */
 val pw_md_theme_dark_background = Color(0xFF001F25)
 val pw_md_theme_dark_onBackground = Color(0xFFA6EEFF)
 val pw_md_theme_dark_surface = Color(0xFF001F25)
 val pw_md_theme_dark_onSurface = Color(0xFFA6EEFF)
 /**
  * 0xFF41484D is shared by dark surfaceVariant, dark outlineVariant and light onSurfaceVariant.
  */
 val pw_md_theme_dark_surfaceVariant = Color(0xFF41484D)
 val pw_md_theme_dark_onSurfaceVariant = Color(0xFFC0C7CD)
 val pw_md_theme_dark_outline = Color(0xFF8B9297)
 val pw_md_theme_dark_inverseOnSurface = Color(0xFF001F25)
 val pw_md_theme_dark_inverseSurface = Color(0xFFA6EEFF)
 val pw_md_theme_dark_inversePrimary = Color(0xFF00658B)
 val pw_md_theme_dark_shadow = Color(0xFF000000)
 val pw_md_theme_dark_surfaceTint = Color(0xFF7DD0FF)
 val pw_md_theme_dark_outlineVariant = Color(0xFF41484D)
 val pw_md_theme_dark_scrim = Color(0xFF000000)

/**
 * Equal to light primary, 0xFF415765.
 */
val seed = Color(0xFF415765)
