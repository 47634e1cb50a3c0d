/*
 * Holds one reusable composable lambda that stacks the terms-and-conditions, reCAPTCHA disclaimer
 * and help-center sections top to bottom in a single column.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$DisclaimerSectionsKt` {
  /**
   * Kept as a val in an object, so the same lambda instance is reused on every composition; the
   * column fills all available space and aligns its children top-start.
   */
  internal val `lambda$-1209922963`: @Composable () -> Unit = composableLambdaInstance(-1209922963, false, @Composable {
      Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        NewTermsAndConditionsSection()
        // Spacer has no size of its own, so padding(16.dp) on every side makes a 32dp box, which
        // gives a 32dp vertical gap between sections.
        Spacer(modifier = Modifier.padding(16.dp))
        ReCaptchaDisclaimerSection()
        Spacer(modifier = Modifier.padding(16.dp))
        VisitHelpCenterSection()
      }
  }) as @Composable () -> Unit
}
