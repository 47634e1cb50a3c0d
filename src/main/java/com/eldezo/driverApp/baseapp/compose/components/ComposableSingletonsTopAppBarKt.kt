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

/**
 * Shared composable lambdas are held as single instances here, so each preview or call site reuses
 * the same object instead of allocating a new lambda on every recomposition.
 */
@Suppress("ktlint:standard:function-naming", "ktlint:standard:property-naming")
object ComposableSingletonsTopAppBarKt {
    /**
     * Empty actions slot: renders nothing in the app bar's trailing row.
     */
    internal val lambda_866570406: @Composable (RowScope.() -> Unit) = { }

    internal val lambda_1862204710: @Composable (RowScope.() -> Unit) = { }

    /**
     * The help icon reuses the back-navigation content description string, so screen readers
     * announce it with that label.
     */
    internal val lambda1678321884: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Help,
            contentDescription = stringResource(R.string.contentDescription_backNavigationIcon),
            tint = AppTheme3.colors.onPrimary,
        )
    }

    /**
     * onClick is empty, so the button is shown but tapping it does nothing.
     */
    internal val lambda_76682727:
        @Composable (RowScope.() -> Unit) =
        {
            IconButton(
                onClick = { },
                content = lambda1678321884,
            )
        }

    /**
     * Sample bar with a back arrow and a help action.
     */
    internal val lambda_1598558764: @Composable () -> Unit = {
        CustomTopAppBar(
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            actions = lambda_76682727,
            title = "Text AppBar",
        )
    }

    internal val lambda_1225036574: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.Help,
            contentDescription = stringResource(R.string.contentDescription_backNavigationIcon),
            tint = AppTheme3.colors.onPrimary,
        )
    }

    internal val lambda1625787487:
        @Composable (RowScope.() -> Unit) =
        {
            IconButton(
                onClick = { },
                content = lambda_1225036574,
            )
        }

    /**
     * No icon is passed, so the bar shows no navigation button.
     */
    internal val lambda_1114597414: @Composable () -> Unit = {
        CustomTopAppBar(
            title = "Text AppBar",
            actions = lambda1625787487,
        )
    }

    internal val lambda_60299352: @Composable () -> Unit = {
        CustomCenteredTopAppBar(
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            title = "Text Centered",
        )
    }

    /**
     * Same arguments as lambda_60299352; the two are separate instances.
     */
    internal val lambda_310869722: @Composable () -> Unit = {
        CustomCenteredTopAppBar(
            icon = Icons.AutoMirrored.Filled.ArrowBack,
            title = "Text Centered",
        )
    }

    internal val lambda_1609177684: @Composable () -> Unit = {
        CustomCenteredTopAppBar(
            title = "Text Centered",
        )
    }

    /**
     * Uses Icons.AutoMirrored.Default, while the other entries use Icons.AutoMirrored.Filled.
     */
    internal val lambda_1305317150: @Composable () -> Unit = {
        CustomImageCenteredTopAppBar(
            icon = Icons.AutoMirrored.Default.ArrowBack,
            title = "Text Centered",
        )
    }

    internal val lambda1067741282: @Composable RowScope.() -> Unit = {
    }
}
