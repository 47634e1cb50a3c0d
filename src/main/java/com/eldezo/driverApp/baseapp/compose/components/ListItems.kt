/*
 * Provides Compose list rows for pickers and option lists. Each item fills the width and paints
 * the theme background in an optional shape. It lays out a title, an optional subtitle, and
 * optional icons or slot content. The two AutoCompleteListItem overloads differ in layout: the one
 * taking a modifier and icon resources builds a Row and merges its text for accessibility, while
 * the shorter one builds a plain padded Column. Colors and text styles are read from AppTheme3,
 * and the previews wrap each sample in it.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeContentPadding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * A list item with a leading and trailing icon, a title and a subtitle.
 *
 * @see [AutoCompleteEventListItem]
 * @see [OptionListItem]
 */
@Composable
fun AutoCompleteListItem(
    modifier: Modifier? = Modifier,
    titleText: String,
    subtitleText: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    shape: Shape? = RectangleShape,
    index: Int = -1,
    @DrawableRes leadingIconRes: Int? = null,
    @DrawableRes trailingIconRes: Int? = null
) {
    // A null modifier or shape falls back to an empty Modifier and RectangleShape. clickable sits
    // before background, so the whole full-width row takes touches whatever the shape; when
    // enabled is false, clicks are ignored. The row is at least 50dp tall. The test tag embeds
    // index, so with the default of -1 every item carries the same tag, and distinct indexes are
    // needed to tell items apart. Merging descendants makes the title and subtitle one
    // accessibility node, and the icons add nothing since their descriptions are null.
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .clickable(enabled = enabled, onClick = onClick)
            .background(color = AppTheme3.colors.background, shape = shape ?: RectangleShape)
            .defaultMinSize(minHeight = 50.dp)
            .testTag("auto complete item $index")
            .semantics(mergeDescendants = true) { },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1 gives this group whatever width the trailing icon does not take; with no
        // trailing icon it takes the whole row.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading icon appears only when a resource id is given, and spacedBy puts 8dp
            // between it and the text.
            leadingIconRes?.let {
                Icon(
                    painter = painterResource(id = it),
                    contentDescription = null,
                    tint = AppTheme3.colors.textSecondary,
                )
            }
            Column(
                modifier = Modifier
                    .wrapContentHeight(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is cut to one line with an ellipsis, so a long name ends in an
                // ellipsis rather than wrapping.
                Text(
                    text = titleText,
                    color = AppTheme3.colors.textPrimary,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = AppTheme3.typography.body_m
                )
                // The subtitle is single-line with no overflow set, so long text is clipped at the
                // edge, as the long address in the search preview shows.
                subtitleText?.let {
                    Text(
                        text = subtitleText,
                        color = AppTheme3.colors.textSecondary,
                        maxLines = 1,
                        style = AppTheme3.typography.body_s
                    )
                }
            }
        }

        trailingIconRes?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.weight(0.05f),
                tint = AppTheme3.colors.textSecondary,
            )
        }
    }
}

@Composable
fun AutoCompleteListItem(
    titleText: String,
    subtitleText: String? = null,
    enabled: Boolean = true,
    onClick: () -> Unit,
    shape: Shape? = RectangleShape,
    index: Int = -1,
) {
    // Unlike the overload above, this one has no icons, no modifier parameter and no merged
    // semantics. Padding comes after background, so the 16dp sides and 4dp top and bottom are
    // painted in the background color. The shape fallback, 50dp minimum height and test tag behave
    // as in the other overload.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(enabled = enabled, onClick = onClick)
            .background(color = AppTheme3.colors.background, shape = shape ?: RectangleShape)
            .defaultMinSize(minHeight = 50.dp)
            .padding(horizontal = 16.dp, vertical = 4.dp)
            .testTag("auto complete item $index"),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = titleText,
            color = AppTheme3.colors.textPrimary,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = AppTheme3.typography.body_m
        )
        // The subtitle here uses the primary color and the title_xs style, not the secondary color
        // and body_s of the icon overload.
        subtitleText?.let {
            Text(
                text = subtitleText,
                color = AppTheme3.colors.textPrimary,
                maxLines = 1,
                style = AppTheme3.typography.title_xs
            )
        }
    }
}

/**
 * A list item with a title and subtitle and an optional message if not available.
 *
 * @see [AutoCompleteListItem]
 */
@Composable
fun AutoCompleteEventListItem(
    titleText: String,
    dateAndTime: String,
    enabled: Boolean = true,
    onClick: () -> Unit,
    shape: Shape? = RectangleShape,
) {
    // No minimum height or test tag is set here, so the height comes from the two rows plus 8dp of
    // vertical padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable(enabled = enabled, onClick = onClick)
            .background(color = AppTheme3.colors.background, shape = shape ?: RectangleShape)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The ticket icon is shown on every event item, whatever the title.
            Icon(
                painter = painterResource(id = R.drawable.ic_ticket_16dp),
                contentDescription = null,
                tint = AppTheme3.colors.textPrimary
            )
            // A fixed 8dp gap separates the icon and title, since this Row uses Start arrangement
            // rather than spacedBy.
            Spacer(modifier = Modifier.size(8.dp))
            Text(
                text = titleText,
                modifier = Modifier.fillMaxWidth(),
                color = AppTheme3.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTheme3.typography.body_m_bold
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The date wraps its own size so the unavailable label can sit right after it on the
            // same line.
            Text(
                text = dateAndTime,
                modifier = Modifier.wrapContentSize(),
                color = AppTheme3.colors.textPrimary,
                maxLines = 1,
                style = AppTheme3.typography.title_xs
            )
            // A disabled item both ignores clicks and shows the unavailable label after an 8dp
            // gap, so enabled drives look and behavior together.
            if(!enabled) {
                Spacer(modifier = Modifier.size(8.dp))
                Text(
                    text = stringResource(id = R.string.title_unavailable),
                    modifier = Modifier.wrapContentSize(),
                    color = AppTheme3.colors.textPrimary,
                    maxLines = 1,
                    style = AppTheme3.typography.body_s_bold
                )
            }
        }
    }
}

