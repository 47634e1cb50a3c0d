/*
 * Shows the parking filter options as a full-screen dialog that opens and closes with a circular
 * reveal, and keeps its toggles in step with a view model. Each toggle reports its check state
 * through one shared listener, which maps the view id to a filter key. The view model answers in
 * two ways: a state flow redraws the facilities section, the count on the show button and every
 * toggle, and one-off events either close the dialog or tell the host that the filters changed.
 * The reveal origin, quote count and friction-free flag arrive as arguments from newInstance. The
 * opening reveal waits for the first layout pass, so that the content has a real size.
 */
package com.eldezo.driverApp.home.filters

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.model.Filters
import com.eldezo.driverApp.databinding.DialogFragmentFiltersBinding
import com.eldezo.driverApp.home.filters.models.FiltersDialogEvents

import dagger.hilt.android.AndroidEntryPoint

import kotlin.math.max

import kotlinx.coroutines.launch

/**
 * The contract methods implemented below are the ones the state and event collectors in
 * onViewCreated call to update the screen.
 */
@AndroidEntryPoint
class FiltersDialogFragment : Hilt_FiltersDialogFragment(), View.OnLayoutChangeListener, FiltersDialogFragmentContract {

    /**
     * Set in onCreateView; reading binding before then throws a NullPointerException through the
     * non-null assertion.
     */
    private var _binding: DialogFragmentFiltersBinding? = null
    private val binding get() = _binding!!

    /**
     * Both values are copied from the arguments in onCreate and pushed to the view model once the
     * view exists.
     */
    private var hasFrictionFree = false
    private var visibleQuoteSize = 0

    /**
     * Set by the host; invoked only after the closing reveal has finished and the dialog has been
     * dismissed.
     */
    var dismissListener: (() -> Unit)? = null
    /**
     * Set by the host; invoked once for each NotifyFiltersChanged event from the view model.
     */
    var filtersChangedListener: (() -> Unit)? = null

    /**
     * Typed as the contract interface but created as FiltersDialogViewModel, scoped to this
     * fragment.
     */
    val viewModel: FiltersDialogViewModelContract by viewModels<FiltersDialogViewModel>()

    /**
     * One listener serves all eleven toggles, so a new toggle needs an entry here, a listener
     * assignment in onViewCreated and a case in updateSelectedFilter. Any other id produces an
     * empty key.
     */
    private val filterCheckListener: (button: View, checked: Boolean) -> Unit = { button, checked ->
        val filterKey = when (button.id) {
            R.id.selfParkButton -> SELF_PARK
            R.id.valetButton -> VALET
            R.id.accessibleSpacesListItem -> ACCESSIBLE_SPACE_AVAILABLE
            R.id.timeExtensionAllowedListItem -> TIME_EXTENSION_ALLOWED
            R.id.exitAndReEntryListItem -> EXIT_AND_RE_ENTRY_ALLOWED
            R.id.uncoveredButton -> UNCOVERED
            R.id.coveredButton -> COVERED
            R.id.parkThenPaySwitch -> PARK_THEN_PAY
            R.id.attendedListItem -> ATTENDED
            R.id.electricChargingListItem -> EV_CHARGING
            R.id.securityOnSiteListItem -> SECURITY_ON_SITE
            else -> ""
        }
        viewModel.onFilterClick(filterKey, checked)
    }

    /**
     * Both the down and the up events of the back key are consumed so the dialog does not cancel
     * itself. The view model is told only on the up event, so one press is reported once; other
     * keys return false and keep their default handling.
     */
    private val backKeyListener: ((dialog: DialogInterface, keyCode: Int, event: KeyEvent) -> Boolean) =
        { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (event.action == KeyEvent.ACTION_UP) viewModel.onBackKeyClick()
                true
            } else {
                false
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentTheme)
        // The analytics manager and feature flags are passed in before the view is created, so
        // they are already set when start runs in onViewCreated.
        viewModel.setAnalytics(analyticsManager)
        viewModel.setFeatureFlags(featureFlagsProvider)

        // Missing arguments fall back to a quote count of 0 and no friction-free quotes.
        visibleQuoteSize = arguments?.getInt(ARG_VISIBLE_QUOTES_SIZE, 0) ?: 0
        hasFrictionFree = arguments?.getBoolean(ARG_HAS_FRICTION_FREE, false) ?: false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogFragmentFiltersBinding.inflate(inflater, container, false)
        // Removed again in onLayoutChange after the first layout, which starts the opening reveal.
        binding.root.addOnLayoutChangeListener(this)
        // Registered here, after the dialog exists, so that the back key goes through
        // backKeyListener.
        dialog?.setOnKeyListener(backKeyListener)
        return binding.root
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()

