/*
 * Shows a horizontally scrolling row of parking quote cards under an uppercase heading.
 * CuratedOptionsSection walks the quote list, picks a banner label from each item's position and
 * hands each quote to CuratedOptionItem. Each card shows the first purchase option's price, the
 * location address and name, and an action row. A banner is drawn over each card's left edge. Taps
 * go back to the caller as both the list index and the quote, so the caller can tell the cheapest
 * slot apart from the rest.
 */
package com.eldezo.driverApp.homev2.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.QuoteModel

/**
 * Draws one fixed-size card with a coloured banner laid over it; the caller supplies the banner
 * text already resolved, and this composable only uppercases it.
 */
@Composable
fun CuratedOptionItem(
    quote: QuoteModel,
    bannerText: String,
    onClick : () ->Unit
    ) {


    // The Box stacks its children in order, so the banner declared after the Card is drawn on top
    // of it, both anchored at the top-left corner.
    Box(modifier = Modifier.padding(vertical = 5.dp),
        contentAlignment= Alignment.TopStart) {

        Card(
            modifier = Modifier
                .width(160.dp)
                .height(140.dp)
                .clickable {
                    onClick.invoke()
                },
            shape = RoundedCornerShape(6.dp),
            colors = CardDefaults.cardColors(containerColor = Color.White),
            elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row (modifier =Modifier.fillMaxWidth(),
                    horizontalArrangement =  Arrangement.End,
                    verticalAlignment = Alignment.Top){
                    Text(
                        text =  quote.purchaseOptions.firstOrNull()?.finalPrice?.format()?: "",
                        style = AppTheme3.typography.title_m,
                    )
                }
                // The weighted spacer takes all free height in the 140dp card, pinning the price
                // to the top and the address, name and action row to the bottom.
                Spacer(Modifier.weight(1f))
                    // Address and name are each held to one ellipsized line so long values cannot
                    // push the action row out of the fixed card height.
                    Text(
                        text = quote.location.address,
                        fontWeight = FontWeight.Bold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme3.typography.body_s

                    )
                    Text(
                        text = quote.location.name,
                        color = Color.Gray,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = AppTheme3.typography.body_s

                    )
                Row (
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Text(
                        text = stringResource(R.string.action_parkHere).uppercase(),
                        color = AppTheme3.colors.secondary ,
                        fontWeight = FontWeight.Bold,
                        style = AppTheme3.typography.body_s
                    )
                    // The spacer pushes the icon to the row's far end, away from the label.
                    Spacer(Modifier.weight(1f))

                    // The icon is decorative, so it has no content description; it is shrunk to
                    // 16dp and drawn at half opacity.
                    Icon(painter = painterResource(R.drawable.ic_arrow_left) ,
                        contentDescription = null,
                        modifier = Modifier
                            .size(16.dp)
                            .alpha(0.5f),
                        tint = Color.Black)

                }
            }

        }

        // Offset 18dp from the top, the banner sits beside the right-aligned price rather than on
        // it. Only its left corners are rounded, so it reads as a tab against the card's left
        // edge.
        Box(
            modifier = Modifier
                .padding(start = 2.dp, top = 18.dp)
                .background(
                    color = AppTheme3.colors.primary,
                    shape = RoundedCornerShape(
                        topStart = 4.dp,
                        topEnd = 0.dp,
                        bottomEnd =  0.dp,
                        bottomStart = 4.dp
                    )
                )
                .padding(horizontal = 4.dp, vertical = 2.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Text(
                text = bannerText.uppercase(),
                color = Color.White,
                style = AppTheme3.typography.body_s
            )
        }

    }
}

/**
 * Renders the heading and the card row; an empty list still shows the heading with no cards.
 */
@Composable
fun CuratedOptionsSection(
    options: List<QuoteModel>,
    onItemClick: (index: Int, quote: QuoteModel) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(id = R.string.title_suggestedSpacesNearYou).uppercase(),
            modifier = Modifier.padding(start = 16.dp, top=20.dp, bottom = 8.dp),
            color = Color.Black,
            style = AppTheme3.typography.title_s

        )
        // Horizontal content padding insets the first and last cards by 12dp while still letting
        // cards scroll to the screen edge; cards are 8dp apart.
        LazyRow(
            contentPadding = PaddingValues(horizontal = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The index here is the position in options; it selects the banner text and is also
            // passed back on click.
            itemsIndexed(
                items = options
            ) { index, quote ->
                // The first option is labelled as the cheapest, every other one as the closest
                val resId = if (index == 0) R.string.title_cheapest else R.string.title_closest
                val bannerText = stringResource(id = resId)
                // The lambda captures this item's index and quote, turning the card's
                // argument-free click into the section's two-argument callback.
                CuratedOptionItem(quote, bannerText,
                    onClick ={
                        onItemClick(index, quote)
                    })
            }

        }
    }
}


/**
 * Preview uses an empty list, so it renders only the heading and an empty row.
 */
@Preview(showBackground = true)
@Composable
fun PreviewCuratedOptionsSection() {
    AppTheme3 {
        CuratedOptionsSection(
            options = emptyList(),
            onItemClick = { _, _ -> }
        )
    }
}
