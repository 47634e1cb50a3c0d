/*
 * Holds ready-made composable lambdas as fields of one object: empty action-row slots, help-icon
 * buttons and sample top app bars. Each help action wraps its matching icon lambda in an
 * IconButton, and the back and no-icon previews pass that action to CustomTopAppBar. The centered
 * previews call CustomCenteredTopAppBar or CustomImageCenteredTopAppBar without actions. Because
 * the fields are vals set once, every caller reuses the same lambda instance.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Help
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsTopAppBarKt {
    /**
     * An action slot that emits nothing; as a RowScope lambda it fits the same actions parameter
     * the help actions are passed to.
     */
    internal val emptyActions: @Composable (RowScope.() -> Unit) = { }

    internal val emptyActions2: @Composable (RowScope.() -> Unit) = { }

    /**
     * Tinted with the theme's onPrimary color; the description text is looked up from string
     * resources during composition, so it follows the current locale.
     */
    internal val backTopAppBarHelpIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Help,
            contentDescription = stringResource(R.string.contentDescription_backNavigationIcon),
            tint = AppTheme3.colors.onPrimary,
        )
    }

    /**
     * Passes backTopAppBarHelpIcon as the button content, so the icon is drawn inside the button's
     * touch target.
     */
    internal val backTopAppBarHelpAction:
        @Composable (RowScope.() -> Unit) =
        {
            IconButton(
                onClick = { },
                content = backTopAppBarHelpIcon,
            )
        }

    /**
     * Combines a back-arrow navigation icon with the help button in the actions row.
     */
    internal val backTopAppBarPreview: @Composable () -> Unit = {
        CustomTopAppBar(
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            actions = backTopAppBarHelpAction,
            title = "Text AppBar",
        )
    }

    /**
     * Same icon setup as backTopAppBarHelpIcon, kept as its own lambda for the no-icon preview.
     */
    internal val noIconTopAppBarHelpIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Help,
            contentDescription = stringResource(R.string.contentDescription_backNavigationIcon),
            tint = AppTheme3.colors.onPrimary,
        )
    }

    internal val noIconTopAppBarHelpAction:
        @Composable (RowScope.() -> Unit) =
        {
            IconButton(
                onClick = { },
                content = noIconTopAppBarHelpIcon,
            )
        }

    /**
     * No icon is passed, so the bar shows no navigation button.
     */
    internal val noIconTopAppBarPreview: @Composable () -> Unit = {
        CustomTopAppBar(
            title = "Text AppBar",
            actions = noIconTopAppBarHelpAction,
        )
    }

    /**
     * Passes no actions, so that parameter keeps the default of CustomCenteredTopAppBar.
     */
    internal val backCenteredTopAppBarPreview: @Composable () -> Unit = {
        CustomCenteredTopAppBar(
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            title = "Text Centered",
        )
    }

    /**
     * Same arguments as backCenteredTopAppBarPreview; the two are separate instances.
     */
    internal val backCenteredTopAppBarPreview2: @Composable () -> Unit = {
        CustomCenteredTopAppBar(
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            title = "Text Centered",
        )
    }

    internal val noIconCenteredTopAppBarPreview: @Composable () -> Unit = {
        CustomCenteredTopAppBar(
            title = "Text Centered",
        )
    }

    /**
     * Icons.AutoMirrored.Default is an alias for the Filled set, so this is the same arrow as the
     * other previews.
     */
    internal val backImageCenteredTopAppBarPreview: @Composable () -> Unit = {
        CustomImageCenteredTopAppBar(
            icon = Icons.AutoMirrored.Default.ArrowBack,
            title = "Text Centered",
        )
    }

    /**
     * Another empty action slot, a separate instance from emptyActions and emptyActions2.
     */
    internal val emptyActions3: @Composable RowScope.() -> Unit = {
    }
}
