/*
 * A slide-to-confirm control. The user drags a slider across a track, and releasing it far enough
 * plays a completion animation and then calls slideCompleteListener. onTouchEvent tracks the drag,
 * and handlePositionChange keeps the slider between the padded ends. On release the slider either
 * springs back to the start, or the view disables itself and runs startAnimationComplete.
 * isCompleted is set only when that animation ends, and resetSlider plays the reverse animation
 * only then, re-enabling touch when it finishes. The action text, completed text and text size
 * come from XML attributes read in init.
 */
package com.eldezo.driverApp.frictionfree.ui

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

import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.ViewSlideToActBinding

class SlideToActView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Declared before the init block so the text setters called there can already reach the
     * inflated child views. With attachToParent true, the layout is added as this view's child.
     */
    private val binding = ViewSlideToActBinding.inflate(LayoutInflater.from(context), this, true)

    private val completedTextView get() = binding.completedTextView
    private val slider get() = binding.slider
    private val textView get() = binding.textView

    /**
     * Fraction of the track travelled, as the slider's x over width minus height. For example,
     * width 300 and height 60 with the slider at 200 give 200 / 240 ≈ 0.83, which is past
     * sliderSlop.
     */
    private val sliderProgress get() = slider.x / (width - height)

    // Progress past which releasing the slider completes the action
    private val sliderSlop = 0.8f
    /**
     * Gap in pixels kept between the slider and each end of the track, converted once from 6 dp
     * through dp().
     */
    private val padding = 6.dp()

    /**
     * Pointer x from the previous touch event, so each move applies only the difference since
     * then.
     */
    private var lastX = 0f
    /**
     * Set only when the completion animation ends and cleared when the reset animation starts.
     * resetSlider checks it.
     */
    private var isCompleted = false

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

    var slideCompleteListener: (() -> Unit)? = null

    /**
     * True while a drag that began on the slider is running. Move events are ignored otherwise.
     */
    private var flagMoving: Boolean = false


    init {
        attrs?.let {
            val typedAttributeSet = context.obtainStyledAttributes(
                it,
                R.styleable.SlideToActView,
                defStyleAttr,
                0,
            )
            text = typedAttributeSet.getString(R.styleable.SlideToActView_actionText) ?: ""
            textCompleted = typedAttributeSet.getString(R.styleable.SlideToActView_completedText)
                ?: ""

            // A sliderSize of 0 gives 14 and 1 gives 16, in sp because setTextSize(float) uses
            // that unit. Any other value throws.
            val textSize =
                when (typedAttributeSet.getInteger(R.styleable.SlideToActView_sliderSize, 0)) {
                    0 -> 14f
                    1 -> 16f
                    else -> throw IllegalArgumentException("Size is invalid")
                }
            textView.textSize = textSize

            // Returns the attribute array to the system pool, so it must not be read after this.
            typedAttributeSet.recycle()
        }
    }

    private fun handlePositionChange(positionChange: Float) {
        // Clamps the new left edge to the range padding to width - slider.width - padding. With
        // width 300, slider width 60 and padding 12, a move to 250 is held at 228 and a move to 5
        // is held at 12.
        var newPosition = slider.x + positionChange

        when {
            newPosition < padding -> newPosition = padding.toFloat()
            newPosition > width - slider.width - padding -> newPosition =
                (width - slider.width - padding).toFloat()
        }

        slider.x = newPosition
    }

    /**
     * Hit test in this view's coordinates. x must lie strictly inside the slider's horizontal
     * span, while y only has to lie inside the view's height.
     */
    private fun isSliderTouch(x: Float, y: Float) = (0.0f < y) && (y < height)
            && (slider.x < x) && (x < slider.width + slider.x)

    private fun startAnimationComplete() {
        // Skipped below when the slider already sits at its end position, so the set does not
        // spend a step on a move that does nothing.
        val sliderXAnimator =
            ValueAnimator.ofFloat(slider.x, (width - slider.width - padding).toFloat())
        sliderXAnimator.addUpdateListener { valueAnimator ->
            slider.x = valueAnimator.animatedValue as Float
        }

        val textAlphaAnimation = ValueAnimator.ofFloat(textView.alpha, 0.0f)
        textAlphaAnimation.addUpdateListener { valueAnimator ->
            textView.alpha = valueAnimator.animatedValue as Float
        }

        val completeAlphaAnimation = ValueAnimator.ofFloat(completedTextView.alpha, 1.0f)
        completeAlphaAnimation.addUpdateListener { valueAnimator ->
            completedTextView.alpha = valueAnimator.animatedValue as Float
        }

        val sliderAlphaAnimation = ValueAnimator.ofFloat(slider.alpha, 0.0f)
        sliderAlphaAnimation.addUpdateListener { valueAnimator ->
            slider.alpha = valueAnimator.animatedValue as Float
        }

        val animList = mutableListOf<Animator>()
        if (slider.x < (width - slider.width - padding)) {
            animList.add(sliderXAnimator)
        }
        animList.add(textAlphaAnimation)
        animList.add(sliderAlphaAnimation)
        animList.add(completeAlphaAnimation)

        // AnimatorSet applies its duration to every child, so each step takes 300 ms and the steps
        // run one after another. The three fades alone last 900 ms, or 1200 ms with the slide.
        AnimatorSet().apply {
            playSequentially(*animList.toTypedArray())
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                // Fires only after the last step, so the listener learns of completion once the
                // completed text is fully shown.
                override fun onAnimationEnd(animation: Animator) {
                    isCompleted = true
                    slideCompleteListener?.invoke()
                }
            })

        }.also { animator ->
            animator.start()
        }
    }

    private fun startAnimationReset() {
        // Cleared at the start, so a second resetSlider call while this runs does nothing.
        isCompleted = false

        val slideAlphaAnimator = ValueAnimator.ofFloat(slider.alpha, 1.0f)
        slideAlphaAnimator.addUpdateListener { valueAnimator ->
            slider.alpha = valueAnimator.animatedValue as Float
        }

        val sliderXAnimator = ValueAnimator.ofFloat(slider.x, padding.toFloat())
        sliderXAnimator.addUpdateListener { valueAnimator ->
            slider.x = valueAnimator.animatedValue as Float
        }

        val alphaAnimatorComplete = ValueAnimator.ofFloat(completedTextView.alpha, 0.0f)
        alphaAnimatorComplete.addUpdateListener { valueAnimator ->
            completedTextView.alpha = valueAnimator.animatedValue as Float
        }

        val alphaAnimator = ValueAnimator.ofFloat(textView.alpha, 1.0f)
        alphaAnimator.addUpdateListener { valueAnimator ->
            textView.alpha = valueAnimator.animatedValue as Float
        }

        // Order of steps: the action text fades in, the completed text fades out, the slider fades
        // in and then slides back to the padded start, each step taking 300 ms.
        val animList = mutableListOf<Animator>()
        animList.add(alphaAnimator)
        animList.add(alphaAnimatorComplete)
        animList.add(slideAlphaAnimator)
        animList.add(sliderXAnimator)

        AnimatorSet().apply {
            playSequentially(*animList.toTypedArray())
            duration = 300
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Touch was disabled on release in onTouchEvent and is allowed again only once
                    // the slider is back.
                    isEnabled = true
                }

            })
        }.start()
    }

    /**
     * Converts dp to whole pixels, truncating. For example, 6 dp at density 2.0 gives 12.
     */
    private fun Number.dp() =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            toFloat(),
            context.resources.displayMetrics
        ).toInt()

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (isEnabled) {
                when (it.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Only a press on the slider starts a drag. The parent is then told not to
                        // intercept, so a scrolling container cannot take over the gesture.
                        if (isSliderTouch(event.x, event.y)) {
                            flagMoving = true
                            lastX = event.x

                            parent.requestDisallowInterceptTouchEvent(true)
                        }
                        // Called on every press while the view is enabled, whether or not it hit
                        // the slider.
                        performClick()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (flagMoving) {
                            val diffX = event.x - lastX
                            lastX = event.x
                            handlePositionChange(diffX)
                        }
                    }

                    MotionEvent.ACTION_UP -> {
                        // Gives interception back to the parent whether or not a drag was running.
                        parent.requestDisallowInterceptTouchEvent(false)

                        when {
                            // A release below sliderSlop animates the slider back to padding. At
                            // or above it, the view disables itself so no new drag starts during
                            // completion. A slider at x 0 or less matches neither case.
                            slider.x > 0.0f && sliderProgress < sliderSlop -> {
                                val reverseSlider =
                                    ValueAnimator.ofFloat(slider.x, padding.toFloat()).apply {
                                        duration = 300
                                        addUpdateListener { valueAnimator ->
                                            slider.x = (valueAnimator.animatedValue as Float)
                                        }
                                    }
                                reverseSlider.start()
                            }

                            slider.x > 0.0f && sliderProgress >= sliderSlop -> {
                                isEnabled = false
                                startAnimationComplete()
                            }
                        }

                        flagMoving = false
                    }
                }
            }
        }

        // Every event is consumed, even while the view is disabled, so touches never pass to views
        // beneath.
        return true
    }

    /**
     * Has no effect until the completion animation has ended.
     */
    fun resetSlider() {
        if (isCompleted) {
            startAnimationReset()
        }
    }

}
