/*
 * Renders a home-screen section of park-then-pay locations. It shows a header banner with a title,
 * a "new" badge and a tagline, then one card per location. FrictionFreeLocationsSection walks the
 * list and pairs each location with its position in a ListItemModel, so click and visibility
 * callbacks tell the caller which row fired. Each card reports visibility through a LaunchedEffect
 * keyed on its location. When the location's state is anything but UNLOCKED, the card adds the
 * phone-verification hint and a lock icon.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.model.ListItemModel
import com.eldezo.driverApp.core.model.FrictionFreeLocationsModel

/**
 * One location card: photo, name, optional hint, then distance and an optional lock icon at the
 * trailing edge.
 */
@Composable
fun FrictionFreeLocationItem(
    location: FrictionFreeLocationsModel,
    onClick: () -> Unit,
    onVisible: () -> Unit
) {

    // Runs when the card enters composition and again only when a location that compares unequal
    // to the previous one is passed. Recompositions with an equal location, or with just a new
    // onVisible lambda, do not report again.
    LaunchedEffect(location) {
        onVisible()
    }

    // Any state other than UNLOCKED shows the unlock hint and the lock icon
    val showActionHintText = location.state != FrictionFreeLocationsModel.UNLOCKED

    // The clickable modifier comes after the padding, so the 16dp/6dp outer margin does not react
    // to taps. Only the card area itself calls onClick.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 6.dp)
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // With an empty photos list the model is null, so no image is loaded and the 60dp
            // square shows only the separator background. Crop fills the square regardless of the
            // photo's aspect ratio.
            AsyncImage(
                model = location.location.photos.firstOrNull(),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .background(AppTheme3.colors.lightSeperator),
                contentScale = ContentScale.Crop
            )

            // Weight 1 gives this column whatever width the image and the trailing distance row
            // leave. A long name is then cut to one ellipsized line instead of pushing the
            // distance off the card.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 8.dp, end = 8.dp)
            ) {
                Text(
                    text = location.location.name,
                    color = Color.Black,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme3.typography.body_m
                )

                if (showActionHintText) {
                    Text(
                        text = stringResource(R.string.action_verifyPhoneToUnlock),
                        color = Color.Red,
                        fontStyle = FontStyle.Italic,
                        style = AppTheme3.typography.body_s
                    )
                }
            }

            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    painter = painterResource(R.drawable.ic_mini_car),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.Gray
                )

                // The distance is printed as stored with an " mi" suffix, with no rounding or unit
                // conversion here; a value of 1.5 shows as "1.5 mi".
                Text(
                    text = "${location.distance} mi",
                    modifier = Modifier.padding(start = 4.dp, end = 8.dp),
                    color = Color.Gray,
                    fontStyle = FontStyle.Italic,
                    style = AppTheme3.typography.body_s
                )

                if (showActionHintText) {
                    // The 8dp end padding sits inside the 25dp size, so the lock glyph itself is
                    // drawn in about 17dp.
                    Icon(
                        painter = painterResource(R.drawable.ic_circle_lock),
                        contentDescription = null,
                        modifier = Modifier
                            .size(25.dp)
                            .padding(end = 8.dp),
                        tint = Color.Gray
                    )
                }
            }
        }
    }
}


/**
 * Header plus one FrictionFreeLocationItem per entry. An empty list still shows the header and the
 * bottom spacer.
 */
@Composable
fun FrictionFreeLocationsSection(
    locations: List<FrictionFreeLocationsModel>,
    onItemClick: (ListItemModel<FrictionFreeLocationsModel>) -> Unit,
    onItemVisible: (ListItemModel<FrictionFreeLocationsModel>) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth().padding(top = 10.dp)) {

        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            verticalAlignment = Alignment.Top
        ) {

            Image(
                painter = painterResource(id = R.drawable.ic_spg_banner),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(77.dp)
            )

            Column(
                modifier = Modifier
                    .padding(start = 14.dp, end = 12.dp)
                    .weight(1f)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(R.string.title_parkThenPayParking),
                        color = Color.Black,
                        style = AppTheme3.typography.body_m_bold
                    )
                    Spacer(Modifier.width(8.dp))

                    Box(
                        modifier = Modifier
                            .background(
                                color = AppTheme3.colors.secondary,
                                shape = RoundedCornerShape(4.dp)
                            )
                            .padding(horizontal = 8.dp, vertical = 4.dp),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // String.uppercase() is locale-invariant, so the badge text is capitalised
                        // the same way in every device locale.
                        Text(
                            text = stringResource(R.string.msg_new).uppercase(),
                            color = Color.White,
                            fontWeight = FontWeight.Black,
                            style = AppTheme3.typography.body_s
                        )
                    }
                }

                Spacer(Modifier.height(8.dp))
                Text(
                    text = stringResource(R.string.msg_parkNowPayWhenYouLeave),
                    color = Color.Black,
                    style = AppTheme3.typography.body_s
                )
            }
        }

        // The index is the location's position in the list passed in, so the third entry reports
        // ListItemModel(2, location). A new wrapper is built on each click or visibility call.
        // These cards sit in a plain Column, so all of them are composed together with the
        // section. Each onVisible therefore fires when the section composes, not when a card
        // scrolls into view.
        locations.forEachIndexed { index, location ->
            FrictionFreeLocationItem(
                location = location,
                onClick = { onItemClick(ListItemModel(index, location)) },
                onVisible = { onItemVisible(ListItemModel(index, location)) }
            )
        }

        // Bottom gap that separates the last card from whatever follows the section.
        Spacer(Modifier.height(16.dp))

    }
}


/**
 * Design-time preview that renders the section inside AppTheme3 with previewFrictionFreeLocations.
 * Both callbacks do nothing.
 */
@Preview(showBackground = true)
@Composable
fun PreviewFrictionFreeLocationsSection() {
    AppTheme3 {
        FrictionFreeLocationsSection(
            locations = previewFrictionFreeLocations,
            onItemClick = {},
            onItemVisible = {}
        )
    }
}
