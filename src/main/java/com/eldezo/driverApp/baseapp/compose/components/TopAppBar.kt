/*
 * Three wrappers around Material3 top app bars: a centered bar with an optional divider, a
 * centered bar laid over a header image, and a start-aligned bar. In each one, the default title
 * and navigation-icon lambdas read the earlier parameters, so a caller can pass a string, a
 * resource id, a vector or a drawable instead of writing slot content. A caller who passes
 * titleContent or navigationIcon replaces that default, and the matching simple parameters are
 * then ignored. The preview functions at the end render each variant inside AppTheme3.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Draws a centered bar and then, when showDivider is true, a thin divider underneath, stacked in a
 * Column. If both titleRes and title are set, the title slot shows two Text lines. If both iconRes
 * and icon are set, one button holds both icons.
 */
@Composable
fun CustomCenteredTopAppBar(
    @StringRes titleRes: Int? = null,
    title: String? = null,
    titleContent: @Composable () -> Unit = {
        titleRes?.let {
            // The spoken label joins the title with the page-title postfix resource, so a title
            // "Orders" is read as "Orders" followed by that postfix. clearAndSetSemantics replaces
            // the Text's own semantics, so screen readers get only this combined label.
            val contentDescription =
                "${stringResource(it)} ${stringResource(R.string.page_title_postfix)}"
            Text(
                text = stringResource(titleRes),
                modifier = Modifier.clearAndSetSemantics {
                    this.contentDescription = contentDescription
                },
                style = AppTheme3.typography.title_l
            )
        }

        title?.let {
            // Same labelling as the resource branch, but built from the plain string title.
            val contentDescription = "$title ${stringResource(R.string.page_title_postfix)}"
            Text(
                text = title,
                modifier = Modifier.clearAndSetSemantics {
                    this.contentDescription = contentDescription
                },
                style = AppTheme3.typography.title_l
            )
        }
    },
    @DrawableRes iconRes: Int? = null,
    icon: ImageVector? = null,
    iconContentDescription: String? = "",
    onNavigationClick: () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {
        if (iconRes != null || icon != null) {
            // The button appears only when at least one icon source is given, so without icons the
            // navigation slot stays empty rather than holding an empty button. Clicks go to
            // onNavigationClick.
            IconButton(onClick = onNavigationClick) {
                iconRes?.let {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = iconContentDescription
                    )
                }
                icon?.let {
                    // A vector icon is fixed at 20dp. The painter icon above has no size modifier,
                    // so it keeps Icon's own sizing.
                    Icon(
                        imageVector = icon,
                        contentDescription = iconContentDescription,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    },
    actions: @Composable (RowScope.() -> Unit) = {},
    scrollBehavior: TopAppBarScrollBehavior? = TopAppBarDefaults.pinnedScrollBehavior(
        rememberTopAppBarState()
    ),
    containerColor: Color = AppTheme3.colors.background,
    contentColor: Color = AppTheme3.colors.textPrimary,
    showDivider: Boolean = true
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the container, navigation-icon and title colors are overridden; any action icons
        // keep the library defaults.
        val topAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = containerColor,
            navigationIconContentColor = contentColor,
            titleContentColor = contentColor
        )

        CenterAlignedTopAppBar(
            title = titleContent,
            navigationIcon = navigationIcon,
            actions = actions,
            colors = topAppBarColors,
            scrollBehavior = scrollBehavior
        )
        if (showDivider) {
            // A 0.5dp line separates the bar from the content below it.
            CustomHorizontalDivider(thickness = 0.5.dp)
        }
    }
}

/**
 * Unlike the centered variant, the title has no semantics override, the bar has no scroll behavior
 * and no divider is drawn. The bar sits on a 128dp header that can show an image behind it.
 */
@Composable
fun CustomImageCenteredTopAppBar(
    @StringRes titleRes: Int? = null,
    title: String? = null,
    titleContent: @Composable () -> Unit = {
        titleRes?.let {
            Text(text = stringResource(titleRes), style = AppTheme3.typography.title_l)
        }

        title?.let {
            Text(text = title, style = AppTheme3.typography.title_l)
        }
    },
    @DrawableRes iconRes: Int? = null,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    onNavigationClick: () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {
        if (iconRes != null || icon != null) {
            IconButton(onClick = onNavigationClick) {
                iconRes?.let {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = iconContentDescription
                    )
                }
                icon?.let {
                    Icon(
                        imageVector = icon,
                        contentDescription = iconContentDescription,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    },
    actions: @Composable (RowScope.() -> Unit) = {},
    imageUrl: String? = null,
    contentColor: Color = if (imageUrl != null) {
        AppTheme3.colors.onSecondary
    } else {
        AppTheme3.colors.textPrimary
    },
    containerColor: Color = AppTheme3.colors.background,
) {
    // The bar's own container is transparent so the header background and image show through
    // behind the title and icons. containerColor is applied to the Box instead.
    val topAppBarColors = TopAppBarDefaults.centerAlignedTopAppBarColors(
        containerColor = Color.Transparent,
        navigationIconContentColor = contentColor,
        titleContentColor = contentColor
    )

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(containerColor)
            .graphicsLayer {
                translationY = translationY
            },
        contentAlignment = Alignment.TopStart
    ) {

        // The outer Box wraps its content, so this 128dp spacer is what gives the header its
        // height. matchParentSize on the image and the bottom alignment of the bar both measure
        // against that height.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .size(128.dp)
                .background(containerColor)
        )

        imageUrl?.let {
            // The image is drawn only for a non-empty URL; null or "" leaves just the plain
            // container color.
            if(it.isNotEmpty()) {
                ImageLocation(
                    modifier = Modifier.matchParentSize(),
                    locationPhoto = it
                )
            }
        }
        // BottomCenter alignment places the bar along the bottom edge of the header, over the
        // image.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            contentAlignment = Alignment.TopStart
        ) {
            CenterAlignedTopAppBar(
                title = titleContent,
                navigationIcon = navigationIcon,
                actions = actions,
                colors = topAppBarColors
            )
        }
    }
}

/**
 * A start-aligned bar with primary and onPrimary defaults. It has no divider and no accessibility
 * label override.
 */
@Composable
fun CustomTopAppBar(
    @StringRes titleRes: Int? = null,
    title: String? = null,
    titleContent: @Composable () -> Unit = {
        titleRes?.let {
            Text(text = stringResource(titleRes), style = AppTheme3.typography.title_l)
        }

        title?.let {
            Text(text = title, style = AppTheme3.typography.title_l)
        }
    },
    @DrawableRes iconRes: Int? = null,
    icon: ImageVector? = null,
    iconContentDescription: String? = null,
    onNavigationClick: () -> Unit = {},
    navigationIcon: @Composable () -> Unit = {
        if (iconRes != null || icon != null) {
            IconButton(onClick = onNavigationClick) {
                iconRes?.let {
                    Icon(
                        painter = painterResource(iconRes),
                        contentDescription = iconContentDescription
                    )
                }
                icon?.let {
                    Icon(
                        imageVector = icon,
                        contentDescription = iconContentDescription,
                        modifier = Modifier.size(20.dp)
                    )
                }
            }
        }
    },
    actions: @Composable (RowScope.() -> Unit) = {},
    scrollBehavior: TopAppBarScrollBehavior? = TopAppBarDefaults.pinnedScrollBehavior(
        rememberTopAppBarState()
    ),
    containerColor: Color = AppTheme3.colors.primary,
    contentColor: Color = AppTheme3.colors.onPrimary
) {
    // copy keeps every default from topAppBarColors and changes only the three colors passed here,
    // so action icons keep their default color.
    val topAppBarColors = TopAppBarDefaults.topAppBarColors().copy(
        containerColor = containerColor,
        navigationIconContentColor = contentColor,
        titleContentColor = contentColor
    )

    TopAppBar(
        title = titleContent,
        navigationIcon = navigationIcon,
        actions = actions,
        colors = topAppBarColors,
        scrollBehavior = scrollBehavior
    )
}

@Preview(showBackground = true)
@Composable
fun SurfaceCenteredAppBarPreview() {
    AppTheme3 {
        // Both iconRes and icon are set here, so this preview shows the two icons sharing one
        // navigation button.
        CustomCenteredTopAppBar(
            icon = Icons.Default.Search,
            iconRes = com.eldezo.driverApp.baseapp.R.drawable.fplan,
            title = "Custom Centered App Bar",
            actions = {
                Icon(imageVector = Icons.Default.Search, contentDescription = "")
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun SurfaceCenteredAppBarNoIconPreview() {
    AppTheme3 {
        // With no icon parameters the navigation slot is empty and the title is centered alone.
        CustomCenteredTopAppBar(
            title = "Custom Centered App Bar",
            actions = {
                Icon(imageVector = Icons.Default.Search, contentDescription = "")
            }
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PrimaryTopAppBarPreview() {
    AppTheme3 {
        // Only a vector icon is passed, so the button shows a single 20dp icon.
        CustomTopAppBar(icon = Icons.Default.Search, title = "Custom App Bar")
    }
}

@Preview(showBackground = true)
@Composable
fun PrimaryTopAppBarNoIconPreview() {
    AppTheme3 {
        // Shows the start-aligned bar with no navigation slot.
        CustomTopAppBar(title = "Custom App Bar")
    }
}

@Preview(showBackground = true)
@Composable
fun PrimaryCenteredAppBarContentPreview() {
    AppTheme3 {
        // A non-empty imageUrl takes the image branch and selects the onSecondary content color.
        CustomImageCenteredTopAppBar(
            title = "Custom App Bar",
            icon = Icons.Default.Search,
            imageUrl = "image"
        )
    }
}

@Preview
@Composable
fun HeaderImageSectionPreview() {
    AppTheme3 {
        // Renders the header image by itself at the same full width and 128dp height the image bar
        // uses.
        ImageLocation(
            modifier = Modifier
                .fillMaxWidth()
                .size(128.dp),
            locationPhoto = "https://missing-image.example"
        )
    }
}
