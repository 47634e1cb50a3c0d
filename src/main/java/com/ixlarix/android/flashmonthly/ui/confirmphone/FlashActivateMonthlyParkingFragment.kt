/*
 * Shows the monthly parking activation screen and hands its user actions to a presenter, which
 * reports back through the view methods here. The layout is inflated through a view binding in
 * onCreateView. onViewCreated wires the two buttons to the presenter and then starts it, and the
 * bind hooks attach and detach the presenter as its view. The presenter's callbacks toggle the
 * first button's loading state or show an error dialog. On success they show an auto-dismissing
 * success dialog, whose finish callback closes the host activity with RESULT_OK. The binding is
 * cleared in onDestroyView, so view access is valid only between view creation and destruction.
 */
package com.ixlarix.android.flashmonthly.ui.confirmphone

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.dialog.SuccessDialogFragment
import com.ixlarix.android.baseapp.utils.ToolbarConfig
import com.ixlarix.android.flashmonthly.FlashMonthlyResources
import com.ixlarix.android.flashmonthly.FlashMonthlyStrings
import com.ixlarix.android.flashmonthly.databinding.FlashMonthlyParkingBinding
import com.ixlarix.android.flashmonthly.di.DaggerFlashMonthlyComponent
import com.ixlarix.android.flashmonthly.ui.ErrorDialog
import kotlinx.coroutines.CoroutineScope
import java.util.UUID

/**
 * Fragment for the FlashMonthly Activate Parking page.
 */

class FlashActivateMonthlyParkingFragment : BaseFragment(), FlashActivateMonthlyParkingView {

    /**
     * The host activity's lifecycleScope, or null when the fragment is not attached; coroutines
     * launched in it are cancelled when that activity is destroyed.
     */
    override val activityScope: CoroutineScope?
        get() = activity?.let {
            it.lifecycleScope
        }

    private var _binding: FlashMonthlyParkingBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView sets the binding or after
     * onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Must be assigned before onViewCreated or the bind hooks read it; reading a lateinit field
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: FlashActivateMonthlyParkingPresenter

    override val pageName: String = "MonthlyLanding"

    /**
     * Also passed to the success dialog in onConfirmSuccess.
     */
    override val pageType: String = "Landing"

    /**
     * A new config is built on every read, and getString needs the fragment to be attached to a
     * context.
     */
    override val toolbarConfig: ToolbarConfig
        get() {
            val config = ToolbarConfig()
            config.setSize(ToolbarConfig.Size.LARGE)
            val title = getString(FlashMonthlyStrings.toolbarTitle)
            config.setTitle(title)
            config.setBackgroundColor(FlashMonthlyResources.toolbarBackground)
            config.setTitleColor(FlashMonthlyResources.toolbarTitleColor)
            return config
        }

    override fun onInitDagger() {

        // The component is given this fragment as its view, plus the app component and the host
        // activity; requireActivity throws if the fragment is detached.
        val flashMonthlyComponent = DaggerFlashMonthlyComponent.builder()
            .view(this)
            .mainAppComponent(mainAppComponent)
            .activity(requireActivity())
            .build()
        flashMonthlyComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The superclass result is discarded; the binding's root is what gets returned.
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        _binding = FlashMonthlyParkingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.getMonthlyParking.setOnClickListener {
            // requireContext throws if a click arrives after the fragment has been detached.
            presenter.onGetMonthlyParkingClicked(requireContext())
        }

        binding.getAdditionalRates.setOnClickListener {
            presenter.onGetAdditionalRatesClicked(requireContext())
        }

        // Called after both listeners are set, so the presenter starts against a fully wired view.
        presenter.start()
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        presenter.attachView(this)
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.detachView()
    }

    override fun showErrorDialog() {
        // Skipped silently when the fragment has no context.
        context?.let {
            ErrorDialog(it).show()
        }
    }

    override fun showGetMonthlyParkingButtonLoading() {
        binding.getMonthlyParking.showLoading()
    }

    override fun hideGetMonthlyParkingButtonLoading() {
        binding.getMonthlyParking.hideLoading()
    }

    override fun onConfirmSuccess(customerId: String) {
        // The dialog is shown only when the activity is known to be at least RESUMED; a null activity
        // or lifecycle makes the comparison false and skips it.
        if (activity?.lifecycle?.currentState
                ?.isAtLeast(Lifecycle.State.RESUMED) == true
        ) {
            // A random UUID gives every success dialog its own identifier.
            val dialog = SuccessDialogFragment.newInstance(
                UUID.randomUUID().toString(),
                "Success",
                this.pageType,
                getString(FlashMonthlyStrings.confirmSuccessMessage),
                autoDismiss = true,
            )
            // Runs once the auto-dismiss delay finishes, closing the screen instead of leaving the
            // user on it.
            dialog.onSuccessDelayFinished = {
                navigateToHomeScreen()
            }
            // Shown with an empty tag, so the fragment manager cannot look the dialog up by tag.
            dialog.show(parentFragmentManager, "")
        }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageAnalytics()
    }

    /**
     * Returns the activity's own launching intent as the result data with RESULT_OK, then
     * finishes; does nothing when detached.
     */
    fun navigateToHomeScreen() {
        activity?.let {
            it.setResult(Activity.RESULT_OK, it.intent)
            it.finish()
        }
    }

    override fun goBack() {
        // Finishes without setting a result here, unlike navigateToHomeScreen.
        activity?.finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding releases the destroyed view
        // hierarchy.
        _binding = null
    }

    companion object
}
