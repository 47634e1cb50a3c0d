/*
 * Holds ready-made composable lambdas. Three of them render ApplyDiscountSection, each with a
 * different PromoCodeUI state, and a fourth draws a full-width progress row. Each value is fixed,
 * so invoking one always produces the same content.
 */
package com.eldezo.driverApp.checkout.checkout.common.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.eldezo.driverApp.baseapp.compose.components.FullscreenCircularProgressIndicator
import com.eldezo.driverApp.checkout.R
import com.eldezo.driverApp.checkout.checkout.common.model.PromoCodeUI

object ApplyDiscountSectionLambdas {
    /**
     * Only the error field is set, and it gets a string resource id rather than text.
     */
    val emptyCodeError: @Composable () -> Unit = {
        ApplyDiscountSection(
            PromoCodeUI(error = R.string.error_emptyCode)
        )
    }

    val defaultDiscount: @Composable () -> Unit = {
        ApplyDiscountSection(PromoCodeUI())
    }

    /**
     * This differs from defaultDiscount only in setting showPromoCodeField to true.
     */
    val discountWithFlag: @Composable () -> Unit = {
        ApplyDiscountSection(PromoCodeUI(showPromoCodeField = true))
    }

    /**
     * With an AnimatedVisibilityScope receiver, this lambda can only run inside an
     * animated-visibility content block; the body never uses the scope.
     */
    val animatedLoadingIndicator: @Composable AnimatedVisibilityScope.() -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This is the row's only child and fills its width, so the 4.dp spacing has nothing to
            // separate.
            FullscreenCircularProgressIndicator(
                modifier = Modifier
                    .fillMaxWidth()
            )
        }
    }
}
