/*
 * Draws a full-width column of tappable option rows, each a card holding an icon and a title, and
 * leaves out options whose isVisible is false. PrimaryOptionsSection filters the given map and,
 * for each remaining entry in the map's iteration order, draws PrimaryOptionItem and then a
 * separator. Taps on a row call that option's own onOptionClick. The map keys are never read.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun PrimaryOptionItem(option: PrimaryOption) {
    CustomCard(Modifier.fillMaxWidth()) {
        // clickable comes after background, so the whole colored row is the tap target, and
        // onOptionClick runs only when the row is tapped.
        Row(Modifier.fillMaxWidth().background(AppTheme3.colors.onPrimary).clickable {
            option.onOptionClick()
        }, Arrangement.Start, Alignment.CenterVertically) {
            // size fixes a 60dp slot, and wrapContentSize then centers the padded icon inside it
            // instead of stretching it. The content description is the same fixed text for every
            // option.
            Icon(painterResource(option.icon),
                "More Rate Option",
                Modifier
                    .size(60.dp)
                    .wrapContentSize()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                tint = AppTheme3.colors.textPrimary)
            Text(
                    stringResource(option.title),
                    style = AppTheme3.typography.body_m_bold,
                    modifier = Modifier,
                    color = AppTheme3.colors.textPrimary
                )
        }
    }
}

@Composable
fun PrimaryOptionsSection(
    @StringRes primaryOptionTestTag: Int,
    primaryOptions: Map<String, PrimaryOption> = emptyMap()
) {
    // The tag is resolved from a string resource, so tests find the section by that resource's
    // text.
    Column(
        Modifier.fillMaxWidth().testTag(stringResource(primaryOptionTestTag)),
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With an empty map, or with every option hidden, the column has no children.
        val filteredItems = primaryOptions.filterValues { it.isVisible }

        filteredItems.forEach { entry ->
            PrimaryOptionItem(entry.value)
            // A separator follows every item, the last one included.
            SectionSeparator()
        }
    }
}
