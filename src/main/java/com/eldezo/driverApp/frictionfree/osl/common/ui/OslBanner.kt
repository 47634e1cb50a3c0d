/*
 * Renders an OslBannerUIModel through the shared Banner composable and resolves its string
 * resources during composition.
 */
package com.eldezo.driverApp.frictionfree.osl.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.baseapp.compose.components.Banner

/**
 * Shows an [OslBannerUIModel] as a banner that can't be closed; without a title the text is the
 * banner's only line.
 */
@Composable
fun OslBanner(
    modifier: Modifier = Modifier,
    banner: OslBannerUIModel
) {
    // formatArgs is spread as varargs into stringResource; with the default empty list the text is
    // formatted with no arguments.
    val text = stringResource(banner.resourceId, *banner.formatArgs.toTypedArray())
    val title = banner.title?.let { stringResource(it) }
    Banner(
        modifier = modifier,
        title = title ?: text,
        body = if (title != null) text else null,
        type = banner.type,
        showClose = false
    )
}
