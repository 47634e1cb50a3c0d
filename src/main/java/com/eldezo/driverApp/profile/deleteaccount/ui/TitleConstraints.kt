/*
 * Constraint block that places a composable 24 dp below the referenced title's bottom edge and
 * centers it horizontally in the parent.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class TitleConstraints(private val title: ConstrainedLayoutReference) : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(title.bottom, margin = 24.dp)
        constrainAs.centerHorizontallyTo(constrainAs.parent)
    }
}
