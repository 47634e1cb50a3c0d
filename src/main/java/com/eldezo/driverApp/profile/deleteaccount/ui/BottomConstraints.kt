/*
 * Stateless constraint block that pins a composable to its parent's bottom edge and centers it
 * horizontally.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.constraintlayout.compose.ConstrainScope

internal object BottomConstraints : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainAs: ConstrainScope) {
                               // There is no top link, so the height follows the content.
                               constrainAs.bottom.linkTo(constrainAs.parent.bottom)
                               constrainAs.centerHorizontallyTo(constrainAs.parent)
                           }
}
