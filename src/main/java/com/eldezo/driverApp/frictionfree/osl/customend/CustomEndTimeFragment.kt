/*
 * Hosts a screen where the user picks a new end date and time, acting as the view of an injected
 * presenter that makes every decision. Arguments carry either a Ticket or a TicketPreview, and
 * both are handed to presenter.init in onCreate. onViewCreated calls presenter.start and sends
 * back, date and time clicks to the presenter. The presenter then calls back to open pickers,
 * update the shown date and time, toggle the loader, show errors or finish the activity. The
 * binding exists only between onCreateView and onDestroyView, and any view callback outside that
 * window throws.
 */
package com.eldezo.driverApp.frictionfree.osl.customend

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import androidx.transition.ChangeBounds
import androidx.transition.Explode
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet
import com.seltenex.android.sdk.ticket.Ticket
import com.seltenex.android.sdk.ticket.preview.TicketPreview
import com.eldezo.driverApp.baseapp.core.ui.SelectDateAndTimeView
import com.eldezo.driverApp.baseapp.dialog.pickers.DatePickerDialog
import com.eldezo.driverApp.baseapp.dialog.pickers.TimePickerDialog
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.core.model.QuoteModel
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.FragmentCustomEndTimeBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject

@AndroidEntryPoint
class CustomEndTimeFragment : Hilt_CustomEndTimeFragment(), CustomEndTimeContract.View {

    /**
     * Each factory stores only one of the two keys, so a fragment built through newInstance gives
     * presenter.init one non-null argument and one null.
     */
    companion object {
        private const val EXTRA_TICKET_PREVIEW = "extra_ticket_preview"
        private const val EXTRA_TICKET = "extra_ticket"

        fun newInstance(ticket: Ticket): CustomEndTimeFragment =
            CustomEndTimeFragment().apply {
                arguments = Bundle().apply { putParcelable(EXTRA_TICKET, ticket) }
            }

        fun newInstance(ticketPreview: TicketPreview): CustomEndTimeFragment =
            CustomEndTimeFragment().apply {
                arguments = Bundle().apply { putParcelable(EXTRA_TICKET_PREVIEW, ticketPreview) }
            }
    }

