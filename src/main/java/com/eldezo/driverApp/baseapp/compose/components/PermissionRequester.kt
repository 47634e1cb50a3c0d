/*
 * Camera permission gate for composable content: the permission state is read once when first
 * composed, a request is launched if it is missing, and the launcher's result decides between the
 * content and an explanation text.
 */
package com.eldezo.driverApp.baseapp.compose.components

import android.Manifest
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

/**
 * Shows [content] once the camera permission is held. Without it the permission is asked for
 * when this enters the composition; while it is missing, an explanation is shown instead.
 */
@Composable
fun CameraPermissionRequester(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Remembered without keys, so this check runs only on first composition; a grant made outside
    // the launcher, such as in system settings, is not seen until the composable is composed anew.
    var hasPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
        )
    }
    // The callback updates the state, which recomposes to show the content on grant or keep the
    // explanation on denial.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        hasPermission = granted
    }
    // Runs once each time this enters the composition; after a denial nothing asks again until it
    // leaves and returns.
    LaunchedEffect(Unit) {
        if (!hasPermission) launcher.launch(Manifest.permission.CAMERA)
    }
    if (hasPermission) {
        content()
    } else {
        PermissionExplanation()
    }
}

/**
 * Tells the user why the scanner needs the camera.
 */
@Composable
fun PermissionExplanation() {
    Box(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        contentAlignment = Alignment.Center
    ) {
        // Centred text in the onPrimary colour inside a padded box that fills the available space.
        Text(
            text = stringResource(R.string.msg_needCameraPermissionToScanTicket),
            style = AppTheme3.typography.body_l,
            color = AppTheme3.colors.onPrimary,
            textAlign = TextAlign.Center
        )
    }
}
