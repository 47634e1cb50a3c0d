package com.eldezo.driverApp.baseapp.compose.components

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.Velocity
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat
import kotlin.LazyThreadSafetyMode
import kotlin.math.ceil
import kotlin.math.floor

/**
 * Bridges Compose nested scrolling to an Android View parent through NestedScrollingChildHelper,
 * flipping signs because the two systems use opposite scroll directions.
 */
class ViewInteropNestedScrollConnection(
    private val view: View
) : NestedScrollConnection {

    /**
     * NONE is enough because nested scroll callbacks arrive on the main thread only.
     */
    private val viewHelper: NestedScrollingChildHelper by lazy(LazyThreadSafetyMode.NONE) {
        NestedScrollingChildHelper(view).apply {
            isNestedScrollingEnabled = true
        }
    }

    /**
     * Reused for every dispatch to avoid allocating; it must be zeroed before each call since the
     * helper only adds into it.
     */
    private val tmpArray: IntArray by lazy(LazyThreadSafetyMode.NONE) { IntArray(2) }

    init {
        // Without this the view does not take part in nested scrolling and parents never receive
        // dispatches.
        ViewCompat.setNestedScrollingEnabled(view, true)
    }

    override fun onPreScroll(
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Starting is repeated on every pre-scroll; if no parent accepts, nothing is consumed.
        return if (viewHelper.startNestedScroll(
                guessScrollAxis(available),
                source.toViewType()
            )
        ) {
            tmpArray.fill(0)
            // flip sign to convert from Compose to Android View coordinate system
            viewHelper.dispatchNestedPreScroll(
                -available.x.ceilAwayFromZero().toInt(),
                -available.y.ceilAwayFromZero().toInt(),
                tmpArray,
                null,
                source.toViewType()
            )
            // The consumed pixels come back in View coordinates and are converted using available
            // as the reference.
            tmpArray.toOffset(available)
        } else {
            Offset.Zero
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        return if (viewHelper.startNestedScroll(guessScrollAxis(available), source.toViewType())) {
            tmpArray.fill(0)
            // flip sign to convert from Compose to Android View coordinate system
            viewHelper.dispatchNestedScroll(
                -consumed.x.ceilAwayFromZero().toInt(),
                -consumed.y.ceilAwayFromZero().toInt(),
                -available.x.ceilAwayFromZero().toInt(),
                -available.y.ceilAwayFromZero().toInt(),
                null,
                source.toViewType(),
                tmpArray
            )
            tmpArray.toOffset(available)
        } else {
            Offset.Zero
        }
    }

    /**
     * Either a pre-fling or a fling taken by the parent counts as consuming the whole velocity.
     */
    override suspend fun onPreFling(available: Velocity): Velocity {
        val consumed = if (viewHelper.dispatchNestedPreFling(
                -available.x,
                -available.y
            ) ||
            viewHelper.dispatchNestedFling(
                -available.x,
                -available.y,
                true
            )
        ) {
            available
        } else {
            Velocity.Zero
        }

        // Only one nested scroll type is stopped, touch taking priority over non-touch.
        if (viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_TOUCH)) {
            viewHelper.stopNestedScroll(ViewCompat.TYPE_TOUCH)
        } else if (viewHelper.hasNestedScrollingParent(ViewCompat.TYPE_NON_TOUCH)) {
            viewHelper.stopNestedScroll(ViewCompat.TYPE_NON_TOUCH)
        }

        return consumed
    }

    override suspend fun onPostFling(
        consumed: Velocity,
        available: Velocity
    ): Velocity {
        return super.onPostFling(consumed, available)
    }
}

// Rounds away from zero so any partial pixel still counts as a scroll step.
private fun Float.ceilAwayFromZero(): Float = if (this >= 0f) ceil(this) else floor(this)

/**
 * The connection for the View that hosts this composition, kept across recompositions.
 */
@Composable
fun rememberViewInteropNestedScrollConnection(
    view: View = LocalView.current
): NestedScrollConnection = remember(view) { ViewInteropNestedScrollConnection(view) }

// The View axes that have any movement in the Compose offset.
private fun guessScrollAxis(offset: Offset): Int {
    var axes = ViewCompat.SCROLL_AXIS_NONE
    if (offset.x != 0f) axes = axes or ViewCompat.SCROLL_AXIS_HORIZONTAL
    if (offset.y != 0f) axes = axes or ViewCompat.SCROLL_AXIS_VERTICAL
    return axes
}

// A drag by the user is a touch scroll for the View system; flings and other side effects are not.
private fun NestedScrollSource.toViewType(): Int =
    if (this == NestedScrollSource.UserInput) ViewCompat.TYPE_TOUCH else ViewCompat.TYPE_NON_TOUCH

// The View pixels consumed by the parent, back in Compose signs and never more than was available.
private fun IntArray.toOffset(available: Offset): Offset =
    Offset(this[0].toComposeConsumed(available.x), this[1].toComposeConsumed(available.y))

private fun Int.toComposeConsumed(available: Float): Float {
    val consumed = -toFloat()
    return if (available >= 0f) consumed.coerceIn(0f, available) else consumed.coerceIn(available, 0f)
}
