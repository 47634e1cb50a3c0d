package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

// Label of the time picker's confirm button.
internal val timePickerConfirmLabel: @Composable (RowScope.() -> Unit) =
    { Text(stringResource(R.string.action_ok)) }

// Label of the time picker's dismiss button.
internal val timePickerDismissLabel: @Composable (RowScope.() -> Unit) =
    { Text(stringResource(R.string.action_dismiss)) }

// Title shown above the time picker.
internal val timePickerTitle: @Composable (() -> Unit) =
    {
        Text(
            text = stringResource(id = R.string.title_selectTime),
            style = AppTheme3.typography.title_s,
        )
    }