/**
 * A list item with optional leading and trailing content, a title and a subtitle.
 *
 * @see [AutoCompleteEventListItem]
 * @see [AutoCompleteListItem]
 */
@Composable
fun OptionListItem(
    modifier: Modifier? = Modifier,
    titleText: String,
    subtitleText: String? = null,
    shape: Shape? = RectangleShape,
    index: Int = -1,
    trailingContent: (@Composable () -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null,
) {
    // This item adds no click handling of its own; any touch handling comes from the caller's
    // modifier or the slot content. A null modifier or shape falls back as in
    // AutoCompleteListItem, and the test tag embeds index the same way.
    Row(
        modifier = (modifier ?: Modifier)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = AppTheme3.colors.background, shape = shape ?: RectangleShape)
            .testTag("option item $index"),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The text group is weighted while the trailing slot is not, so Row measures the trailing
        // content at its own width first and this group fills what remains.
        Row(
            modifier = Modifier
                .weight(2f)
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Leading content, when given, sits before the text with the 8dp spacing.
            leadingContent?.invoke()
            Column(
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title and subtitle may each wrap to two lines, and with no overflow set a
                // third line is clipped.
                Text(
                    text = titleText,
                    color = AppTheme3.colors.textPrimary,
                    maxLines = 2,
                    style = AppTheme3.typography.body_l
                )
                subtitleText?.let {
                    Text(
                        text = subtitleText,
                        modifier = Modifier.wrapContentHeight(),
                        color = AppTheme3.colors.textSecondary,
                        maxLines = 2,
                        style = AppTheme3.typography.body_s
                    )
                }
            }
        }
        trailingContent?.let {
            (modifier ?: Modifier).weight(1f)
        }
        // Trailing content is drawn last, at the row's end, centered vertically by the outer Row.
        trailingContent?.invoke()
    }
}

/**
 * Previews the short overload, with items stacked between dividers.
 */
@Preview
@Composable
private fun PreviewAutoListItem() {
    AppTheme3 {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The two positional strings resolve to the short overload's titleText and
            // subtitleText, since the other overload begins with a modifier parameter.
            AutoCompleteListItem(
                "Place name",
                "Chicago, IL 60586",
                onClick = {})
            CustomHorizontalDivider()
            AutoCompleteListItem(
                "Place name",
                "Chicago, IL 60586",
                onClick = {})
            CustomHorizontalDivider()
            AutoCompleteListItem(
                "Place name",
                "Chicago, IL 60586",
                onClick = {})
        }
    }
}

@Preview
@Composable
private fun PreviewEventListItem() {
    AppTheme3 {
       Column(
           verticalArrangement = Arrangement.Top,
           horizontalAlignment = Alignment.Start
       ) {
           // Positional false and true fill enabled, so the first item shows the unavailable label
           // and the second does not.
           AutoCompleteEventListItem(
               "Title of event or parking pass",
               "March 10, 2024 | 6:00 AM - 6:00 PM",
               false,
               {})

           AutoCompleteEventListItem(
               "Title of event or parking pass",
               "March 10, 2024 | 6:00 AM - 6:00 PM",
               true,
               {})
       }
    }
}

@Preview
@Composable
private fun PreviewOptionListItem() {
    AppTheme3 {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Shows one item without a subtitle and one with it, both with no leading or trailing
            // content.
            OptionListItem(titleText = "Title of event or parking pass",)

            OptionListItem(titleText = "Title of event or parking pass", subtitleText = "March 10, 2024 | 6:00 AM - 6:00 PM")
        }
    }
}

/**
 * Named icon arguments select the icon overload. The three items cover both icons, trailing only
 * and leading only, each with an address too long for one line.
 */
@Preview
@Composable
private fun PreviewSearchAutoListItem() {
    AppTheme3 {
        Column(
            modifier = Modifier.safeContentPadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            AutoCompleteListItem(
                titleText = "Place name",
                subtitleText = "Chicago very long address to check how this behaves and moves the cion, IL 60586",
                onClick = {},
                leadingIconRes = R.drawable.ic_location_item,
                trailingIconRes = R.drawable.ic_chevron_end
            )
            CustomHorizontalDivider()
            AutoCompleteListItem(
                titleText = "Place name",
                subtitleText = "Chicago very long address to check how this behaves and moves the cion, IL 60586",
                onClick = {},
                trailingIconRes = R.drawable.ic_chevron_end
            )
            CustomHorizontalDivider()
            AutoCompleteListItem(
                titleText = "Place name",
                subtitleText = "Chicago very long address to check how this behaves and moves the cion, IL 60586",
                onClick = {},
                leadingIconRes = R.drawable.ic_location_item
            )
        }
    }
}
