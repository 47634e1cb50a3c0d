/*
 * Custom pay button that shows either its image or a progress bar, depending on state. Taps reach
 * the caller only through the internal clickListener. It drops a tap unless the state is NORMAL
 * and no one-second block is active. A tap that passes starts that block and is then forwarded.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.annotation.IntDef
import com.eldezo.driverApp.R

class GooglePayButton @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        const val NORMAL = 0
        const val LOADING = 1
        const val DISABLED = 2

        private const val BLOCK_CLICK_TIME = 1000L

        @IntDef(NORMAL, LOADING, DISABLED)
        annotation class GooglePayState
    }

    // Declared above init because property initializers and init blocks run in source order, and
    // this listener must already exist when init passes it to setOnClickListener.
    private val clickListener = OnClickListener {
        if (!isClickBlocked && state == NORMAL) {
            blockClick()
            buttonClickListenerCallback?.onClick(it)
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.buy_with_googlepay_button, this, true)
        setOnClickListener(clickListener)
    }

    private var buttonClickListenerCallback: OnClickListener? = null
    private var isClickBlocked = false

    @GooglePayState
    var state = NORMAL
        set(value) {
            if (value != field) {
                field = value
                when (value) {
                    NORMAL, DISABLED -> {
                        findViewById<ProgressBar>(R.id.googlePayProgressBar)!!.visibility = View.GONE
                        findViewById<LinearLayout>(R.id.buttonImageContainer)!!.visibility =
                            View.VISIBLE
                        // NORMAL clears a pending click block at once. DISABLED keeps clicks
                        // blocked, and the delayed unblock in blockClick checks for DISABLED so it
                        // will not lift that block.
                        isClickBlocked = DISABLED == value
                    }
                    LOADING -> {
                        findViewById<ProgressBar>(R.id.googlePayProgressBar)!!.visibility =
                            View.VISIBLE
                        findViewById<LinearLayout>(R.id.buttonImageContainer)!!.visibility =
                            View.GONE
                    }
                }
            }
        }

    // A caller's listener lands in buttonClickListenerCallback instead of replacing the internal
    // one, so the state and debounce checks always run first.
    override fun setOnClickListener(l: OnClickListener?) {
        // Only the internal listener goes on the button container; any other listener is kept as the callback
        if (l === clickListener) {
            findViewById<RelativeLayout>(R.id.buttonContainer)!!.setOnClickListener(l)
        } else {
            buttonClickListenerCallback = l
        }
    }

    // Example: a tap at 0 ms is forwarded and starts the block. A second tap at 400 ms is dropped.
    // From 1000 ms taps pass again, unless the state is DISABLED by then.
    private fun blockClick() {
        isClickBlocked = true
        postDelayed({
            if (DISABLED != state) {
                isClickBlocked = false
            }
        }, BLOCK_CLICK_TIME)
    }
}
