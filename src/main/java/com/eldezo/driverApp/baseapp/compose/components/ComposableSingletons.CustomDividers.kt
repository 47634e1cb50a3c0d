/*
 * A sample screen that stacks labelled examples of the custom divider composables in one
 * full-width column. Each heading is a Text styled title_m with 8dp vertical padding. The sections
 * appear in order: horizontal divider, vertical divider, then section separator.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

val dividerSamples: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Text(
            text = "Horizontal Divider",
            modifier = Modifier.padding(vertical = 8.dp),
            style = AppTheme3.typography.title_m,
        )
        CustomHorizontalDivider()
        Text(
            text = "Vertical Divider",
            modifier = Modifier.padding(vertical = 8.dp),
            style = AppTheme3.typography.title_m,
        )
        // The vertical divider gets an explicit 16dp height and a 16dp horizontal inset from this
        // modifier.
        CustomVerticalDivider(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .height(16.dp)
        )
        Text(
            text = "Separator",
            modifier = Modifier.padding(vertical = 8.dp),
            style = AppTheme3.typography.title_m,
        )
        // The 50dp spacers before and after SectionSeparator set it apart from the heading and the
        // column's end.
        Spacer(modifier = Modifier.height(50.dp))
        SectionSeparator()
        Spacer(modifier = Modifier.height(50.dp))
    }
}
