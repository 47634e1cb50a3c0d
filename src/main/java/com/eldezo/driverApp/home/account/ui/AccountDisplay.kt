/*
 * Renders the account tab in Compose from a single AccountUIState. The view model's StateFlow is
 * collected at the top, and everything below is drawn from the plain state value. Clicks leave
 * through lambdas carried in the state: onSignInClick for the header button and onItemClick for
 * each row. The view model's one-shot events are not collected here.
 */
package com.eldezo.driverApp.home.account.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.components.CustomSecondaryButton
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.home.account.AccountViewModelContract

/**
 * Binds the account tab to its view model: the header (name and email, or the sign-in button),
 * then the account rows and the more rows; rows with isEnabled false are not shown.
 */
@Composable
fun AccountDisplayV2(viewModel: AccountViewModelContract) {
    // collectAsState recomposes the screen each time the view model emits a new state.
    val state by viewModel.accountUIState.collectAsState()
    AccountScreen(state)
}

@Composable
fun AccountScreen(state: AccountUIState) {
    // The top bar, section headers and dividers take no state; only the header and the two option
    // lists change with it.
    Scaffold(
        topBar = ComposableSingletonsAccountDisplayKt.accountTitleTopBar
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .padding(paddingValues)
                .background(AppTheme3.colors.background)
                .fillMaxSize()
        ) {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item { AccountHeader(state) }
                item(content = ComposableSingletonsAccountDisplayKt.accountSettingsHeader)
                // Filtering runs at every composition, so a new state with isEnabled flipped hides
                // or restores a row. For example, three options with one disabled draw two rows.
                items(state.accountOptions.filter { it.isEnabled }) { AccountOptionRow(it) }
                item(content = ComposableSingletonsAccountDisplayKt.accountOptionsDivider)
                item(content = ComposableSingletonsAccountDisplayKt.moreHeader)
                items(state.moreOptions.filter { it.isEnabled }) { AccountOptionRow(it) }
                item(content = ComposableSingletonsAccountDisplayKt.moreOptionsDivider)
            }
            // Drawn after the list inside the same Box, so the progress indicator covers the list
            // while loading.
            if (state.isLoading) {
                FullscreenCircularProgressIndicator()
            }
        }
    }
}

@Composable
private fun AccountHeader(state: AccountUIState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        // When logged in, a null name or email simply leaves out that line; when both are null,
        // the header is empty.
        if (state.isLoggedIn) {
            state.name?.let {
                Text(text = it, style = AppTheme3.typography.title_m, color = AppTheme3.colors.textPrimary)
            }
            state.userEmail?.let {
                Text(text = it, style = AppTheme3.typography.body_m, color = AppTheme3.colors.textPrimary)
            }
        } else {
            // The click comes from state.onSignInClick, not straight from the view model, so the
            // screen can be drawn from a state alone.
            CustomSecondaryButton(
                modifier = Modifier.fillMaxWidth(),
                textRes = R.string.action_signInOrCreateAccount,
                onClick = state.onSignInClick
            )
        }
    }
}

@Composable
private fun AccountOptionRow(option: OptionItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { option.onItemClick() }
            .padding(horizontal = 16.dp, vertical = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // No content description, because the text beside the icon already names the row.
        Icon(
            painter = painterResource(option.iconId),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = AppTheme3.colors.textPrimary
        )
        Text(
            text = stringResource(option.textId),
            style = AppTheme3.typography.body_m,
            color = AppTheme3.colors.textPrimary
        )
    }
}
