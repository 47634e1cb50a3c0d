/*
 * Holds shared composable lambdas for radio button samples: four label lambdas that each show
 * "option" in the theme's body_m style and textPrimary colour, one lambda that emits nothing, and
 * a column lambda that passes the labels to CustomRadioButton. The column lambda reads the label
 * fields by name; they are declared above it, so object initialisation sets them first. Every
 * lambda is created once by composableLambdaInstance with its own integer key and the false
 * argument, which marks it untracked.
 */
package com.eldezo.driverApp.baseapp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Suppress("ktlint:standard:property-naming","ktlint:standard:backing-property-naming")
internal object `ComposableSingletons$RadioKt` {
    /**
     * The four label lambdas have identical bodies but distinct keys, so each is a separate
     * instance passed to a different radio button.
     */
    internal val `lambda$-1414708285`: @Composable () -> Unit =
        composableLambdaInstance(-1414708285, false) @Composable {
      Text(
        text = "option",
        style = AppTheme3.typography.body_m,
        color = AppTheme3.colors.textPrimary)
    } as @Composable () -> Unit

    internal val `lambda$-1130722747`: @Composable () -> Unit =
        composableLambdaInstance(-1130722747, false) @Composable {
      Text(
        text = "option",
        style = AppTheme3.typography.body_m,
        color = AppTheme3.colors.textPrimary)
    } as @Composable () -> Unit

    /**
     * The Unit body emits no UI, giving an empty composable for a slot that needs no content.
     */
    internal val `lambda$1126301102`: @Composable () -> Unit = composableLambdaInstance(1126301102, false) @Composable {
      Unit
    } as @Composable () -> Unit

    internal val `lambda$189745356`: @Composable () -> Unit = composableLambdaInstance(189745356, false) @Composable {
      Text(
        text = "option",
        style = AppTheme3.typography.body_m,
        color = AppTheme3.colors.textPrimary)
    } as @Composable () -> Unit

    internal val `lambda$874768132`: @Composable () -> Unit = composableLambdaInstance(874768132, false) @Composable {
      Text(
        text = "option",
        style = AppTheme3.typography.body_m,
        color = AppTheme3.colors.textPrimary)
    } as @Composable () -> Unit

    /**
     * Stacks four CustomRadioButton rows top to bottom at full width, start-aligned, covering
     * every pairing of selected and enabled.
     */
    internal val `lambda$1371005161`: @Composable () -> Unit =
        composableLambdaInstance(1371005161, false) @Composable {
      Column(modifier = Modifier
        .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
        CustomRadioButton(selected = true, enabled = true, onClick = {
          }, label = `lambda$189745356`)
        CustomRadioButton(selected = true, enabled = false, onClick = {
          }, label = `lambda$-1414708285`)
        CustomRadioButton(selected = false, enabled = true, onClick = {
          }, label = `lambda$874768132`)
        CustomRadioButton(selected = false, enabled = false, onClick = {
          }, label = `lambda$-1130722747`)
      })
    } as @Composable () -> Unit
}
