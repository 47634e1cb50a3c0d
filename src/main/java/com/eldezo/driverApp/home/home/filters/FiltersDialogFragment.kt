/*
 * Shows a full-screen filter dialog that opens with a circular reveal from a point the caller
 * supplies. It forwards filter toggles and the close, clear, back and show-facilities actions to
 * an injected presenter. The presenter pushes back checked states, a facility count, change
 * notices and the animated close. The layout listener added in onCreateView fires once after the
 * first layout, when sizes are known, and starts the reveal. navigateBackToMap plays the reveal in
 * reverse, then dismisses the dialog and calls dismissListener. Quotes set before injection are
 * kept in a field and passed to the presenter in onViewCreated.
 */
package com.eldezo.driverApp.home.home.filters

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
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import com.eldezo.driverApp.baseapp.core.base.BaseDialogFragment
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.home.di.DaggerMainFeatureComponent
import com.eldezo.driverApp.network.model.quote.QuoteModel
import javax.inject.Inject
import kotlin.math.max

class FiltersDialogFragment : BaseDialogFragment(), View.OnLayoutChangeListener, FiltersDialogContract.View {

    /**
     * Called only from navigateBackToMap, after the closing animation ends and dismiss() has run.
     */
    var dismissListener: (() -> Unit)? = null
    /**
     * Called whenever the presenter calls notifyFiltersChanged; when null, nothing happens.
     */
    var filtersChangedListener: (() -> Unit)? = null

    /**
     * Holds the latest quotes so that quotes set before the view exists reach the presenter once
     * onViewCreated runs.
     */
    var quotes: List<QuoteModel> = listOf()

    @Inject
    lateinit var presenter: FiltersDialogContract.Presenter

    override var pageType: String = "Search"
    override var pageName: String = "FilterResults"

