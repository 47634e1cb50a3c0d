/*
 * Provides two reusable composable lambdas: one draws the drop-down arrow icon tinted with the
 * theme's primary color, and the other renders an ExposedDropdownMenu over five fixed sample
 * strings.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

internal object `ComposableSingletons$DropDownKt` {
  internal val `lambda$861028763`: @Composable () -> Unit = composableLambdaInstance(861028763, false, @Composable {
      // With a null contentDescription, accessibility services treat the icon as decorative and do
      // not announce it.
      Icon(painter = painterResource(id = R.drawable.ic_arrow_drop_down_24),
          contentDescription =  null, tint = AppTheme3.colors.primary)
  }) as @Composable () -> Unit

  internal val `lambda$951560685`: @Composable () -> Unit = composableLambdaInstance(951560685, false, @Composable {
      val options =  listOf("option1", "option2", "option3", "option4", "option5")
      // The column fills the width with 16dp padding on all sides.
      Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
          // onItemSelected ignores the chosen item, so picking an entry changes no state here and
          // the shown selection stays whatever selectedItem holds.
          ExposedDropdownMenu(
              items = options,
              selectedItem = "option 1",
              contentDescription = "menu",
              onItemSelected = {}
          )
      }
  }) as @Composable () -> Unit
}
