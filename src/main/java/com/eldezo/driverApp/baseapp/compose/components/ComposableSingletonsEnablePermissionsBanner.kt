/*
 * Holds one reusable composable lambda that shows EnablePermissionsBanner built from a fixed
 * EnableBannerModel, a Bluetooth icon and two string resources, passed by position, so their order
 * must follow the model's constructor.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.eldezo.driverApp.baseapp.R

internal object `ComposableSingletons$EnablePermissionsBannerKt` {
  internal val `lambda$-987551610`: @Composable () -> Unit = composableLambdaInstance(-987551610, false, @Composable {
      EnablePermissionsBanner(
          EnableBannerModel(
              R.drawable.ic_bluetooth,
              R.string.msg_toEnterPullATicketAndPayAtFacility,
              R.string.today
          )
      )
  }) as @Composable () -> Unit
}
