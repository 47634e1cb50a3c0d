/*
 * Builds fixed CheckoutBanner content for the success, warning and informational models. Every
 * title or body line is a string resource id paired with a list of argument strings for that
 * resource. successBanners and informationalBanners stack several banners in a Column with 8.dp
 * gaps, while warningBanner renders a single banner on its own.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.checkout.checkout.common.model.interfaces.CheckoutBannerUIModel

object CheckoutBannerLambdas {

    /**
     * Both banners share the same title list, and only the first one also gets a body.
     */
    val successBanners: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // One resource takes two arguments here, "4 hours" and "1 hour". Each list's length
            // depends on the resource it is paired with, not on a shared size.
            val parkingRateParams = listOf(
                R.string.msg_thisRateCoversHourBeforeHourAfter to listOf("4 hours", "1 hour"),
            )
            // The first term carries a time and a duration, while the second carries only a time.
            // This shows that body lines can take different argument counts.
            val rateTerms = listOf(
                R.string.msg_youMustArriveAndPark to listOf("9:00AM", "3 hours"),
                R.string.msg_youMustDepartAfter to listOf("12:00PM"),
            )
            CheckoutBanner(
                modifier = Modifier,
                checkoutBannerUIModel = CheckoutBannerUIModel.SuccessBanner(
                    title = parkingRateParams,
                    body = rateTerms
                )
            )
            // Same parking rate with body left out, so the banner is also shown with no terms
            // list.
            CheckoutBanner(
                modifier = Modifier,
                checkoutBannerUIModel = CheckoutBannerUIModel.SuccessBanner(
                    title = parkingRateParams
                )
            )
        }
    }

    /**
     * The body repeats the success banner's rateTerms inline, and the title uses
     * title_youMustArriveBy with a single time argument.
     */
    val warningBanner: @Composable () -> Unit = {
        CheckoutBanner(
            modifier = Modifier,
            checkoutBannerUIModel = CheckoutBannerUIModel.WarningBanner(
                title = listOf(
                    R.string.title_youMustArriveBy to listOf("10:00AM"),
                ),
                body = listOf(
                    R.string.msg_youMustArriveAndPark to listOf("9:00AM", "3 hours"),
                    R.string.msg_youMustDepartAfter to listOf("12:00PM"),
                ),
            )
        )
    }

    /**
     * Unlike successBanners, this Column has no fillMaxWidth modifier, so it sizes to its banners.
     * The times here also put a space before AM and PM, as in "10:00 AM".
     */
    val informationalBanners: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // early_bird_postfix is paired with an empty list, which gives a line that takes no
            // arguments, placed last in the body.
            CheckoutBanner(
                modifier = Modifier,
                checkoutBannerUIModel = CheckoutBannerUIModel.InformationalBanner(
                    title = listOf(
                        R.string.title_youMustArriveBy to listOf("10:00 AM"),
                    ),
                    body = listOf(
                        R.string.msg_youMustArriveAndPark to listOf("9:00 AM", "3 hours"),
                        R.string.msg_youMustDepartAfter to listOf("12:00 PM"),
                        R.string.early_bird_postfix to listOf(),
                    ),
                )
            )
            // body here reuses title_youMustArriveBy, so the terms can repeat the parking
            // rate line.
            CheckoutBanner(
                modifier = Modifier,
                checkoutBannerUIModel = CheckoutBannerUIModel.InformationalBanner(
                    title = listOf(
                        R.string.title_youMustArriveBy to listOf("10:00 AM"),
                    ),
                    body = listOf(
                        R.string.title_youMustArriveBy to listOf("10:00 AM"),
                        R.string.early_bird_postfix to listOf()
                    ),
                )
            )
            // This banner keeps the same title but uses a different body. It swaps arrive-and-park
            // for arrive-and-leave, which takes two times ("9:00 AM" to "5:00 PM"). It then adds a
            // minimum-stay line with one duration before the early-bird postfix.
            CheckoutBanner(
                modifier = Modifier,
                checkoutBannerUIModel = CheckoutBannerUIModel.InformationalBanner(
                    title = listOf(
                        R.string.title_youMustArriveBy to listOf("10:00 AM"),
                    ),
                    body = listOf(
                        R.string.msg_youMustArriveAndLeave to listOf("9:00 AM", "5:00 PM"),
                        R.string.msg_youMustParkForAtLeast to listOf("2 hours"),
                        R.string.early_bird_postfix to listOf(),
                    ),
                )
            )
        }
    }
}
