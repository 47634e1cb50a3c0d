/*
 * Renders a list of memos as stacked title-and-body blocks inside one full-width card that uses
 * the theme's memo color and has no elevation. Each memo's string resources are resolved with its
 * replacement array spread in as format arguments, so the placeholders in each resource must match
 * the number and order of those arguments.
 */
package com.eldezo.driverApp.home.receipt.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.components.CustomCard
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.home.receipt.uimodel.Memo

@Composable
fun AnnouncesSection(memos: List<Memo>) {
    CustomCard(
        modifier = Modifier.fillMaxWidth(),
        containerColor = AppTheme3.colors.memo,
        elevation = 0.dp
    ) {
        memos.forEach { memo ->
            Column(Modifier.padding(12.dp)) {
                Text(
                    text = stringResource(id = memo.titleRes, *memo.titleReplace),
                    style = AppTheme3.typography.body_m_bold
                )

                // The body is optional: a memo with a null bodyRes shows only its title, and its
                // bodyReplace is then never read.
                memo.bodyRes?.let {
                    Text(
                        text = stringResource(id = it, *memo.bodyReplace),
                        style = AppTheme3.typography.body_s
                    )
                }
            }
        }
    }
}
