/*
 * Draws the map banner, a full-width image with a row laid over it. The row holds a message on the
 * left and a view-map button on the right that forwards taps to the caller's onClick. A preview
 * renders it with a no-op handler.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomThrottleButton
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun MapBanner(onClick: () -> Unit = {}) {
    // Box stacks its children in order, so the row is drawn over the image. The box height follows
    // the taller child, normally the image, and CenterStart centers the row vertically within it.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.CenterStart
    ) {
        // A null description marks the image as decorative for accessibility. FillWidth scales it
        // to the full width and keeps its aspect ratio, so its height grows with screen width.
        Image(
            painter = painterResource(R.drawable.parking_banner),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth()
        )
        // Text sits at the start and the button at the end, with the free width between them.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth(),
            // horiz arrangement
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                stringResource(R.string.msg_map_banner),
                style = AppTheme3.typography.title_l
            )
            // onClick is passed straight through; with the default empty lambda a tap does
            // nothing.
            CustomThrottleButton(
                Modifier,
                R.string.action_view_map,
                onClick,
                true,
                { }
            )
        }
    }
}

@Preview
@Composable
private fun PreviewMapBanner() {
    AppTheme3 {
        // The trailing lambda supplies onClick as a no-op.
        MapBanner { }
    }
}
