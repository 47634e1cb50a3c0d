/*
 * Jetpack Compose pieces for the home screen. The first is a header: a primary-colored band with a
 * centered image and an uppercase title, above a white search bar that only reports taps. The
 * second is a speech-bubble banner that asks the user to begin a search. HomeHeader grows by
 * topInset and pads its content by the same amount, so the visible band stays 207.dp under a
 * status bar. The previews wrap each piece in AppTheme3, because both read colors and typography
 * from it.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Stateless header: the caller supplies the click action and the top inset, usually the status-bar
 * height.
 */
@Composable
fun HomeHeader(
    onSearchBarClick: () -> Unit,
    topInset: Dp
) {
    // The height is 207.dp plus the inset. For example, a 24.dp inset gives a 231.dp box, and the
    // top padding below hands 207.dp back to the content.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(207.dp + topInset)
            .background(AppTheme3.colors.primary),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = topInset)
        ) {
            // This is the only weighted child, so it gets what the search bar area leaves. From
            // 207.dp, minus the 64.dp bar area, that is 143.dp.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The weight makes the image fill whatever height the title does not need. The
                // title keeps its full height, and ContentScale.Fit shrinks the artwork into the
                // rest.
                Image(
                    painter = painterResource(id = R.drawable.ic_new_header),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    contentScale = ContentScale.Fit
                )
                // The string resource is uppercased at runtime, using the default locale's rules.
                Text(
                    text = stringResource(id = R.string.title_searchToReserveParking).uppercase(),
                    style = AppTheme3.typography.title_l,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)
                )
            }

            // Search bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 30.dp)
                    .padding(bottom = 16.dp)
            ) {
                // Tapping the bar calls onSearchBarClick, so search input lives wherever that
                // callback leads. Its 48.dp height plus 16.dp bottom padding is taken from the
                // header before the centered block gets its share.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(48.dp)
                        .clickable(onClick = onSearchBarClick),
                    shape = RoundedCornerShape(8.dp),
                    shadowElevation = 8.dp,
                    color = Color.White
                ) {
                    // fillMaxSize makes the row take the surface's full 48.dp height, so
                    // CenterVertically lines up the icon and the text in the middle of the bar.
                    Row(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The text beside the icon already states its purpose.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_search_24dp),
                            contentDescription = null,
                            tint = Color.Gray,
                        )
                        // This 8.dp gap sits between the icon and the placeholder text.
                        Spacer(modifier = Modifier.width(8.dp))
                        Text(
                            text = stringResource(id = R.string.title_findParking),
                            color = Color.Gray,
                            style = AppTheme3.typography.body_m,
                        )
                    }
                }

            }
        }
    }
}

/**
 * A zero inset previews the header at its bare 207.dp height.
 */
@Preview(showBackground = true)
@Composable
fun PreviewHomeHeader() {
    AppTheme3 {
        HomeHeader(onSearchBarClick = {}, topInset = 0.dp)
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSearchBeginsHereBanner() {
    AppTheme3 {
        SearchBeginsHereBanner()
    }
}

/**
 * Has no parameters and no click handling. It only shows the bubble art with a title, a message
 * and an icon.
 */
@Composable
fun SearchBeginsHereBanner() {
    // The box takes its height from the bubble image alone, because the content row uses
    // matchParentSize and so does not add to the size.
    Box(modifier = Modifier
        .fillMaxWidth()
        .padding(16.dp), contentAlignment = Alignment.TopStart
    ) {
        // Speech bubble background drawable
        Image(
            painter = painterResource(R.drawable.ic_search_begins_here_bubble),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // Content inside the bubble
        Row(
            modifier = Modifier
                .matchParentSize()
                .padding(start = 24.dp, top = 60.dp, end = 24.dp, bottom = 22.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weight gives the texts all the width left after the 37.dp icon. Long strings
            // wrap instead of pushing the icon out of the bubble.
            Column(
                modifier = Modifier.weight(1f)
            ) {
                Text(
                    text = stringResource(R.string.title_searchBeginsHere),
                    style = AppTheme3.typography.body_m_bold,
                    color = Color.Black
                )
                // This 8.dp gap separates the bold title from the smaller message.
                Spacer(modifier = Modifier.height(8.dp))

                Text(
                    text = stringResource(R.string.msg_tellUsYourDestinationAndWhenYoudLikeToArrive),
                    style = AppTheme3.typography.body_s,
                    color = Color.Black
                )
            }

            // The search drawable is tinted with the theme's secondary color, so the icon follows
            // the theme instead of its own colors.
            Image(
                painter = painterResource(R.drawable.ic_search_24dp),
                contentDescription = null,
                modifier = Modifier.size(37.dp, 38.dp),
                colorFilter = ColorFilter.tint(AppTheme3.colors.secondary)
            )

        }
    }
}
