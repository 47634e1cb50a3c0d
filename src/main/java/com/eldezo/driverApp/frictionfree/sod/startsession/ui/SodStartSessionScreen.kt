/*
 * Renders the start-session screen for a location from a display state and a banner state. A thin
 * wrapper collects both from the view model contract's flows, and a stateless screen composable
 * draws everything from them. Inside a scaffold with a back-navigating top bar, a scrolling column
 * shows a location header, an optional scan code and an offline banner, then optional
 * verify-phone, sign-in, arrival-step and disclaimer sections, each followed by a separator. Every
 * click handler comes from the state, so the screen keeps no state of its own besides its scroll
 * position.
 */
package com.eldezo.driverApp.frictionfree.sod.startsession.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.eldezo.driverApp.baseapp.compose.components.CustomImageCenteredTopAppBar
import com.eldezo.driverApp.baseapp.compose.components.InfoHeaderSection
import com.eldezo.driverApp.baseapp.compose.components.OfflineBanner
import com.eldezo.driverApp.baseapp.compose.components.QRScanCodeViewer
import com.eldezo.driverApp.baseapp.compose.components.SectionSeparator
import com.eldezo.driverApp.baseapp.compose.components.WhatYouShouldKnowSection
import com.eldezo.driverApp.baseapp.compose.components.WhenYouArriveSection
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.BannerState
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.SodOptionItem
import com.eldezo.driverApp.frictionfree.sod.startsession.SodStartSessionViewModelContract
import com.eldezo.driverApp.frictionfree.sod.startsession.uimodel.SodStartSessionDisplayState

@Composable
fun SodStartSessionDisplay(viewModel: SodStartSessionViewModelContract) {
  // Collected with plain collectAsState, so it keeps collecting regardless of lifecycle. The
  // banner flow below uses the lifecycle-aware variant, which stops collecting while the lifecycle
  // is below STARTED.
  val displayState: SodStartSessionDisplayState by
      viewModel.sodStartSessionDisplayState.collectAsState()
  // Reading .value during composition still subscribes to the State, so each new banner emission
  // recomposes the screen.
  val bannerState = viewModel.bannerStateFlow.collectAsStateWithLifecycle().value
  SodStartSessionScreen(displayState, bannerState)
}

@Composable
fun SodStartSessionScreen(state: SodStartSessionDisplayState, bannerState: BannerState) {
  val startSessionScreenModel = state.sodStartSessionUIModel
  Scaffold(
      topBar = {
        CustomImageCenteredTopAppBar(
            iconRes = R.drawable.ic_arrow_back_white_24dp,
            iconContentDescription =
                stringResource(
                    com.eldezo.driverApp.baseapp.R.string.accessibility_back),
            onNavigationClick = state.onBackButtonClick,
            imageUrl = startSessionScreenModel.startSessionLocationSection.urls.firstOrNull(),
            containerColor = AppTheme3.colors.primary,
        )
      },
      containerColor = AppTheme3.colors.surface,
  ) { paddingValues ->
    Column(
        modifier =
            Modifier.verticalScroll(rememberScrollState())
                .background(AppTheme3.colors.background)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp)) {
          // Content starting here (on background)
          Column(
              modifier =
                  Modifier.padding(paddingValues).padding(horizontal = 16.dp).fillMaxWidth(),
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.CenterHorizontally) {
                InfoHeaderSection(
                    title = startSessionScreenModel.startSessionLocationSection.locationName,
                    caption = startSessionScreenModel.startSessionLocationSection.operatedBy,
                    subtitle = startSessionScreenModel.startSessionLocationSection.address,
                )
                // Scan QR code section
                startSessionScreenModel.scanCode?.let {
                  // Joins the localized title, a space, the code and a trailing space. For
                  // example, code "ABC" gives "<title> ABC ". This string is passed to the viewer
                  // as its description argument.
                  val description =
                      "${ stringResource(R.string.title_scanYourTicketsQrOrBarCode)} $it "
                  Row(
                      modifier = Modifier.fillMaxWidth(),
                      horizontalArrangement = Arrangement.Center,
                      verticalAlignment = Alignment.Top,
                  ) {
                    // Because clickable comes after both paddings, the tappable area excludes the
                    // padding. The handler is read from state.sodStartSessionUIModel, which is the
                    // same object as startSessionScreenModel.
                    QRScanCodeViewer(
                        it,
                        description,
                        Modifier.padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                            .clickable(onClick = { state.sodStartSessionUIModel.onScanCodeClick() }),
                    )
                  }
                  // This hint appears only together with the scan code, since it sits inside the
                  // same let block.
                  Text(
                      text = stringResource(R.string.msg_scanToOpenGate),
                      modifier = Modifier.padding(bottom = 16.dp),
                      color = AppTheme3.colors.textPrimary,
                      style = AppTheme3.typography.body_m)
                }

                // Offline banner section
                if (bannerState.isOffline) {
                  // Sits inside the padded header column, so it appears above the first separator
                  // whenever the device is offline.
                  OfflineBanner()
                }
              }
          // This separator always follows the header block, even when every optional section below
          // is absent.
          SectionSeparator()

          // Verify phone section
          startSessionScreenModel.verifyPhoneSection?.let {
            // The whole option and its separator are omitted when verifyPhoneSection is null. The
            // option appears selected once isVerified is true.
            SodOptionItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                selected = it.isVerified,
                onClick = it.onVerifyPhoneClick,
                title = R.string.action_verifyPhone,
                icon = R.drawable.ic_verify_phone)
            SectionSeparator()
          }

          // Sign In section
          if (startSessionScreenModel.showSignIn) {
            // The sign-in option is never drawn as selected. Whether it appears depends only on
            // showSignIn.
            SodOptionItem(
                modifier = Modifier.padding(horizontal = 16.dp),
                selected = false,
                onClick = startSessionScreenModel.onSignInClick,
                title = R.string.action_signInToOpenGate,
                icon = R.drawable.ic_sign_in,
            )
            SectionSeparator()
          }

          // When you arrive section
          if (startSessionScreenModel.steps?.isNotEmpty() == true) {
            WhenYouArriveSection(
                modifier = Modifier.padding(horizontal = 16.dp),
                titleRes = R.string.title_whenYouArrive,
                steps = startSessionScreenModel.steps)
            SectionSeparator()
          }

          // What you should know section
          startSessionScreenModel.disclaimers?.let {
            // Null and empty disclaimer lists both skip the section. Unlike the sections above,
            // this last one has no trailing separator.
            if (it.isNotEmpty()) {
              WhatYouShouldKnowSection(
                  modifier = Modifier.padding(horizontal = 16.dp),
                  disclaimer = startSessionScreenModel.disclaimers,
                  titleRes = R.string.title_whatYouShouldKnow)
            }
          }
        }
  }
}

@Composable
@Preview
private fun SodStartSessionScreenPreview() {
  AppTheme3 {
  }
}
