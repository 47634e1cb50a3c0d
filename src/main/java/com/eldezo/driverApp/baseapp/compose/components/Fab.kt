/*
 * Builds circular floating action buttons that can carry a corner badge, using Material3 Compose
 * components. CustomFab draws the button and tints whichever icon sources it is given, FabBadge
 * wraps a Material Badge around an optional icon, and FloatingActionButtonBadged stacks any fab
 * and badge slots so the badge lands on the button's top-right corner. The previews render each
 * piece under AppTheme3.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * The default contentDescription is blank, so the accessibility semantics are added only when the
 * caller passes real text.
 */
@Composable
fun CustomFab(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int? = null,
    imageVector: ImageVector? = null,
    containerColor: Color = Color(0xFFFFFFFE),
    contentColor: Color = AppTheme3.colors.secondary,
    contentDescription: String? = "",
    onClick: () -> Unit = {},
) {
    FloatingActionButton(
        onClick = onClick,
        // Expose the FAB as a single button to accessibility services when a description is given
        modifier = modifier.then(
            if (!contentDescription.isNullOrBlank()) {
                // Merging descendants makes the button and its icon one accessibility node with
                // this description, which is why both Icons below pass a null description.
                Modifier.semantics(mergeDescendants = true) {
                    this.contentDescription = contentDescription
                    role = Role.Button
                }
            } else {
                Modifier
            }
        ),
        shape = CircleShape,
        containerColor = containerColor,
    ) {
        // If both icon and imageVector are set, both are drawn in the same button.
        icon?.let {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = null,
                tint = contentColor
            )
        }

        imageVector?.let {
            Icon(
                imageVector = imageVector,
                contentDescription = null,
                tint = contentColor
            )
        }
    }
}

/**
 * The default content lambda reads icon and contentColor, so with no icon it draws an empty badge,
 * while passing content = null gives Material's small dot badge.
 */
@Composable
fun FabBadge(
    containerColor: Color = AppTheme3.colors.secondary,
    @DrawableRes icon: Int? = null,
    contentColor: Color = AppTheme3.colors.onSecondary,
    content: (@Composable RowScope.() -> Unit)? = {
        icon?.let {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "selected",
                tint = contentColor
            )
        }
    }
) {
    Badge(
        containerColor = containerColor,
        content = content
    )
}

@Composable
fun FloatingActionButtonBadged(
    modifier: Modifier = Modifier,
    fab: @Composable () -> Unit,
    badge: @Composable () -> Unit,
    badgeOffset: Dp = 8.dp,
) {
    // Both children get the same badgeOffset padding, so the badge's 2×offset square sits inside
    // the fab's top-right corner, for example a 16dp square inset 8dp from the top and right when
    // the offset is 8dp.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // fab
        Box(
            modifier = Modifier
                .padding(badgeOffset),
            contentAlignment = Alignment.TopStart
        ) {
            fab()
        }


        // badge
        Box(
            modifier = Modifier
                .padding(badgeOffset)
                .align(Alignment.TopEnd)
                .size(badgeOffset * 2),
            contentAlignment = Alignment.TopStart
        ) {
            // The badge is declared after the fab, so it is drawn on top of it.
            badge()
        }
    }
}


// Previews
@Composable
@Preview
fun PreviewBadge() {
    AppTheme3 {
        FabBadge()
    }
}

@Composable
@Preview
fun PreviewFab() {
    AppTheme3 {
        CustomFab()
    }
}

@Composable
@Preview
fun PreviewFabBadged() {
    AppTheme3 {
        // The defaults give an iconless white button with an empty secondary-coloured badge.
        FloatingActionButtonBadged(
            fab = { CustomFab() },
            badge = { FabBadge() }
        )
    }
}
