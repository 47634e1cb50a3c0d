/*
 * Draws one outlined badge per lazy-list index, showing the string at that index; the scope
 * argument is unused.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.eldezo.driverApp.baseapp.compose.components.OutlinedBadge

@Suppress("ktlint:standard:function-naming", "FunctionName")
internal class LocationCardItemContent(
    private val items: List<String>
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        // An index outside items throws here, before any badge is drawn.
        val badgeText = items[index]
        OutlinedBadge(text = badgeText)
    }
}