    companion object {
        @JvmField
        val TAG = "FiltersDialog"

        /**
         * Keys for the reveal center; createCircularReveal reads these values as coordinates
         * inside the revealed constraintLayout.
         */
        private const val CIRCLE_REVEAL_X = "circle_reveal_x"
        private const val CIRCLE_REVEAL_Y = "circle_reveal_y"

        /**
         * The center is stored in arguments rather than a field, so it survives fragment
         * recreation. Both the opening and closing animations read it.
         */
        @JvmStatic
        fun newInstance(animateStartX: Int, animateStartY: Int): FiltersDialogFragment =
            FiltersDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(CIRCLE_REVEAL_X, animateStartX)
                    putInt(CIRCLE_REVEAL_Y, animateStartY)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.dialog_fragment_filters, container, false)
        // The reveal radius needs the laid-out width and height, so the opening animation waits
        // for this callback.
        view.addOnLayoutChangeListener(this)
        // Routes back presses through the presenter and the closing animation instead of the
        // dialog's default dismiss; the `!!` assumes the dialog already exists here.
        dialog!!.setOnKeyListener(backKeyListener)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Kept invisible until onLayoutChange makes it visible and starts the reveal, so the
        // content does not flash fully drawn first.
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).visibility = View.INVISIBLE

        val backgroundColorRes =
            if (getAppComponent().configurationManager().isNightMode) com.eldezo.driverApp.R.color.colorBackgroundDark else com.eldezo.driverApp.R.color.colorBackground
        val background = ContextCompat.getColor(context ?: throw NullPointerException(), backgroundColorRes)
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).setBackgroundColor(background)

        requireView().findViewById<ImageButton>(R.id.closeButton).setOnClickListener { presenter.onCloseButtonClick() }
        requireView().findViewById<MaterialButton>(R.id.clearButton).setOnClickListener { presenter.onClearButtonClick() }

        // All ten filter views share one listener, which turns the view id into a filter key.
        requireView().findViewById<FilterButton>(R.id.valetButton).setListener(filterCheckListener)
        requireView().findViewById<FilterButton>(R.id.selfParkButton).setListener(filterCheckListener)
        requireView().findViewById<FilterButton>(R.id.coveredButton).setListener(filterCheckListener)
        requireView().findViewById<FilterButton>(R.id.uncoveredButton).setListener(filterCheckListener)
        requireView().findViewById<FilterCheckListItem>(R.id.accessibleSpacesListItem).setListener(filterCheckListener)
        requireView().findViewById<FilterCheckListItem>(R.id.attendedListItem).setListener(filterCheckListener)
        requireView().findViewById<FilterCheckListItem>(R.id.electricChargingListItem).setListener(filterCheckListener)
        requireView().findViewById<FilterCheckListItem>(R.id.exitAndReEntryListItem).setListener(filterCheckListener)
        requireView().findViewById<FilterCheckListItem>(R.id.securityOnSiteListItem).setListener(filterCheckListener)
        requireView().findViewById<FilterCheckListItem>(R.id.timeExtensionAllowedListItem)
            .setListener(filterCheckListener)

        requireView().findViewById<MaterialButton>(R.id.showFacilitiesButton)
            .setOnClickListener { presenter.onShowFacilitiesButtonClick() }

        // start() runs before updateQuotes, so the presenter is set up before it gets the quotes
        // held in the field.
        presenter.start()
        presenter.updateQuotes(quotes)
    }

    override fun onInitDagger() {
        DaggerMainFeatureComponent.builder()
            .appComponent(getAppComponent())
            .build()
            .inject(this)
    }

    override fun onBindPresenter() = presenter.bind(this)

    override fun onUnBindPresenter() = presenter.unbind()

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageViewAnalytics()
    }

    /**
     * Must match the key table in updateSelectedFilter. Note that coveredButton maps to "indoor"
     * and accessibleSpacesListItem to "handicap". An id not listed here reaches the presenter with
     * an empty key.
     */
    private val filterCheckListener = { view: View, isChecked: Boolean ->
        val filterKey = when (view.id) {
            R.id.valetButton -> "valet"
            R.id.selfParkButton -> "self_park"
            R.id.coveredButton -> "indoor"
            R.id.uncoveredButton -> "uncovered"
            R.id.accessibleSpacesListItem -> "handicap"
            R.id.attendedListItem -> "attended"
            R.id.electricChargingListItem -> "vehicle_charging"
            R.id.exitAndReEntryListItem -> "reentry"
            R.id.securityOnSiteListItem -> "security"
            R.id.timeExtensionAllowedListItem -> "supports_booking_extension"
            else -> ""
        }
        presenter.onFilterClick(filterKey, isChecked)
    }

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing the listener makes the reveal run only once; later layouts, such as a button
        // text change, do not restart it.
        v.removeOnLayoutChangeListener(this)
        requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).visibility = View.VISIBLE
        // getInt returns 0 for a missing key, so the half-size fallback applies only when
        // arguments is null. For example, with null arguments and a width of 1080, cx is 540. An
        // instance made by newInstance always has arguments.
        val cx = arguments?.getInt(CIRCLE_REVEAL_X) ?: requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).width / 2
        val cy = arguments?.getInt(CIRCLE_REVEAL_Y) ?: requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).height / 2
        val revealAnimator = createRevealAnimation(cx, cy)
        revealAnimator.start()
    }
    override fun updateFacilityCount(count: Int) {
        // getQuantityString picks the plural form from the first count and formats the second into
        // the text. It yields null if the fragment is detached.
        requireView().findViewById<MaterialButton>(R.id.showFacilitiesButton).text =
            context?.resources?.getQuantityString(com.eldezo.driverApp.R.plurals.showNumberFacilities, count, count)
    }

    /**
     * Inverse of filterCheckListener: a key coming from the presenter selects the view to check.
     * Unknown keys are ignored.
     */
    override fun updateSelectedFilter(key: String, isSelected: Boolean) {
        when (key) {
            "vehicle_charging" -> requireView().findViewById<FilterCheckListItem>(R.id.electricChargingListItem)
                .setChecked(isSelected)
            "self_park" -> requireView().findViewById<FilterButton>(R.id.selfParkButton).setChecked(isSelected)
            "uncovered" -> requireView().findViewById<FilterButton>(R.id.uncoveredButton).setChecked(isSelected)
            "indoor" -> requireView().findViewById<FilterButton>(R.id.coveredButton).setChecked(isSelected)
            "supports_booking_extension" -> requireView().findViewById<FilterCheckListItem>(R.id.timeExtensionAllowedListItem)
                .setChecked(isSelected)
            "handicap" -> requireView().findViewById<FilterCheckListItem>(R.id.accessibleSpacesListItem)
                .setChecked(isSelected)
            "valet" -> requireView().findViewById<FilterButton>(R.id.valetButton).setChecked(isSelected)
            "attended" -> requireView().findViewById<FilterCheckListItem>(R.id.attendedListItem).setChecked(isSelected)
            "security" -> requireView().findViewById<FilterCheckListItem>(R.id.securityOnSiteListItem)
                .setChecked(isSelected)
            "reentry" -> requireView().findViewById<FilterCheckListItem>(R.id.exitAndReEntryListItem)
                .setChecked(isSelected)
            else -> Unit
        }
    }

    override fun notifyFiltersChanged() {
        filtersChangedListener?.invoke()
    }

    /**
     * The radius is the larger side of constraintLayout; a 1080×1920 layout gives 1920. isReverse
     * swaps the start and end radii, so the same method both opens the dialog (0 to 1920) and
     * closes it (1920 to 0).
     */
    private fun createRevealAnimation(centerX: Int, centerY: Int, isReverse: Boolean = false): Animator {
        val finalRadius =
            max(requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).width, requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).height)
        val startRadius: Float = if (isReverse) finalRadius.toFloat() else 0f
        val endRadius: Float = if (isReverse) 0f else finalRadius.toFloat()

        val revealAnimator = ViewAnimationUtils.createCircularReveal(
            requireView().findViewById(R.id.constraintLayout),
            centerX,
            centerY,
            startRadius,
            endRadius
        )
        // Both directions last 350 ms and ease in and out.
        revealAnimator.duration = 350L
        revealAnimator.interpolator = AccelerateDecelerateInterpolator()
        return revealAnimator
    }

    override fun navigateBackToMap() {
        // Uses the same center as the opening reveal, so the dialog shrinks back toward the point
        // it grew from.
        val centerX = arguments?.getInt(CIRCLE_REVEAL_X)
            ?: requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).width / 2
        val centerY = arguments?.getInt(CIRCLE_REVEAL_Y)
            ?: requireView().findViewById<ConstraintLayout>(R.id.constraintLayout).height / 2

        val revealAnimator = createRevealAnimation(centerX, centerY, true)
        revealAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                // The dialog is dismissed before dismissListener runs, so the listener sees it
                // already closing.
                dismiss()
                dismissListener?.invoke()
            }
        })
        revealAnimator.start()
    }

    /**
     * Both the down and up events of Back are consumed so the system never dismisses the dialog
     * directly. Only ACTION_UP reaches the presenter, so one press gives one call. Other keys
     * return false and keep their default handling.
     */
    private val backKeyListener = DialogInterface.OnKeyListener { _, keyCode, event ->
        return@OnKeyListener if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.action == KeyEvent.ACTION_UP) presenter.onBackKeyClick()
            true
        } else {
            false
        }
    }

    /**
     * May be called at any time. The list is always stored, and it goes to the presenter at once
     * only when injection has already happened.
     */
    fun updateQuotes(quotes: List<QuoteModel>) {
        this.quotes = quotes
        // The presenter may not be injected yet; it then picks the quotes up in onViewCreated.
        if (this::presenter.isInitialized) {
            presenter.updateQuotes(quotes)
        }
    }
}
