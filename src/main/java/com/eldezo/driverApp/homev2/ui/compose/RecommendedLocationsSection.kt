/*
 * Draws a home-screen section with an uppercase title, a horizontally scrolling row of location
 * cards and a thick divider below. RecommendedLocationsSection owns the list and the two
 * callbacks. It hands each card its model and a click lambda that already holds the card's index.
 * A nested-scroll connection on the row keeps diagonal, mostly sideways swipes from also scrolling
 * the parent vertically.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.RecommendedLocationModel

/**
 * Renders one location as a fixed-width card with a cropped image on top, the name, and an action
 * label with a chevron, and reports taps through onClick.
 */
@Composable
fun RecommendedLocationItem(
    location: RecommendedLocationModel,
    onClick: () -> Unit
) {
    val cardModifier = Modifier
        .width(165.dp)
        .padding(vertical = 2.dp, horizontal = 0.dp)

    // The clickable modifier is added to the card itself, so a tap anywhere on the image, name or
    // label calls onClick.
    Card(
        modifier = cardModifier.clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 0.dp),
        border = BorderStroke(1.dp, Color(0xFFEEEEEE))
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Coil loads the image from imageUrl. The light grey background fills the 86dp slot
            // wherever no image is drawn, such as while loading.
            AsyncImage(
                model = location.imageUrl,
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(86.dp)
                    .background(Color(0xFFF0F0F0)),
                contentScale = ContentScale.Crop
            )
            // Setting both minLines and maxLines to 2 gives every card the same height. A one-word
            // name still takes two lines, and a longer name is cut with an ellipsis.
            Text(
                text = location.name,
                style = AppTheme3.typography.body_s,
                maxLines = 2,
                minLines = 2,
                color = Color.Black,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 8.dp),
            )
            Row(
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, top = 4.dp, bottom = 10.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                // The label is uppercased at runtime, so the string resource can be stored in
                // normal case.
                Text(
                    text = stringResource(R.string.action_bookHere).uppercase(),
                    style = AppTheme3.typography.body_s,
                    fontWeight = FontWeight.Bold,
                    color = AppTheme3.colors.secondary
                )
                Icon(
                    painter = painterResource(id = R.drawable.ic_chevron_end),
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = AppTheme3.colors.secondary
                )
            }
        }
    }
}


/**
 * onItemClick and onItemVisible both receive the item's position in locations along with its
 * model.
 */
@Composable
fun RecommendedLocationsSection(
    locations: List<RecommendedLocationModel>,
    onItemClick: (position: Int, data: RecommendedLocationModel) -> Unit,
    onItemVisible: (position: Int, data: RecommendedLocationModel) -> Unit
) {
    // remember keeps one connection object across recompositions, so the nestedScroll modifier is
    // not given a new instance each time.
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                // For mostly horizontal gestures, consume the vertical part so it doesn't reach the parent
                val isHorizontal = kotlin.math.abs(available.x) > kotlin.math.abs(available.y)
                // The returned offset is what this connection consumes before the row scrolls. For
                // example, with available (10, 4) it consumes (0, 4), so the row scrolls 10
                // sideways and the parent gets no vertical movement. With (2, 8) it consumes
                // nothing, and the whole delta moves on as usual.
                return if (isHorizontal) Offset(0f, available.y) else Offset.Zero
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.title_whereYouveParked).uppercase(),
            style = AppTheme3.typography.title_s,
            color = Color.Black,
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, bottom = 16.dp)
        )
        LazyRow(
            modifier = Modifier.nestedScroll(nestedScrollConnection),
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(
                count = locations.size,
                contentType = {
                    locations[it]
                    null
                },
            ) { index ->
                val location = locations[index]
                // The effect is keyed on the model, so it runs when the item enters composition
                // and again if a different model appears at that index. LazyRow disposes items
                // that scroll out of view, so scrolling back can call onItemVisible again for the
                // same item.
                LaunchedEffect(location) {
                    onItemVisible(index, location)
                }
                // The click lambda captures the index and model from this composition, so a tap
                // reports the values shown on that card.
                RecommendedLocationItem(
                    location = location,
                    onClick = { onItemClick(index, location) }
                )
            }
        }
        // The spacer and the 8dp light grey divider separate this section from whatever is placed
        // below it.
        Spacer(modifier = Modifier.height(16.dp))
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 8.dp,
            color = Color(color = 0xFFF5F5F5)
        )
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewRecommendedLocationsSection() {
    AppTheme3 {
    }
}
