/*
 * Inflates a login button that shows either its content or a progress bar depending on state, and
 * passes clicks from an inner container to a listener set by the caller. Clicks go through a
 * one-second debounce and reach the caller only in STABLE state.
 */
package com.eldezo.driverApp.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.eldezo.driverApp.databinding.GoogleLoginButtonBinding

class GoogleLoginButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        private const val DEBOUNCE_TIME_MS: Long = 1000
        private const val STABLE: Int = 0
        private const val LOADING: Int = 1
        private const val DONE: Int = 2
    }

    private val binding = GoogleLoginButtonBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Clicks are dropped while debouncing, or in LOADING or DONE state. A click in STABLE starts
     * the one-second lock before notifying the outer listener.
     */
    private val internalClickListener = View.OnClickListener {
        if (debouncing) return@OnClickListener
        if (STABLE == state) {
            startDebounce()
            clickListener?.onClick(it)
        }
    }

    private var debouncing = false
    private var clickListener: View.OnClickListener? = null

    private fun startDebounce() {
        debouncing = true
        postDelayed({
            // In DONE state the lock stays set after the delay, so a finished button keeps
            // ignoring clicks.
            if (DONE != state) debouncing = false
        }, DEBOUNCE_TIME_MS)
    }

    var state = STABLE
        set(value) {
            if (value != field) {
                field = value
                when (value) {
                    STABLE, DONE -> {
                        binding.progressBar.visibility = View.GONE
                        binding.buttonContent.visibility = View.VISIBLE
                        // Moving to STABLE clears the lock at once, even inside the debounce
                        // window. DONE sets it until state returns to STABLE.
                        debouncing = DONE == value
                    }

                    LOADING -> {
                        binding.progressBar.visibility = View.VISIBLE
                        binding.buttonContent.visibility = View.GONE
                    }
                }
            }
        }

    init {
        setOnClickListener(internalClickListener)
    }

    // The internal listener is set on the inner button; any other listener is kept and called from it.
    override fun setOnClickListener(l: OnClickListener?) {
        if (l == internalClickListener) {
            binding.buttonContainer.setOnClickListener(l)
        } else {
            clickListener = l
        }
    }
}
