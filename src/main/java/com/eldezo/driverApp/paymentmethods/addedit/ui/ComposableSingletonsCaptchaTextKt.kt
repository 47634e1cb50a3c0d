/*
 * Keeps two composable lambdas that each render ReCaptchaText with empty email and compliance
 * navigation callbacks. Each one is built once, when the object is first used, and then reused.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import androidx.compose.runtime.Composable

// Shared composable lambdas rendering ReCaptchaText with no-op callbacks.
@Suppress("OPT_IN_USAGE", "OPT_IN_USAGE_ERROR", "OPT_IN_USAGE_FUTURE_ERROR", "PrivatePropertyName", "UnnecessaryOptInAnnotation")
object ComposableSingletonsCaptchaTextKt {
  internal val `lambda$530660982`: @Composable () -> Unit = {
    ReCaptchaText(onNavigateToEmail = {
        }, onNavigateToCompliance = {
        }
    )
  }

  /**
   * Same content as the lambda above; only the field holding it differs.
   */
  internal val `lambda$-950615729`: @Composable () -> Unit = {
    ReCaptchaText(onNavigateToEmail = {
        }, onNavigateToCompliance = {
        }
    )
  }
}