        // BaseDialogFragment has no view model of its own, so the page view id and a fresh
        // impression map are handed over here, as BaseFragment does for its view model.
        viewModel.impressionHashMap.clear()
        viewModel.uuid = uuid
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Stays hidden until onLayoutChange makes it visible and starts the reveal, so the content
        // does not flash at full size first.
        binding.constraintLayout.visibility = View.INVISIBLE
        binding.constraintLayout.setBackgroundColor(
            ContextCompat.getColor(requireContext(), R.color.colorSurface)
        )
        binding.closeButton.setOnClickListener { viewModel.onCloseButtonClick() }
        binding.clearButton.setOnClickListener { viewModel.onClearButtonClick() }

        binding.parkThenPaySwitch.listener = filterCheckListener
        binding.valetButton.listener = filterCheckListener
        binding.selfParkButton.listener = filterCheckListener
        binding.coveredButton.listener = filterCheckListener
        binding.uncoveredButton.listener = filterCheckListener
        binding.accessibleSpacesListItem.listener = filterCheckListener
        binding.attendedListItem.listener = filterCheckListener
        binding.electricChargingListItem.listener = filterCheckListener
        binding.exitAndReEntryListItem.listener = filterCheckListener
        binding.securityOnSiteListItem.listener = filterCheckListener
        binding.timeExtensionAllowedListItem.listener = filterCheckListener

        binding.showFacilitiesButton.setOnClickListener {
            viewModel.onShowFacilitiesButtonClick()
        }

        // start runs before updateQuotes, and both run before the collectors below are launched.
        viewModel.start()
        viewModel.updateQuotes(visibleQuoteSize, hasFrictionFree)

        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors run only while the view is at least STARTED. They are cancelled on
            // stop and launched again on the next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The state and the events are collected in separate coroutines, so a long state
                // collection does not hold back navigation events.
                launch {
                    viewModel.filtersDialogState.collect { filtersDialogState ->
                        if (filtersDialogState.hideFacilitiesSection) {
                            hideFacilitiesSection()
                        } else {
                            showFacilitiesSection()
                        }
                        // The count and the selection are redrawn on every emission, even when
                        // only the section visibility changed.
                        updateFacilityCount(filtersDialogState.facilityCount)
                        updateFilterSelection(filtersDialogState.filters)
                    }
                }
                launch {
                    viewModel.filtersDialogEvents.collect { event ->
                        when (event) {
                            FiltersDialogEvents.NavigateBackToMap -> {
                                navigateBackToMap()
                            }
                            FiltersDialogEvents.NotifyFiltersChanged -> {
                                notifyFiltersChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun hideFacilitiesSection() {
        binding.facilities.visibility = View.GONE
        // The park-then-pay switch is hidden and shown together with the facilities section.
        binding.parkThenPaySwitch.visibility = View.GONE
    }

    override fun showFacilitiesSection() {
        binding.facilities.visibility = View.VISIBLE
        binding.parkThenPaySwitch.visibility = View.VISIBLE
    }

    override fun updateFacilityCount(count: Int) {
        // The count picks the plural form and also fills the number into the text; for example, 1
        // selects the singular form. With no context, the text is set to null.
        binding.showFacilitiesButton.text =
            context?.resources?.getQuantityString(R.plurals.showNumberFacilities, count, count)
    }

    override fun updateFilterSelection(filters: Filters?) {
        // A null filters value leaves every toggle as it is. Keys in the three groups that
        // updateSelectedFilter does not know are ignored.
        filters?.let {
            Filters.FACILITIES.forEach { filter ->
                updateSelectedFilter(filter, it.isFilterEnabled(filter))
            }
            Filters.FACILITY_TYPES.forEach { filter ->
                updateSelectedFilter(filter, it.isFilterEnabled(filter))
            }
            Filters.FACILITY_FEATURES.forEach { filter ->
                updateSelectedFilter(filter, it.isFilterEnabled(filter))
            }
        }
    }

    override fun navigateBackToMap() {
        // Bundle.getInt returns 0 for a missing key, so the centre fallback applies only when
        // there is no arguments bundle at all.
        val initialX = arguments?.getInt(CIRCLE_REVEAL_X) ?: (binding.constraintLayout.width / 2)
        val initialY = arguments?.getInt(CIRCLE_REVEAL_Y) ?: (binding.constraintLayout.height / 2)
        // Plays the reveal backwards. The dialog is dismissed and dismissListener is called only
        // when the animation ends, so the host does not react while the content is still
        // shrinking.
        createRevealAnimation(initialX, initialY, true).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    this@FiltersDialogFragment.dismiss()
                    dismissListener?.invoke()
                }
            })
        }.start()
    }

    override fun notifyFiltersChanged() {
        filtersChangedListener?.invoke()
    }

