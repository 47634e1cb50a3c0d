/*
 * Constraint block that centers a composable horizontally and places its bottom 16 dp above the
 * top of the referenced declineBtn element.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class DeclineButtonConstraints(private val declineBtn: ConstrainedLayoutReference) : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.centerHorizontallyTo(constrainAs.parent)
        constrainAs.bottom.linkTo(declineBtn.top, margin = 16.dp)
    }
}
