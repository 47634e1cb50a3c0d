/*
 * Draws a floating action button with a small circular badge at the top-right of its content area
 * and a caption near its bottom. setCount stores a clamped count and rebuilds the badge text. Once
 * the view has been laid out, it also starts an animator that drives animationFactor through a
 * custom Property. Each animation step redraws the view, and onDraw scales the circle radius and
 * badge text size by that factor. The badgeType attribute picks whether the badge shows the count
 * as text or a tinted icon.
 */
package com.eldezo.driverApp.home.home.map.ui

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.Property
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.eldezo.driverApp.home.R

@SuppressLint("RestrictedApi")
class BadgedFloatingActionButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FloatingActionButton(context, attrs, defStyle) {
  companion object {
    private const val NUMERIC_BADGE = 1
    private const val ICON_BADGE = 2

    /**
     * Counts above this are shown as NORMAL_MAX_COUNT_TEXT, and that text also sets the size of
     * the badge circle.
     */
    private var NORMAL_MAX_COUNT = 99
    private var NORMAL_MAX_COUNT_TEXT = "99+"

    private val ANIMATION_INTERPOLATOR = OvershootInterpolator()
  }

  private var count = 0
  /**
   * Scale for the badge radius and text size in onDraw; it starts at 1 and is animated between 0
   * and 1, and with the overshoot interpolator it can pass its end value briefly.
   */
  private var animationFactor = 1f
  private var text = ""
  private var actionText = "Filters"

  private var badgeType = NUMERIC_BADGE
  private var badgeColor: Int = 0
  private var badgeTextColor: Int = 0
  private var textSize: Float = 0.toFloat()
  private var animationDuration: Long = 0
  private var animator: ObjectAnimator? = null

  // numeric badge
  private lateinit var badgeTextPaint: Paint
  private var badgeTextHeight: Float = 0.toFloat()
  private lateinit var circlePaint: Paint
  private lateinit var circleBounds: Rect
  private lateinit var contentBounds: Rect

  // icon badge
  private var iconPadding: Int = 0
  private var badgeIcon: Drawable? = null

  // action text
  private lateinit var actionTextPaint: Paint
  private var actionTextHeight: Float = 0.toFloat()

  init {
    @SuppressLint("CustomViewStyleable") val ta = context.obtainStyledAttributes(attrs, R.styleable.BadgedFloatingActionButton, defStyle, 0)
    badgeType = ta.getInt(R.styleable.BadgedFloatingActionButton_badgeType, NUMERIC_BADGE)
    badgeColor = ta.getColor(R.styleable.BadgedFloatingActionButton_badgeColor, Color.WHITE)
    badgeTextColor = ta.getColor(R.styleable.BadgedFloatingActionButton_badgeTextColor, Color.BLACK)
    val badgeIconRes = ta.getResourceId(R.styleable.BadgedFloatingActionButton_badgeIcon, -1)
    ta.recycle()

    // At density 3, padding is 1.2 px and the badge text size is 27 px.
    val padding = resources.displayMetrics.density * 0.4
    textSize = resources.displayMetrics.density * 9f
    animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()

    // setup the badge paints
    badgeTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
      it.style = Paint.Style.FILL
      it.color = badgeTextColor
      it.textSize = textSize
      it.textAlign = Paint.Align.CENTER
      it.typeface = ResourcesCompat.getFont(context, com.eldezo.driverApp.R.font.gothamssm_bold)
    }

    circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
      it.style = Paint.Style.FILL
      it.color = badgeColor
    }

    val bounds = Rect()
    badgeTextPaint.getTextBounds(NORMAL_MAX_COUNT_TEXT, 0, NORMAL_MAX_COUNT_TEXT.length, bounds)
    badgeTextHeight = bounds.height().toFloat()

    // the circle is sized to fit the widest possible badge text
    val radius = Math.max(badgeTextPaint.measureText(NORMAL_MAX_COUNT_TEXT), badgeTextHeight) / 2f + padding
    val diameter = (radius * 2).toInt()
    circleBounds = Rect(0, 0, diameter, diameter)
    contentBounds = Rect()

    // With radius 16.2 the inset is 8 on each side, so the icon takes the middle 16 px of a 32 px
    // circle.
    iconPadding = (radius / 2).toInt()
    // mutate keeps the tint below from changing other drawables loaded from the same resource.
    badgeIcon = if (badgeIconRes != -1) ContextCompat.getDrawable(context, badgeIconRes)?.mutate() else null
    badgeIcon?.setTint(badgeTextColor)

    actionTextPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
      it.style = Paint.Style.FILL
      it.color = badgeColor
      it.textSize = resources.displayMetrics.density * 8f
      it.textAlign = Paint.Align.CENTER
      it.letterSpacing = -0.044f
      it.typeface = ResourcesCompat.getFont(context, com.eldezo.driverApp.R.font.gothamssm_bold)
    }
    val actionBounds = Rect()
    actionTextPaint.getTextBounds(NORMAL_MAX_COUNT_TEXT, 0, NORMAL_MAX_COUNT_TEXT.length, actionBounds)
    actionTextHeight = actionBounds.height().toFloat()
  }

  /**
   * Animation target for ObjectAnimator; set stores the value and asks for a redraw on the next
   * animation frame.
   */
  private val ANIMATION_PROPERTY = object : Property<BadgedFloatingActionButton, Float>(Float::class.java, "animation") {
    override fun get(button: BadgedFloatingActionButton): Float? {
      return 0f
    }

    override fun set(button: BadgedFloatingActionButton, value: Float) {
      this@BadgedFloatingActionButton.animationFactor = value
      postInvalidateOnAnimation()
    }
  }

  /**
   * A nonzero count grows the badge from 0 to 1, and a zero count shrinks it from 1 to 0. A
   * running animator is cancelled first so two animators never both write animationFactor.
   */
  private fun startAnimation() {
    var start = 1f
    var end = 0f
    if (count != 0) {
      start = 0f
      end = 1f
    }
    if (animator?.isRunning == true) {
      animator?.cancel()
    }
    animator = ObjectAnimator.ofObject(this, ANIMATION_PROPERTY, null, start, end)
    animator?.interpolator = ANIMATION_INTERPOLATOR
    animator?.duration = animationDuration
    animator?.start()
  }

  private fun onCountChanged() {
    // For example, 150 becomes "99+" and 7 becomes "7".
    text = if (count > NORMAL_MAX_COUNT) NORMAL_MAX_COUNT_TEXT else count.toString()
  }

  /**
   * An unchanged count returns early, and negative input is stored as 0. Before layout, no
   * animation runs and the badge simply draws at the current factor, which starts at 1.
   */
  fun setCount(count: Int) {
    if (this.count == count) {
      return
    }
    this.count = if (count <= 0) 0 else count
    onCountChanged()
    if (ViewCompat.isLaidOut(this)) {
      startAnimation()
    }
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    // Fills contentBounds with the area the button's content occupies, which is the frame for both
    // the badge and the caption.
    getMeasuredContentRect(contentBounds)
    // the badge is drawn while there is a count or while it is animating out
    if (count > 0 || animator?.isRunning == true) {
      // Moves the circle so its right edge meets the content's right edge and its top meets the
      // content's top.
      circleBounds.offsetTo(contentBounds.left + contentBounds.width() - circleBounds.width(), contentBounds.top)
      val centerX = circleBounds.centerX().toFloat()
      val centerY = circleBounds.centerY().toFloat()
      canvas.drawCircle(centerX, centerY, circleBounds.width() / 2f * animationFactor, circlePaint)
      // While the badge shrinks after the count reaches 0, only the circle is drawn.
      if (count != 0) {
        when (badgeType) {
          NUMERIC_BADGE -> {
            // The paint's size is reset from the base textSize on every draw, so scaling never
            // accumulates.
            badgeTextPaint.textSize = textSize * animationFactor
            // Dropping the baseline by half the text height roughly centres the text vertically in
            // the circle.
            canvas.drawText(text, centerX, centerY + badgeTextHeight / 2f, badgeTextPaint)
          }
          ICON_BADGE -> {
            badgeIcon?.setBounds(
                    circleBounds.left + iconPadding,
                    circleBounds.top + iconPadding,
                    circleBounds.right - iconPadding,
                    circleBounds.bottom - iconPadding
            )
            badgeIcon?.draw(canvas)
          }
        }
      }
    }
    // The caption's baseline sits 20% of the content height above the content bottom; for a 100 px
    // tall content rect, that is 20 px up.
    canvas.drawText(actionText, (contentBounds.width() / 2).toFloat(),
            (contentBounds.bottom - contentBounds.height() * 0.2).toFloat(), actionTextPaint)
  }
}
