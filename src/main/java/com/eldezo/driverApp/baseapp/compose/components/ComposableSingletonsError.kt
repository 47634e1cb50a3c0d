/*
 * Holds two reusable composable lambdas for error states: one shows ErrorWithImage with fixed
 * image, title and subtitle resource ids, and the other shows ErrorLoadingTryAgain.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.eldezo.driverApp.baseapp.R

internal object `ComposableSingletons$ErrorKt` {
  internal val `lambda$-1685975524`: @Composable () -> Unit = composableLambdaInstance(-1685975524, false, @Composable {
      ErrorWithImage(
          image = R.drawable.ic_pass_logo,
          title = R.string.title_selfPark,
          subTitle = R.string.msg_noParkingAvailableForTheDateAndTimeRequested
      )
  }) as @Composable () -> Unit

  internal val `lambda$-1756630103`: @Composable () -> Unit = composableLambdaInstance(-1756630103, false, @Composable {
      // The trailing lambda passed here is empty, so any action it triggers does nothing.
      ErrorLoadingTryAgain {}
  }) as @Composable () -> Unit
}
