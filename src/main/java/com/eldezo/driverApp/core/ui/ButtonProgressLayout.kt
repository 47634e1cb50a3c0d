/*
 * Overlays a ProgressBar centred on its MaterialButton child and swaps between button text and
 * spinner through the state setter. Taps reach the caller only through the internal click
 * listener, which drops them outside NORMAL and then blocks taps for one second. A one-shot layout
 * listener sizes the spinner to 60% of the button height.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import com.google.android.material.button.MaterialButton

class ButtonProgressLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Values for state. Any other number changes no visuals but still stops taps, since only
     * NORMAL lets them through.
     */
    companion object {
        const val NORMAL = 0
        const val LOADING = 1
        const val DISABLED = 2

        private const val BLOCK_CLICK_TIME = 1000L
    }

    private val progressBar = ProgressBar(context)

    private var button: MaterialButton? = null

    private var textColor = Color.WHITE
    var state: Int = NORMAL
        set(value) {
            if (value != field) {
                field = value

                when (value) {
                    // NORMAL and DISABLED look the same and differ only in whether taps are
                    // blocked.
                    NORMAL, DISABLED -> {
                        progressBar.visibility = GONE
                        button?.setTextColor(textColor)
                        button?.icon?.setTint(textColor)
                        // Going to NORMAL lifts a block at once, even inside the one-second window
                        // started by a tap.
                        isClickBlocked = value == DISABLED
                    }

                    // Text and icon turn transparent rather than hidden, so the button keeps its
                    // size under the spinner.
                    LOADING -> {
                        progressBar.visibility = VISIBLE
                        button?.setTextColor(Color.TRANSPARENT)
                        button?.icon?.setTint(Color.TRANSPARENT)
                    }
                }
            }
        }
    private var isClickBlocked = false

    private var buttonClickListener: (view: View) -> Unit = {}

    init {
        progressBar.id = ViewCompat.generateViewId()
        progressBar.visibility = View.GONE
        // High elevation keeps the spinner drawn above the button's own elevation.
        progressBar.elevation = 100f

        addView(progressBar)
        ConstraintSet().apply {
            clone(this@ButtonProgressLayout)
            // Target id 0 is the parent, so the spinner is centred in the layout until a button
            // arrives.
            connectToCenter(this, progressBar.id, 0)
            applyTo(this@ButtonProgressLayout)
        }

        clipToPadding = false
        clipChildren = false
    }

    fun setButtonClickListener(listener: (view: View) -> Unit) {
        buttonClickListener = listener
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (child is MaterialButton) {
            if (child.id == View.NO_ID) {
                child.id = ViewCompat.generateViewId()
            }

            // If several buttons are added, the latest one becomes the tracked button.
            button = child
            button?.setOnClickListener(clickListener)
            textColor = button?.textColors?.defaultColor ?: Color.WHITE

            progressBar.indeterminateTintList = ColorStateList.valueOf(textColor)
            progressBar.bringToFront()

            ConstraintSet().apply {
                clone(this@ButtonProgressLayout)
                connectToCenter(this, child.id, 0)
                // The button is centred in the parent, and the spinner is pinned to the button's
                // edges.
                connectToCenter(this, progressBar.id, child.id)
                applyTo(this@ButtonProgressLayout)
            }
            viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {

        override fun onGlobalLayout() {
            // Example: a 48 px button gives 28 (28.8 truncated). Before measurement the height is
            // 0, so the listener stays registered until a real height appears and then removes
            // itself.
            val dimension = ((button?.measuredHeight ?: 0) * 0.6).toInt()
            if (dimension > 0) {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                (progressBar.layoutParams as LayoutParams).apply {
                    width = dimension
                    height = dimension
                    progressBar.layoutParams = this
                }
            }
        }
    }

    /**
     * Pinning all four sides to the same sides of the target centres the view on it.
     */
    private fun connectToCenter(set: ConstraintSet, startId: Int, endId: Int) {
        set.connect(startId, ConstraintSet.START, endId, ConstraintSet.START)
        set.connect(startId, ConstraintSet.END, endId, ConstraintSet.END)
        set.connect(startId, ConstraintSet.TOP, endId, ConstraintSet.TOP)
        set.connect(startId, ConstraintSet.BOTTOM, endId, ConstraintSet.BOTTOM)
    }

    private val clickListener = OnClickListener { view ->
        if (!isClickBlocked && state == NORMAL) {
            blockClick()
            buttonClickListener(view)
        }
    }

    /**
     * After 1000 ms the block lifts unless the state has become DISABLED by then.
     */
    private fun blockClick() {
        isClickBlocked = true
        postDelayed(object : Runnable {
            override fun run() {
                if (state != DISABLED) {
                    isClickBlocked = false
                }
            }
        }, BLOCK_CLICK_TIME)
    }
}
