/*
 * Composable lambdas are held as object properties, so each use reuses one instance instead of
 * creating a new lambda. Headers and dividers take LazyItemScope, so they serve as lazy list item
 * content.
 */
package com.eldezo.driverApp.home.account.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

// Shared, state-free pieces of the account screen: top bar, dividers and section headers.
internal object ComposableSingletonsAccountDisplayKt {

    /**
     * This has no receiver, so unlike the other members it can be placed outside a lazy list.
     */
    val accountTitleTopBar: @Composable () -> Unit = {
        CustomCenteredTopAppBar(
            R.string.title_account,
        )
    }

    /**
     * Its content is the same as moreOptionsDivider, but it is a separate instance.
     */
    val accountOptionsDivider: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    /**
     * Both headers share 16 dp padding and the label_m style, so changing only one makes the
     * sections look uneven.
     */
    val accountSettingsHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.title_account_settings),
            modifier = Modifier.padding(16.dp),
            style = AppTheme3.typography.label_m,
        )
    }

    val moreOptionsDivider: @Composable LazyItemScope.() -> Unit = {
        Divider()
    }

    val moreHeader: @Composable LazyItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.title_more),
            modifier = Modifier.padding(16.dp),
            style = AppTheme3.typography.label_m,
        )
    }
}
