/*
 * Constraint block that anchors a composable to the parent's top-start corner and links its bottom
 * to the top of the referenced noticeItems element.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

internal class NoticeItemsConstraints(private val noticeItems: ConstrainedLayoutReference) : (ConstrainScope) -> kotlin.Unit {
    override fun invoke(constrainAs: ConstrainScope) {
                       constrainAs.top.linkTo(constrainAs.parent.top)
                       constrainAs.start.linkTo(constrainAs.parent.start)
                       // This bottom link keeps the composable above that element.
                       constrainAs.bottom.linkTo(noticeItems.top)
                   }
}
