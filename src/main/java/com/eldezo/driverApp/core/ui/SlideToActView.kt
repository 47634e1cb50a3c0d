/*
 * A horizontal slide-to-confirm control: the user drags a slider knob across the track, and
 * releasing it past a progress threshold plays a completion animation and then notifies a
 * listener. Touch events drive the flow: `onTouchEvent` starts a drag only on the knob,
 * `moveSlider` clamps each move, and on release the knob either snaps back or triggers
 * `animateComplete`. The view is disabled while completing and ignores touches until `reset` runs
 * `animateReset`, which re-enables it when it ends. The `isDragging`, `isCompleted` and
 * `touchStartX` flags link these steps.
 */
package com.eldezo.driverApp.core.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.eldezo.driverApp.R
import com.eldezo.driverApp.databinding.SlideToActBinding

class SlideToActView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SlideToActBinding.inflate(LayoutInflater.from(context), this, true)

    private val completedTextView get() = binding.completedTextView

    private val slider get() = binding.slider

    private val textView get() = binding.textView

    var text: CharSequence = ""
        set(value) {
            field = value
            textView.text = value
        }

    var textCompleted: CharSequence = ""
        set(value) {
            field = value
            completedTextView.text = value
        }

    /**
     * Knob position as a fraction of the track width minus the view height; e.g. width 300, height
     * 60 and slider.x 200 give 200/240 ≈ 0.83, which passes the 0.80 threshold.
     */
    private val sliderProgress get() = slider.x / (width - height)
    /**
     * Converted once at construction and truncated by `toInt`; e.g. at density 2.75, 6dp becomes
     * 16.5 and then 16 px.
     */
    private val edgePadding = 6.dpToPx()
    private val completionThreshold get() = 0.80f

    private var touchStartX = 0f
    private var isDragging = false
    private var isCompleted = false

    /**
     * Invoked only from the end of the completion animation, not when the finger is lifted.
     */
    var slideCompleteListener: (() -> Unit)? = null

    init {
        if (attrs != null) {
            val attributes = context.obtainStyledAttributes(
                attrs,
                R.styleable.slideToActView,
                defStyleAttr,
                0
            )

            text = attributes.getString(R.styleable.slideToActView_slideToActViewText) ?: ""
            textCompleted = attributes.getString(R.styleable.slideToActView_slideToActViewTextCompleted) ?: ""
            // Only 0 (14sp) and 1 (16sp) are accepted; any other value throws during inflation.
            val size = attributes.getInteger(R.styleable.slideToActView_slideToActViewSize, 0)
            val sizeValue = when (size) {
                0 -> 14f
                1 -> 16f
                else -> throw IllegalArgumentException("Size is invalid")
            }
            textView.textSize = sizeValue

            attributes.recycle()
        }
    }

    /**
     * Does nothing until the completion animation has finished, because `isCompleted` is set only
     * in its end callback.
     */
    fun reset() {
        if (isCompleted)
            animateReset()
    }

    /**
     * Keeps the knob between edgePadding and the far edge less the knob width and padding; e.g.
     * width 300, knob 60, padding 16 gives a range of 16..224.
     */
    private fun moveSlider(positionChange: Float) {
        val start = edgePadding.toFloat()
        val end = (width - slider.width - edgePadding).toFloat()

        var newX = slider.x + positionChange

        if (newX < start) {
            newX = start
        } else if (newX > end) {
            newX = end
        }

        slider.x = newX
    }

    /**
     * Strict comparisons, so a touch exactly on the knob's left or right edge does not start a
     * drag.
     */
    private fun isTouchOnSlider(x: Float, y: Float) =
        0f < y && y < height && slider.x < x && x < (slider.x + slider.width)

    private fun animateComplete() {
        val slideTo = ValueAnimator.ofFloat(
            slider.x,
            (width - slider.width - edgePadding).toFloat()
        ).apply {
            addUpdateListener { slider.x = it.animatedValue as Float }
        }

        val buttonHide = ValueAnimator.ofFloat(textView.alpha, 0f).apply {
            addUpdateListener { textView.alpha = it.animatedValue as Float }
        }

        val textShow = ValueAnimator.ofFloat(completedTextView.alpha, 1f).apply {
            addUpdateListener { completedTextView.alpha = it.animatedValue as Float }
        }

        val sliderHide = ValueAnimator.ofFloat(slider.alpha, 0f).apply {
            addUpdateListener { slider.alpha = it.animatedValue as Float }
        }

        val steps = mutableListOf<Animator>()

        // Skips the slide step when the knob is already at the far end, so only the fades run.
        if (slider.x < width - slider.width - edgePadding) {
            steps.add(slideTo)
        }

        steps.add(buttonHide)
        steps.add(sliderHide)
        steps.add(textShow)

        AnimatorSet().apply {
            playSequentially(*steps.toTypedArray())
            // Setting the duration on the set applies it to each child, so the sequence lasts up
            // to 4 × 300 ms.
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    isCompleted = true
                    slideCompleteListener?.invoke()
                }
            })
            start()
        }
    }

    private fun animateReset() {
        // Cleared at the start, so another `reset` call during this animation does nothing.
        isCompleted = false

        val sliderShow = ValueAnimator.ofFloat(slider.alpha, 1f).apply {
            addUpdateListener { slider.alpha = it.animatedValue as Float }
        }

        val slideTo = ValueAnimator.ofFloat(slider.x, edgePadding.toFloat()).apply {
            addUpdateListener { slider.x = it.animatedValue as Float }
        }

        val textHide = ValueAnimator.ofFloat(completedTextView.alpha, 0f).apply {
            addUpdateListener { completedTextView.alpha = it.animatedValue as Float }
        }

        val buttonShow = ValueAnimator.ofFloat(textView.alpha, 1f).apply {
            addUpdateListener { textView.alpha = it.animatedValue as Float }
        }

        val steps = mutableListOf<Animator>()

        steps.add(buttonShow)
        steps.add(textHide)
        steps.add(sliderShow)
        steps.add(slideTo)

        AnimatorSet().apply {
            playSequentially(*steps.toTypedArray())
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Re-enables touch handling, which was switched off when completion began.
                    this@SlideToActView.isEnabled = true
                }
            })
            start()
        }
    }

    private fun Number.dpToPx(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            resources.displayMetrics
        ).toInt()
    }

    /**
     * Always returns true, so the view consumes every gesture, and a disabled view swallows
     * touches without reacting.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // TODO: multi touch handling (it is possible to break touch event sequence using
        //  multiple fingers)
        event ?: return true
        if (!isEnabled)
            return true

        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Only a touch on the knob starts a drag, and the parent is told not to intercept
                // so a scrolling container cannot take over the drag.
                if (isTouchOnSlider(event.x, event.y)) {
                    isDragging = true
                    touchStartX = event.x
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                performClick()
            }

            MotionEvent.ACTION_MOVE -> {
                if (isDragging) {
                    // Each move applies only the offset since the previous event; e.g. down at 50,
                    // move to 70 adds +20, then a move to 65 adds −5.
                    val tmp = event.x
                    val change = tmp - touchStartX
                    touchStartX = tmp
                    moveSlider(change)
                }
            }

            MotionEvent.ACTION_UP -> {
                // Lets the parent intercept touches again once the finger is lifted.
                parent.requestDisallowInterceptTouchEvent(false)
                when {
                    // Below the threshold the knob animates back to its resting position at
                    // edgePadding over 300 ms.
                    slider.x > 0 && sliderProgress < completionThreshold -> {
                        ValueAnimator.ofFloat(slider.x, edgePadding.toFloat()).apply {
                            duration = 300
                            addUpdateListener { slider.x = it.animatedValue as Float }
                            start()
                        }
                    }

                    slider.x > 0 && sliderProgress >= completionThreshold -> {
                        // Disabled first so touches during the completion animation are ignored.
                        isEnabled = false
                        animateComplete()
                    }
                }

                isDragging = false
            }
        }

        return true
    }
}