    private var _binding: FragmentCustomEndTimeBinding? = null
    /**
     * checkNotNull throws IllegalStateException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var presenter: CustomEndTimeContract.Presenter

    override val pageName: String get() = presenter.getPageName()

    override fun getToolbarConfig(): ToolbarConfig =
        ToolbarConfig().apply {
            type = ToolbarConfig.Type.NONE
            isComposeManaged = false
        }

    /**
     * Binding here pairs with the unbind in onUnBindPresenter, and the base class decides when
     * each is called.
     */
    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A key that was never put returns null, so the presenter tells the ticket case from the
        // preview case by which argument is non-null.
        presenter.init(
            arguments?.getParcelable<TicketPreview>(EXTRA_TICKET_PREVIEW),
            arguments?.getParcelable<Ticket>(EXTRA_TICKET),
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentCustomEndTimeBinding.inflate(
            inflater, container, false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to stop it holding
        // destroyed views.
        _binding = null
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()

        presenter.sendPageViewAnalytics()
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The presenter is started before the listeners below are set, so no click can reach it
        // first.
        presenter.start()

        val primaryTextColor = view.context.getTextColorPrimary()
        val navigationIcon = binding.customRateToolbar.navigationIcon
        // SRC_ATOP keeps the icon's own shape and alpha while recoloring it, and the safe call
        // skips a toolbar with no icon.
        navigationIcon?.setColorFilter(primaryTextColor, PorterDuff.Mode.SRC_ATOP)

        binding.customRateToolbar.setNavigationOnClickListener {
            presenter.onBackButtonClick()
        }

        // setDateClickListener returns the view itself, which lets setTimeClickListener be chained
        // onto it.
        binding.selectDateAndTimeView.setDateClickListener {
            presenter.onDateButtonClick()
        }.setTimeClickListener {
            presenter.onTimeButtonClick()
        }
    }

    override fun closeActivityWithResult(
        quote: QuoteModel,
        previousEndTime: String?,
    ) {
        // If the fragment has no activity, nothing is set and nothing finishes. Otherwise the
        // quote and the previous end time, which may be null, go back with RESULT_OK.
        activity?.apply {
            val intent = Intent().apply {
                putExtra("quote_result_extra", quote)
                putExtra("result_previous_end_time", previousEndTime)
            }

            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    override fun closeActivity() {
        activity?.finish()
    }

    override fun hideLoader() {
        binding.progressBar.isVisible = false
    }

    override fun setToolbarTitle(title: String, subtitle: String) {
        binding.toolbarSellerTitle.text = title
        binding.toolbarFacilityNameTitle.text = subtitle
    }

    override fun showDateSelectDialog(
        year: Int,
        month: Int,
        dayOfMonth: Int,
        minCalendar: Calendar,
    ) {
        // DATE_SELECTED_STATE marks the date field as active while the date picker is open.
        // showTimeSelectDialog uses TIME_SELECTED_STATE for the time field, and
        // animateToolbar(false) sets it back to NORMAL_STATE.
        binding.selectDateAndTimeView.state = SelectDateAndTimeView.DATE_SELECTED_STATE
        // Opening the picker hides the appbar, and the presenter brings it back later through
        // showToolbar.
        animateToolbar(isAnimateOut = true)

        // show date picker
        val datePickerDialog = DatePickerDialog(year, month, dayOfMonth, minCalendar)
        // Only a positive choice reaches the presenter, and dismissing the picker calls nothing
        // here.
        datePickerDialog.addPositiveListener { selectedYear, selectedMonth, selectedDay ->
            presenter.onDateSelected(selectedYear, selectedMonth, selectedDay)
        }
        // parentFragmentManager throws if the fragment is no longer attached when this runs.
        datePickerDialog.show(parentFragmentManager)
    }

    override fun showDefaultErrorMessage() {
        // Each error method resolves its own string resource and shares showErrorMessage from the
        // base class for display.
        val message = getString(R.string.error_hmmThatDidntWork)
        showErrorMessage(message)
    }

    override fun showInvalidEndTimeError() {
        val message = getString(R.string.error_endTimeAfterStartTime)
        showErrorMessage(message)
    }

    override fun showInvalidExtendEndTimeError() {
        val message = getString(R.string.error_endTimeAfterCurrentEndTime)
        showErrorMessage(message)
    }

    override fun showLoader() {
        binding.progressBar.isVisible = true
    }

    override fun showRateUnavailableError() {
        val message = getString(R.string.error_sorryRateIsUnavailable)
        showErrorMessage(message)
    }

    override fun showTimeSelectDialog(hourOfDay: Int, minute: Int) {
        binding.selectDateAndTimeView.state = SelectDateAndTimeView.TIME_SELECTED_STATE
        animateToolbar(isAnimateOut = true)

        // addPositiveListener returns the dialog, so the chained result can be shown directly.
        val timePickerDialog = TimePickerDialog(
            hourOfDay,
            minute,
        ).addPositiveListener { hour, min ->
            presenter.onTimeSelected(hour, min)
        }
        timePickerDialog.show(parentFragmentManager)
    }

    override fun showToolbar() {
        animateToolbar(false)
    }

    override fun updateEndDateTime(
        date: String,
        time: String,
    ) {
        binding.selectDateAndTimeView.date = date
        binding.selectDateAndTimeView.time = time
    }

    /**
     * Shows or hides the appbar with an animation. isAnimateOut true hides it (GONE), and false
     * shows it again and puts selectDateAndTimeView back to NORMAL_STATE. The picker methods pass
     * true; showToolbar passes false.
     */
    private fun animateToolbar(isAnimateOut: Boolean) {
        if (!isAnimateOut) {
            binding.selectDateAndTimeView.state = SelectDateAndTimeView.NORMAL_STATE
        }

        // Cloning copies the layout's current constraints, so the only change applied is the
        // appbar's visibility.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.constraintLayout)
        constraintSet.setVisibility(
            R.id.appbar,
            if (isAnimateOut) ConstraintSet.GONE else ConstraintSet.VISIBLE
        )

        // ChangeBounds moves selectDateAndTimeView into the space the appbar leaves or takes back,
        // while Explode animates both views in or out.
        val changeBounds =
            ChangeBounds().addTarget(R.id.selectDateAndTimeView)
        val buttonTransition = Explode()
            .addTarget(R.id.appbar)
            .addTarget(R.id.selectDateAndTimeView)

        val transition =
            TransitionSet()
                .addTransition(buttonTransition)
                .addTransition(changeBounds)

        // beginDelayedTransition must run before applyTo so the constraint change is animated
        // rather than applied at once.
        TransitionManager.beginDelayedTransition(binding.constraintLayout, transition)
        constraintSet.applyTo(binding.constraintLayout)
    }

    /**
     * The same page type string is returned no matter which ticket the screen was opened with.
     */
    override val pageType: String
        get() = "FrictionFreeFlow"
}
