package com.eldezo.driverApp.frictionfree.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.core.model.PaymentMethodModel
import com.eldezo.driverApp.core.util.PaymentType

object ComposableSingletonsCreditCardSectionKt {

  /**
   * Renders CreditCardSection with fixed sample data: not loading, no add-card option, digits
   * "0004".
   */
  internal val lambda1775042594: @Composable () -> Unit = {
        CreditCardSection(
      isLoading = false,
      paymentMethodModel = PaymentMethodModel(id = "o", isDefault = false, PaymentType.CREDIT_CARD),
      showAddCard = false,
      userE2eEncrypted = "Pat test",
      digits = "0004",
      cardTypeIconResId = R.drawable.ic_car_front,
      onClick = {},
    )
  }

  /**
   * "Add method" link text; the test tag lets UI tests find it by a string resource.
   */
  internal val lambdaMinus894413662: @Composable () -> Unit = {
        Text(
      text = stringResource(R.string.action_addMethod),
      color = AppTheme3.colors.textLink,
      style = AppTheme3.typography.body_m,
      modifier = Modifier
        .testTag(stringResource(R.string.test_tag_add_payment_method))
    )
  }

  /**
   * Runs in a RowScope, so it fills one slot of a row as a centred column.
   */
  internal val lambda289171176: @Composable RowScope.() -> Unit = {
        Column(
      modifier = Modifier,
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.CenterHorizontally,
    ) {
      // Two lines in one Text: a 16sp heading and a 12sp hint, both in onSecondary.
      Text(
        text = buildAnnotatedString {
        withStyle(
          style = SpanStyle(
            color = AppTheme3.colors.onSecondary,
            fontSize = 16.sp,
            fontStyle = AppTheme3.typography.body_s_bold.fontStyle,
          )
        ) {
          append(stringResource(R.string.action_addPaymentMethod))
        }
        // The newline is what splits the two styled spans onto separate lines.
        append("\n")
        withStyle(
          style = SpanStyle(
            color = AppTheme3.colors.onSecondary,
            fontSize = 12.sp,
            fontStyle = AppTheme3.typography.body_s_bold.fontStyle,
          )
        ) {
          append(stringResource(R.string.action_signInOrUpFirst))
        }
      },
        textAlign = TextAlign.Center,
      )
    }
  }
}
