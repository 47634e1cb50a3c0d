/*
 * Draws one selectable option row: a full-width card holding an icon and a title, tinted and
 * styled from AppTheme3. The composable keeps no state of its own, so the caller owns both
 * `selected` and `onClick`. A tap only reports back through `onClick`, and the check mark appears
 * only once the caller passes `selected = true` on the next recomposition.
 */
package com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.frictionfree.R

/**
 * `title` and `icon` are resource ids. `selected` and `onClick` default to unselected and a no-op,
 * so a caller that passes only the two ids gets a static row.
 */
@Composable
fun SodOptionItem(
    modifier: Modifier = Modifier,
    selected: Boolean = false,
    onClick: () -> Unit = {},
    @StringRes title: Int,
    @DrawableRes icon: Int
) {
    CustomCard(
        modifier = modifier.fillMaxWidth(),
    ) {
        // Taps register on this Row, and it is this Row that paints the onPrimary background. Each
        // icon is laid out in a 60dp box where wrapContentSize centres it at its own size, so
        // titles line up whatever the icon's dimensions.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme3.colors.onPrimary)
                .clickable { onClick() },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // A selected option shows a check mark in place of its own icon
            Icon(
                painter = painterResource(id = if (selected) { R.drawable.ic_validation_check } else { icon }),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .wrapContentSize()
                    .padding(vertical = 4.dp),
                tint = AppTheme3.colors.textPrimary
            )

            // The icon has no content description, so this title is the row's only accessible
            // label.
            Text(
                text = stringResource(id = title),
                style = AppTheme3.typography.title_m
            )
        }
    }
}
