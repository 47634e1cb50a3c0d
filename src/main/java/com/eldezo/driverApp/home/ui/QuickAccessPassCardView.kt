/*
 * Shows a pass card whose text, visible layout and two buttons are rebuilt from the assigned
 * state, and reports clicks to eventListener as events carrying the pass id. Assigning state runs
 * bindStateText, which switches between the active layout and the time layout, then bindButtons,
 * which restyles and shows or hides the buttons. While the state is active, a Runnable on the
 * view's handler rewrites the remaining minutes each second. It starts on attach, or when an
 * active state is bound while attached, and is removed on detach. The empty state and unmatched
 * states leave the views as they were.
 */
package com.eldezo.driverApp.home.ui

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.DrawableIds
import com.eldezo.driverApp.PluralIds
import com.eldezo.driverApp.StringIds
import com.eldezo.driverApp.core.ui.span.TypefaceSpan
import com.eldezo.driverApp.databinding.QuickAccessPassCardBinding
import com.eldezo.driverApp.home.ui.state.PassCardEvent
import com.eldezo.driverApp.home.ui.state.PassCardState
import driverapp.eldezo.com.core.util.toEpochMillis
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit

class QuickAccessPassCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private val binding = QuickAccessPassCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts empty, which binds nothing. Each assignment rebinds text before buttons, and the
     * ticker rereads this field on every run.
     */
    var state: PassCardState = PassCardState.EmptyPassState
        set(value) {
            field = value
            bindStateText(value)
            bindButtons(value)
        }

    /**
     * Click handlers read this when the click happens, so a listener set later still receives
     * events, and a null listener drops them.
     */
    var eventListener: ((PassCardEvent) -> Unit)? = null

    private fun bindStateText(state: PassCardState) {
        // Ended and expired passes share the same end-time display; only their buttons differ.
        when (state) {
            is PassCardState.ActivePassState -> showActivePass(state.address, state.name)
            is PassCardState.EndedPassState -> showEndedPass(state.address, state.endDateTime)
            is PassCardState.ExpiredPassState -> showEndedPass(state.address, state.endDateTime)
            is PassCardState.UpcomingPassState -> showUpcomingPass(state.address, state.startDateTime)
            else -> {}
        }
    }

    private fun showEndedPass(address: String, endDateTime: ZonedDateTime) {
        binding.activePassLayout.root.isVisible = false
        binding.passTimeLayout.root.isVisible = true

        binding.passTimeLayout.addressText.text = address
        binding.passTimeLayout.statusText.text = context.getString(StringIds.end_time_label)
        binding.passTimeLayout.timeView.showEndTime(endDateTime.toEpochMillis()) {
        }
    }

    private fun showUpcomingPass(address: String, startDateTime: ZonedDateTime) {
        binding.activePassLayout.root.isVisible = false
        binding.passTimeLayout.root.isVisible = true

        binding.passTimeLayout.addressText.text = address
        binding.passTimeLayout.statusText.text = context.getString(StringIds.start_time_label)
        binding.passTimeLayout.timeView.showStartTime(startDateTime.toEpochMillis())
    }

    private fun showActivePass(address: String, name: String) {
        binding.passTimeLayout.root.isVisible = false
        binding.activePassLayout.root.isVisible = true
        // Posts only while attached, because onAttachedToWindow starts the ticker for states set
        // before attachment.
        if (isAttachedToWindow) handler?.post(countdownTicker)

        binding.activePassLayout.addressText.text = address
        binding.activePassLayout.nameText.text = name
    }

    // Refreshes the remaining minutes every second while the pass is active
    private val countdownTicker = object : Runnable {
        override fun run() {
            val s = state
            if (s is PassCardState.ActivePassState) {
                val now = System.currentTimeMillis()
                val end = s.endDateTime.toEpochMillis()
                val remainingMs = end - now
                // Partial minutes round up and all remaining minutes count, including whole hours. For
                // example, 90 000 ms gives 1 + 1 = 2 and 61 minutes gives 61 + 1 = 62. Once the pass
                // has ended this shows 0.
                val minutes = if (remainingMs > 0) {
                    TimeUnit.MILLISECONDS.toMinutes(remainingMs).toInt() + 1
                } else 0

                // The count is both the plural quantity and the format argument, so the wording
                // matches the number shown.
                val timeRemaining = context.resources.getQuantityString(PluralIds.minutes_remaining, minutes, minutes)
                // Only the remaining-time part is bold; SPAN_INCLUSIVE_EXCLUSIVE extends the bold
                // to text inserted at its start but not to text appended after it.
                binding.activePassLayout.countdownText.text = SpannableStringBuilder()
                    .append(context.getString(StringIds.countdown_prefix))
                    .append(" ")
                    .append(timeRemaining,
                        TypefaceSpan(Typeface.DEFAULT_BOLD),
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                // Rescheduling stops after the tick that shows 0, so an ended pass keeps its final
                // text without further runs.
                if (remainingMs > 0) handler?.postDelayed(this, 1000L)
            } else {
                // A state other than active ends the loop, so a tick queued before the state
                // changed does not reschedule itself.
                handler?.removeCallbacks(this)
            }
        }
    }

    /**
     * Each handler captures this branch's state, so the event carries the pass id bound here.
     */
    private fun bindButtons(state: PassCardState) {
        when (state) {
            is PassCardState.ActivePassState -> {
                binding.firstButton.setupPrimaryButton { eventListener?.invoke(PassCardEvent.DetailsClicked(state.passId)) }
                binding.secondButton.setupOutlineButton { eventListener?.invoke(PassCardEvent.RenewClicked(state.passId)) }
            }

            is PassCardState.EndedPassState -> {
                // A cancelable ended pass puts Renew on the second button and Cancel on the first;
                // otherwise Renew takes the first button and the second is hidden.
                with(if (state.isCancelable) binding.secondButton else binding.firstButton) {
                    setupOutlineButton { eventListener?.invoke(PassCardEvent.RenewClicked(state.passId)) }
                }
                if (state.isCancelable) {
                    binding.firstButton.setupAccentButton { eventListener?.invoke(PassCardEvent.CancelClicked(state.passId)) }
                } else {
                    binding.secondButton.isVisible = false
                }
            }

            is PassCardState.ExpiredPassState -> {
                binding.firstButton.setupAccentButton { eventListener?.invoke(PassCardEvent.ResumeClicked(state.passId)) }
                binding.secondButton.setupDangerButton { eventListener?.invoke(PassCardEvent.ReportClicked(state.passId)) }
            }

            is PassCardState.UpcomingPassState -> {
                binding.firstButton.setupDangerButton { eventListener?.invoke(PassCardEvent.ReportClicked(state.passId)) }
                binding.secondButton.isVisible = false
            }

            else -> {}
        }
    }

    /**
     * Every setup helper makes its button visible again, undoing the hiding done for ended or
     * upcoming states, and replaces any earlier click listener.
     */
    private fun MaterialButton.setupPrimaryButton(listener: (View) -> Unit) {
        isVisible = true
        icon = ContextCompat.getDrawable(context, DrawableIds.primary_button_icon)
        text = context.getString(StringIds.primary_button_label)
        setOnClickListener(listener)
    }

    private fun MaterialButton.setupAccentButton(listener: (View) -> Unit) {
        isVisible = true
        icon = ContextCompat.getDrawable(context, DrawableIds.accent_button_icon)
        text = context.getString(StringIds.accent_button_label)
        setOnClickListener(listener)
    }

    private fun MaterialButton.setupOutlineButton(listener: (View) -> Unit) {
        isVisible = true
        icon = ContextCompat.getDrawable(context, DrawableIds.outline_button_icon)
        text = context.getString(StringIds.outline_button_label)
        setOnClickListener(listener)
    }

    private fun MaterialButton.setupDangerButton(listener: (View) -> Unit) {
        isVisible = true
        icon = ContextCompat.getDrawable(context, DrawableIds.outline_button_icon)
        text = context.getString(StringIds.danger_button_label)
        setOnClickListener(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Restarts the countdown when the view rejoins a window; with a non-active state the first
        // run removes itself.
        handler?.post(countdownTicker)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the ticker so no updates are posted for a detached card.
        handler?.removeCallbacks(countdownTicker)
    }
}
