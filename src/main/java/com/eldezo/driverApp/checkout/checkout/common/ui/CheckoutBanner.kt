/*
 * Draws a checkout banner from a UI model whose title and body are lists of string resource ids
 * with format arguments. Each of the four model variants resolves its text through
 * formatBannerContent and hands it, with its bannerType, to the shared Banner component with the
 * close button hidden. If the title resolves to null, nothing is drawn. The previews at the end
 * render Banner directly with literal text.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.baseapp.compose.components.Banner
import com.eldezo.driverApp.baseapp.compose.components.BannerType
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel

@Composable
fun CheckoutBanner(modifier: Modifier, checkoutBannerUIModel: CheckoutBannerUIModel) {
    // Every branch repeats the same steps for its own variant, so a change to how banners render
    // has to be made in all four.
    when (checkoutBannerUIModel) {
        is CheckoutBannerUIModel.SuccessBanner -> {
            val (formattedTitle, formattedBody) = formatBannerContent(
                title = checkoutBannerUIModel.title,
                body = checkoutBannerUIModel.body
            )
            // A null title list yields a null title and no banner, while an empty list joins to ""
            // and a banner with an empty title is still drawn.
            if (formattedTitle != null) {
                // A body that is null or joins to an empty string is passed as null; for example,
                // body = emptyList() gives "", which takeIf turns into null.
                Banner(
                    title = formattedTitle,
                    body = formattedBody?.takeIf { it.isNotEmpty() },
                    type = checkoutBannerUIModel.bannerType,
                    showClose = false,
                    modifier = modifier
                )
            }
        }
        is CheckoutBannerUIModel.WarningBanner -> {
            val (formattedTitle, formattedBody) = formatBannerContent(
                title = checkoutBannerUIModel.title,
                body = checkoutBannerUIModel.body
            )
            if (formattedTitle != null) {
                Banner(
                    title = formattedTitle,
                    body = formattedBody?.takeIf { it.isNotEmpty() },
                    type = checkoutBannerUIModel.bannerType,
                    showClose = false,
                    modifier = modifier
                )
            }
        }

        is CheckoutBannerUIModel.InformationalBanner -> {
            val (formattedTitle, formattedBody) = formatBannerContent(
                title = checkoutBannerUIModel.title,
                body = checkoutBannerUIModel.body
            )
            if (formattedTitle != null) {
                Banner(
                    title = formattedTitle,
                    body = formattedBody?.takeIf { it.isNotEmpty() },
                    type = checkoutBannerUIModel.bannerType,
                    showClose = false,
                    modifier = modifier
                )
            }
        }
        is CheckoutBannerUIModel.CriticalBanner -> {
            val (formattedTitle, formattedBody) = formatBannerContent(
                title = checkoutBannerUIModel.title,
                body = checkoutBannerUIModel.body
            )
            if (formattedTitle != null) {
                Banner(
                    title = formattedTitle,
                    body = formattedBody?.takeIf { it.isNotEmpty() },
                    type = checkoutBannerUIModel.bannerType,
                    showClose = false,
                    modifier = modifier
                )
            }
        }
    }
}

@Composable
private fun formatBannerContent(
    title: List<Pair<Int, List<Any>>>?,
    body: List<Pair<Int, List<Any>>>?
): Pair<String?, String?> {
    // The context is read from the composition here, which is why this helper must itself be
    // @Composable.
    val context = LocalContext.current

    // Each pair's second list is spread as the format arguments for the resource id in first, and
    // the results are joined with single spaces; entries resolving to "Paid" and "Total: 5" give
    // "Paid Total: 5".
    val formattedTitle = title?.joinToString(" ") {
        context.getString(it.first, *it.second.toTypedArray())
    }

    val formattedBody = body?.joinToString(" ") {
        context.getString(it.first, *it.second.toTypedArray())
    }
    return Pair(formattedTitle, formattedBody)
}

/**
 * The previews call Banner with fixed strings rather than CheckoutBanner, so they skip resource
 * formatting; there is no CriticalBanner preview.
 */
@Preview(showBackground = true, name = "Success Banner")
@Composable
private fun CheckoutSuccessBannerPreview() {
    AppTheme3 {
        Banner(
            title = "Success Title",
            body = "Success Body",
            type = BannerType.SuccessBanner
        )
    }
}

@Preview(name = "Warning Banner")
@Composable
private fun CheckoutWarningBannerPreview() {
    AppTheme3 {
        Banner(
            title = "Warning Title",
            body = "Warning Body",
            type = BannerType.WarningBanner
        )
    }
}

@Preview(name = "Informational Banner")
@Composable
private fun CheckoutBannerInformationalPreview() {
    AppTheme3 {
        Banner(
            title = "Informational Title",
            body = "Informational Body",
            type = BannerType.InformationalBanner
        )
    }
}
