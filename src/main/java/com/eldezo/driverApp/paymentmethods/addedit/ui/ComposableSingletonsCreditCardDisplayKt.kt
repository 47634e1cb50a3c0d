/*
 * Holds composable lambdas for the credit card display. One draws a themed close icon, and two lay
 * out CreditCardForm with sampleUiModel inside a top-start column. Each lambda is a val in an
 * object, so it is created once when the object initializes and every reference shares that one
 * instance.
 */
package com.eldezo.driverApp.paymentmethods.addedit.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.paymentmethods.R

// Shared composable lambdas for the credit card form: a close icon and the sample form.
@Suppress("OPT_IN_USAGE", "OPT_IN_USAGE_ERROR", "OPT_IN_USAGE_FUTURE_ERROR", "PrivatePropertyName", "UnnecessaryOptInAnnotation")
object ComposableSingletonsCreditCardDisplayKt {
  /**
   * The icon's description comes from the accessibility_reset_search string, and its tint is the
   * theme's primary color. It has 8dp padding on each side, and wrapContentSize keeps it at its
   * own size.
   */
  internal val `lambda$-1338410671`: @Composable () -> Unit = {
    Icon(painter = painterResource(id = R.drawable.ic_close), contentDescription =
        stringResource(id = R.string.accessibility_reset_search), tint =
        AppTheme3.colors.primary, modifier =
        Modifier.padding(start = 8.dp, end = 8.dp).wrapContentSize())
  }

  /**
   * The Column stacks its children from the top and aligns them at the start edge. CreditCardForm
   * is drawn from the shared sampleUiModel.
   */
  internal val `lambda$1552594286`: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment =
        Alignment.Start) {
      CreditCardForm(uiModel = sampleUiModel)
    }
  }

  /**
   * Same layout and model as the lambda above.
   */
  internal val `lambda$1774121351`: @Composable () -> Unit = {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment =
        Alignment.Start) {
      CreditCardForm(uiModel = sampleUiModel)
    }
  }
}
