/*
 * Holds composable lambda values that draw parking pass pieces (event headers, pass cards, section
 * headers, share status badges and the overlays that can cover a card) with fixed sample data.
 * Every callback is an empty lambda, so taps do nothing. Cards take `sampleMyParkingCardUiModel`
 * either unchanged or with a few fields replaced by `copy`. Items in a column are separated by 16
 * dp spacers. Each overlay sits in a Box stacked over a full sample card.
 */
package com.eldezo.driverApp.home.parking.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.model.ShareStatus

/**
 * Each lambda is a stored value, so it is created once when the object is first used and reused
 * after that.
 */
internal object `ComposableSingletons$MyParkingPassCardKt` {
    // Event header inside a single row
    internal val `lambda$-268857803`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, ) {
                // The title is a literal, so this layout shows how the header handles a long
                // single-line name.
                EventHeader(title = "Miami Heat at Houston Rockets = Qualifier Game 3", )
            }
        }
    }
    // Card with an accepted share and an event name, followed by the plain sample card
    internal val `lambda$-1280789733`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The nine trailing lambdas are positional, so their order must match MyParkingCard's
            // parameter order; here all are no-ops.
            MyParkingCard(
                sampleMyParkingCardUiModel.copy(
                    shareStatus = ShareStatus.Accepted(owner = "owner@lot.example"),
                    myParkingUiModel = sampleMyParkingCardUiModel.myParkingUiModel?.copy(eventName = " Miami Heat at Houston Rockets - Qualifier Game 3")
                ),
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  }
            )
            // The 16 dp spacer separates the modified card from the unmodified sample below it.
            Spacer(modifier = androidx.compose.ui.Modifier.size(16.dp))
            // This card keeps the sample's own share status and event name, so it can be compared
            // with the one above.
            MyParkingCard(sampleMyParkingCardUiModel, {  }, {  }, {  }, {  }, {  }, {  }, {  }, {  }, {  })
        }
    }
    /**
     * Two identical sample cards, 16 dp apart, show how the card looks when it repeats in a list.
     */
    internal val `lambda$626205841`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            MyParkingCard(
                sampleMyParkingCardUiModel,
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  }
            )
            Spacer(modifier = androidx.compose.ui.Modifier.size(16.dp))
            MyParkingCard(
                sampleMyParkingCardUiModel,
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  }
            )
        }
    }
    // One header per header type
    internal val `lambda$-1890798583`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The headers run UPCOMING, ACTIVE, PAST, so all three HeaderType values shown here
            // appear once.
            ParkingPassHeader(type = HeaderType.UPCOMING, )
            Spacer(modifier = androidx.compose.ui.Modifier.size(16.dp))
            ParkingPassHeader(type = HeaderType.ACTIVE, )
            Spacer(modifier = androidx.compose.ui.Modifier.size(16.dp))
            ParkingPassHeader(type = HeaderType.PAST, )
        }
    }
    // One share status per row
    internal val `lambda$748327470`: @Composable () -> Unit = {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, ) {
                // Accepted carries the owner's address, which the badge can show.
                ShareStatusState(shareStatus = ShareStatus.Accepted(owner = "sharer@lot.example"), )
            }
            Spacer(modifier = androidx.compose.ui.Modifier.size(16.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, ) {
                // Pending carries the sender's address instead of an owner.
                ShareStatusState(shareStatus = ShareStatus.Pending(senderSUSEmail = "sharer@lot.example", ), )
            }
            Spacer(modifier = androidx.compose.ui.Modifier.size(16.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, ) {
                // ThirdPartyTransfer and NotShared are used without arguments, so they carry no
                // address.
                ShareStatusState(shareStatus = ShareStatus.ThirdPartyTransfer, )
            }
            Spacer(modifier = androidx.compose.ui.Modifier.size(16.dp))
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top, ) {
                ShareStatusState(shareStatus = ShareStatus.NotShared, )
            }
        }
    }
    // Sample card covered by the license plate overlay
    internal val `lambda$-924065300`: @Composable () -> Unit = {
        Box(modifier = androidx.compose.ui.Modifier.fillMaxWidth().height(IntrinsicSize.Max, ), contentAlignment = Alignment.TopStart, ) {
            // The Box has full width and IntrinsicSize.Max height, so its height follows its
            // tallest child, which here is the card.
            MyParkingCard(
                sampleMyParkingCardUiModel,
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  }
            )
            // The overlay is declared after the card, so Box draws it on top. With a bare Modifier
            // it takes its own size at the top-start corner.
            BookingRequiresLicensePlateOverlay(
                onUpdateLicenseClicked = {  },
                onFaqClicked = {  },
                modifier = androidx.compose.ui.Modifier
            )
        }
    }
    // Sample card covered by the failed payment overlay
    internal val `lambda$1215069983`: @Composable () -> Unit = {
        Box(modifier = androidx.compose.ui.Modifier.fillMaxWidth().height(IntrinsicSize.Max, ), contentAlignment = Alignment.TopStart, ) {
            MyParkingCard(
                sampleMyParkingCardUiModel,
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  },
                {  }
            )
            // fillMaxSize stretches this overlay over the whole Box, whose height the card sets,
            // so it covers the card completely. The balance is passed as an already formatted
            // string.
            FailedTicketPaymentOverlay(outstandingBalance = "23.45", onPayNowClick = {  }, modifier = androidx.compose.ui.Modifier.fillMaxSize())
        }
    }

}
