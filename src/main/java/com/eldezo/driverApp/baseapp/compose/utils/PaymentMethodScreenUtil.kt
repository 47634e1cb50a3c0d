/*
 * Two composable helpers over a LazyListState: one lists the indices of items lying wholly within
 * the viewport, and the other reports whether the last scroll moved toward the start. Both wrap
 * their logic in remember plus derivedStateOf. The computation reruns when the state it reads
 * changes, and callers recompose only when the result changes.
 */
package com.eldezo.driverApp.baseapp.compose.utils

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

// Returns the indices of the items that are fully inside the viewport.
@Composable
fun checkItemVisibility(
    lazyListState: LazyListState
): List<Int> {
    return remember {
        derivedStateOf {
            with(lazyListState.layoutInfo) {
                if (visibleItemsInfo.isEmpty()) {
                    emptyList()
                } else {
                    val itemsVisibility = visibleItemsInfo.toMutableList()
                    val lastItem = itemsVisibility.last()
                    // Only the last or the first visible item can be clipped, so at most one item
                    // is dropped from each end. For example, with a viewport from 0 to 1000, a
                    // last item at offset 900 with size 200 ends at 1100 and is removed.
                    if (lastItem.offset + lastItem.size > viewportEndOffset + viewportStartOffset) {
                        itemsVisibility.removeAt(itemsVisibility.lastIndex)
                    }
                    // firstOrNull is used because removing the last item may have emptied a
                    // one-item list.
                    val firstItem = itemsVisibility.firstOrNull()
                    if (firstItem != null && firstItem.offset < viewportStartOffset) {
                        itemsVisibility.removeAt(0)
                    }
                    itemsVisibility.map { it.index }
                }
            }
        }
    }.value
}

@Composable
fun LazyListState.isScrollingUp(): Boolean {
    // Keyed on the state object, these hold the position seen at the previous evaluation.
    var previousIndex by remember(this) { mutableStateOf(firstVisibleItemIndex) }
    var previousScrollOffset by remember(this) { mutableStateOf(firstVisibleItemScrollOffset) }
    return remember(this) {
        derivedStateOf {
            // When the first visible index changed, the indices are compared. Otherwise the pixel
            // offsets are compared, so an unchanged position counts as scrolling up. For example,
            // index 3 moving from offset 40 to 10 gives true.
            if (previousIndex != firstVisibleItemIndex) {
                previousIndex > firstVisibleItemIndex
            } else {
                previousScrollOffset >= firstVisibleItemScrollOffset
            }.also {
                previousIndex = firstVisibleItemIndex
                previousScrollOffset = firstVisibleItemScrollOffset
            }
        }
    }.value
}