    /**
     * Layout listened was added to this view, this method will be called as soon as the root view
     * has been laid out, at that moment we can safely animate the view in since it contains valid
     * measures and is not in a 0x0 state.
     */
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Remove the listener since we only need to animate this view once
        v.removeOnLayoutChangeListener(this)
        // Made visible just before the reveal starts, because the reveal only clips a view that is
        // already visible.
        binding.constraintLayout.visibility = View.VISIBLE
        val initialX = arguments?.getInt(CIRCLE_REVEAL_X) ?: (binding.constraintLayout.width / 2)
        val initialY = arguments?.getInt(CIRCLE_REVEAL_Y) ?: (binding.constraintLayout.height / 2)
        createRevealAnimation(initialX, initialY, false).start()
    }

    /**
     * Lets the host pass new quote figures to the view model after the dialog has been created.
     */
    fun updateQuotes(visibleQuoteSize: Int, hasFrictionFree: Boolean) {
        viewModel.updateQuotes(visibleQuoteSize, hasFrictionFree)
    }

    /*
     * Circular reveal of the content; with isReverse the same animation runs backwards to hide it.
     */
    private fun createRevealAnimation(centerX: Int, centerY: Int, isReverse: Boolean = false): Animator {
        // The longest side is used as the full radius; for example, a 1080 by 1920 layout gives
        // 1920.
        val finalRadius = max(binding.constraintLayout.width, binding.constraintLayout.height).toFloat()
        // Reversing swaps the radii, so the circle shrinks from full size to 0 instead of growing
        // from 0.
        val startRadius = if (isReverse) finalRadius else 0f
        val endRadius = if (isReverse) 0f else finalRadius

        val animator = ViewAnimationUtils.createCircularReveal(
            binding.constraintLayout, centerX, centerY, startRadius, endRadius
        )
        // The duration is in milliseconds and is the same for opening and closing.
        animator.duration = 350
        animator.interpolator = AccelerateDecelerateInterpolator()

        return animator
    }

    private fun updateSelectedFilter(facilityFilter: String, selected: Boolean) {
        // Matches exactly the keys used in filterCheckListener; a key that matches no case changes
        // nothing.
        when (facilityFilter) {
            SELF_PARK -> binding.selfParkButton.setChecked(selected)
            VALET -> binding.valetButton.setChecked(selected)
            COVERED -> binding.coveredButton.setChecked(selected)
            UNCOVERED -> binding.uncoveredButton.setChecked(selected)
            PARK_THEN_PAY -> binding.parkThenPaySwitch.setChecked(selected)
            ATTENDED -> binding.attendedListItem.setChecked(selected)
            EV_CHARGING -> binding.electricChargingListItem.setChecked(selected)
            SECURITY_ON_SITE -> binding.securityOnSiteListItem.setChecked(selected)
            ACCESSIBLE_SPACE_AVAILABLE -> binding.accessibleSpacesListItem.setChecked(selected)
            TIME_EXTENSION_ALLOWED -> binding.timeExtensionAllowedListItem.setChecked(selected)
            EXIT_AND_RE_ENTRY_ALLOWED -> binding.exitAndReEntryListItem.setChecked(selected)
        }
    }

    /**
     * The argument keys are written in newInstance and read back in onCreate, navigateBackToMap
     * and onLayoutChange.
     */
    companion object {
        const val TAG = "FiltersDialog"
        private const val ARG_VISIBLE_QUOTES_SIZE = "args_visible_quotes_size"
        private const val ARG_HAS_FRICTION_FREE = "args_has_friction_free"
        private const val CIRCLE_REVEAL_X = "circle_reveal_x"
        private const val CIRCLE_REVEAL_Y = "circle_reveal_y"

        // Filter keys as used by Filters
        private const val PARK_THEN_PAY = "Park_then_pay"
        /**
         * These strings must match the keys used by Filters character for character, or the
         * toggles will not reflect the selection.
         */
        private const val VALET = "Valet"
        private const val SELF_PARK = "Self Park"
        private const val COVERED = "Covered"
        private const val UNCOVERED = "Uncovered"
        private const val ACCESSIBLE_SPACE_AVAILABLE = "Accessible Spaces Available"
        private const val ATTENDED = "Attended"
        private const val EV_CHARGING = "Electtic Vehicle Charging"
        private const val EXIT_AND_RE_ENTRY_ALLOWED = "Exit and Reentry Allowed"
        private const val SECURITY_ON_SITE = "Security On Site"
        private const val TIME_EXTENSION_ALLOWED = "Time Extension Allowed"

        @JvmStatic
        fun newInstance(
            animateStartX: Int,
            animateStartY: Int,
            visibleQuotesSize: Int,
            hasFrictionFreeQuotes: Boolean
        ): FiltersDialogFragment = FiltersDialogFragment().apply {
            // The reveal origin is stored in arguments, so the opening and closing animations both
            // start from the same point.
            arguments = bundleOf(
                CIRCLE_REVEAL_X to animateStartX,
                CIRCLE_REVEAL_Y to animateStartY,
                ARG_VISIBLE_QUOTES_SIZE to visibleQuotesSize,
                ARG_HAS_FRICTION_FREE to hasFrictionFreeQuotes
            )
        }
    }
}
