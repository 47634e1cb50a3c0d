/*
 * Holds ready-made composable lambdas for the location details card. One is a close icon in the
 * theme's secondary colour, and five render LocationDetailCardView from the shared
 * locationCardDetail value with different booking types and merchandising button states. Each
 * lambda is a val on a single object, so every reference reuses the same lambda instance. A change
 * to locationCardDetail shows up in all five card variants.
 */
package com.eldezo.driverApp.home.map.ui.compose

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.home.map.models.BookingType
import com.eldezo.driverApp.home.map.models.LocationMerchandisingButtonState
import com.eldezo.driverApp.home.map.models.OnDemandOptionState

internal object `ComposableSingletons$LocationDetailsCardKt` {
    /**
     * The contentDescription comes from the return_to_map string, so screen readers announce this
     * icon with that text.
     */
    internal val `lambda$-2036005454`: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_close_15dp),
            tint = AppTheme3.colors.secondary,
            contentDescription = stringResource(R.string.return_to_map)
        )
    }

    /**
     * Renders locationCardDetail unchanged; the lambda below its siblings has an identical body.
     */
    internal val `lambda$-185306279`: @Composable () -> Unit = {
        LocationDetailCardView(
            locationDetailsCard = locationCardDetail,
        )
    }

    /**
     * copy keeps every other field of locationCardDetail and replaces only the booking type and
     * button state. The STPBooking handler is empty, so a tap does nothing.
     */
    internal val `lambda$650434446`: @Composable () -> Unit = {
        LocationDetailCardView(
            locationDetailsCard = locationCardDetail.copy(
                bookingType = BookingType.STPBooking(stpPrice.format()) {},
                merchandisingButtonState = LocationMerchandisingButtonState.STPButtonState
            ),
        )
    }

    /**
     * Same pattern as the STP variant, but it uses the OSL on-demand option for both the booking
     * and the button state.
     */
    internal val `lambda$-1304857374`: @Composable () -> Unit = {
        LocationDetailCardView(
            locationDetailsCard = locationCardDetail.copy(
                bookingType = BookingType.OnDemandBooking(stpPrice.format(), OnDemandOptionState.OSL) {},
                merchandisingButtonState = LocationMerchandisingButtonState.OnDemandButtonState(OnDemandOptionState.OSL)
            ),
        )
    }

    internal val `lambda$-2058050574`: @Composable () -> Unit = {
        LocationDetailCardView(
            locationDetailsCard = locationCardDetail,
        )
    }

    /**
     * Also clears extras with an empty map and takes its price from reservationBasePrice instead
     * of stpPrice.
     */
    internal val `lambda$-558784250`: @Composable () -> Unit = {
        LocationDetailCardView(
            locationDetailsCard = locationCardDetail.copy(
                extras = mapOf(),
                bookingType = BookingType.NonBookableBooking(reservationBasePrice.format()),
                merchandisingButtonState = LocationMerchandisingButtonState.NonBookableButtonState
            ),
        )
    }
}
