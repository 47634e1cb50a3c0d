/*
 * Small label composables: each public badge picks a BadgeType and hands off to a private Badge,
 * which maps the type to background, text and icon colours from the theme and draws a padded row
 * with an optional icon before the text. Only the critical badge accepts an icon; the others
 * always draw text alone.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Badges: short status labels ("Required", "Default"...) drawn with the colours of their [BadgeType].
 */
@Composable
fun NeutralBadge(text: String, modifier: Modifier = Modifier) {
    Badge(type = BadgeType.NeutralBadge, text = text, modifier = modifier)
}

@Composable
fun CriticalBadge(@DrawableRes icon: Int? = null, text: String, modifier: Modifier = Modifier) {
    // The icon is a drawable resource id; null draws no icon.
    Badge(type = BadgeType.CriticalBadge, text = text, icon = icon, modifier = modifier)
}

@Composable
fun SuccessBadge(text: String, modifier: Modifier = Modifier) {
    Badge(type = BadgeType.SuccessBadge, text = text, modifier = modifier)
}

@Composable
fun WarningBadge(text: String, modifier: Modifier = Modifier) {
    Badge(type = BadgeType.WarningBadge, text = text, modifier = modifier)
}

@Composable
fun OutlinedBadge(text: String, modifier: Modifier = Modifier) {
    Badge(type = BadgeType.Outlined, text = text, modifier = modifier)
}

/**
 * Shared renderer: variation picks the corner shape and defaults to the rectangle, while type
 * picks the colours and whether a border is drawn.
 */
@Composable
private fun Badge(
    type: BadgeType,
    text: String,
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    variation: BadgeVariation = BadgeVariation.Rectangle
) {
    // (background, text, icon) colours per type; the outlined badge has no fill, only a border.
    val (backgroundColor, textColor, iconColor) = when (type) {
        BadgeType.Outlined -> Triple(Color.Transparent, AppTheme3.colors.neutralText, AppTheme3.colors.neutralIcon)
        BadgeType.NeutralBadge -> Triple(
            AppTheme3.colors.neutralBackground, AppTheme3.colors.neutralText, AppTheme3.colors.neutralIcon
        )
        BadgeType.CriticalBadge -> Triple(
            AppTheme3.colors.criticalBackground, AppTheme3.colors.criticalText, AppTheme3.colors.criticalIcon
        )
        BadgeType.SuccessBadge -> Triple(
            AppTheme3.colors.successBackground, AppTheme3.colors.successText, AppTheme3.colors.successIcon
        )
        BadgeType.WarningBadge -> Triple(
            AppTheme3.colors.warningBackground, AppTheme3.colors.warningText, AppTheme3.colors.warningIcon
        )
        BadgeType.InformationalBadge -> Triple(
            AppTheme3.colors.informationBackground, AppTheme3.colors.informationText, AppTheme3.colors.informationText
        )
    }
    val shape = when (variation) {
        // Rectangle gives 4 dp corners; Round gives a pill or a circle, depending on the badge's
        // size.
        BadgeVariation.Rectangle -> RoundedCornerShape(4.dp)
        BadgeVariation.Round -> CircleShape
    }
    // Only the outlined type gets a 1 dp border in the neutral border colour; every other type is
    // fill only.
    val border = if (type == BadgeType.Outlined) BorderStroke(1.dp, AppTheme3.colors.neutralBorder) else null

    // Background and border are drawn before the padding is applied, so both cover the padded
    // area, and the border shares the background's shape.
    Row(
        modifier = modifier
            .background(backgroundColor, shape)
            .then(border?.let { Modifier.border(it, shape) } ?: Modifier)
            .padding(horizontal = 8.dp, vertical = 2.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The 4 dp row spacing only shows when an icon is present; the icon is decorative, 12 dp
        // and tinted with the type's icon colour.
        icon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.size(12.dp),
                tint = iconColor
            )
        }
        // Text uses the extra small label style in the type's text colour.
        Text(
            text = text,
            color = textColor,
            style = AppTheme3.typography.label_xs
        )
    }
}
