/*
 * The passive view for SodStartSessionPresenter: the presenter drives what is shown by calling the
 * show/hide and update methods, and click, gallery and back events are forwarded to it.
 * onInitDagger injects the presenter and then hands it the ParkingLocation read from the
 * arguments. onBindPresenter attaches and starts the presenter, and onUnBindPresenter detaches it.
 * Login, phone verification and the scan-code viewer are launched for a result, but only a
 * successful result from the scan-code viewer is passed back, as a Ticket. The binding exists only
 * between onCreateView and onDestroyView.
 */
package com.eldezo.driverApp.frictionfree.sod

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityOptionsCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.ixlarix.android.baseapp.core.base.BaseFragment
import com.ixlarix.android.baseapp.dialog.SuccessDialogFragment
import com.ixlarix.android.baseapp.navigation.ActiveTicketNavigation
import com.ixlarix.android.baseapp.navigation.LoginNavigation
import com.ixlarix.android.baseapp.navigation.ScanCodeViewerNavigation
import com.ixlarix.android.baseapp.navigation.VerifyPhoneNavigation
import com.ixlarix.android.baseapp.utils.extensions.disableChangeAnimations
import com.ixlarix.android.baseapp.utils.extensions.getParcelableCompat
import com.ixlarix.android.baseapp.utils.extensions.setClickListener
import com.seltenex.android.sdk.ticket.Ticket
import com.eldezo.driverApp.frictionfree.R
import com.eldezo.driverApp.frictionfree.databinding.FragmentSodStartSessionBinding
import com.eldezo.driverApp.frictionfree.di.DaggerFrictionFreeComponent
import com.eldezo.driverApp.frictionfree.ui.ValidationStepsAdapter
import com.eldezo.driverApp.frictionfree.utils.ImageViewer
import driverapp.parkwhiz.com.core.model.ParkingLocation
import driverapp.parkwhiz.com.core.model.ValidationStep
import driverapp.parkwhiz.com.core.util.ScanCodeFormat
import java.util.UUID
import javax.inject.Inject

class SodStartSessionFragment : BaseFragment(), SodStartSessionView {

    companion object {
        /**
         * Argument key that createInstance writes the location under and onInitDagger reads it
         * back with.
         */
        private const val EXTRA_LOCATION = "extra_location"

        /**
         * Storing the location in arguments lets it survive fragment recreation. onInitDagger
         * calls requireArguments, which throws if the fragment was created without this factory.
         */
        fun createInstance(location: ParkingLocation): SodStartSessionFragment = SodStartSessionFragment().apply {
            arguments = bundleOf(EXTRA_LOCATION to location)
        }
    }

    @Inject
    lateinit var presenter: SodStartSessionPresenter

    private var _binding: FragmentSodStartSessionBinding? = null
    /**
     * This getter throws if any view method runs while _binding is null, which is before
     * onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The adapter is created once per fragment and reattached to each newly inflated RecyclerView,
     * so the steps it holds outlive view recreation.
     */
    private val validationStepsAdapter = ValidationStepsAdapter()

    override val pageName: String = "StartSession"
    override val pageType: String = "FrictionFreeFlow"

    /**
     * RESULT_OK is set only when isResultOk is true. Otherwise the activity finishes with whatever
     * result it already has, RESULT_CANCELED by default. Nothing happens while the fragment is
     * detached.
     */
    override fun closeActivity(isResultOk: Boolean) {
        activity?.let {
            if (isResultOk) {
                it.setResult(Activity.RESULT_OK, Intent())
            }
            it.finish()
        }
    }

    /**
     * These are the same three views that showDisclaimers makes visible, so the two methods must
     * change together.
     */
    override fun hideDisclaimers() {
        with(binding) {
            disclaimersTitle.visibility = View.GONE
            disclaimersText.visibility = View.GONE
            disclaimersSeparator.visibility = View.GONE
        }
    }

    override fun hideOfflineBanner() {
        binding.offlineBanner.visibility = View.GONE
    }

    override fun hideScanCode() {
        with(binding.scanCodeSection) {
            scanCodeImageView.visibility = View.GONE
            scanCodeLabel.visibility = View.GONE
        }
    }

    override fun hideSignIn() {
        binding.signInLayout.root.visibility = View.GONE
    }

    override fun hideValidationSteps() {
        with(binding) {
            validationStepsTitle.visibility = View.GONE
            validationStepsRecyclerView.visibility = View.GONE
            validationStepsSeparator.visibility = View.GONE
        }
    }

    override fun hideVerifyPhone() {
        binding.verifyPhoneView.visibility = View.GONE
    }

    override fun launchActiveTicketActivity(ticket: Ticket) {
        context?.let {
            startActivity(ActiveTicketNavigation.createIntent(it, ticket))
        }
    }

    /**
     * This launch uses request code 1002, but onActivityResult has no branch for it.
     */
    override fun launchLoginActivity() {
        context?.let {
            startActivityForResult(
                LoginNavigation.createIntent(it, LoginNavigation.Mode.COMBINED, true),
                1002
            )
        }
    }

    override fun launchScanCodeViewerActivity(format: ScanCodeFormat, data: String, locationId: String) {
        activity?.let { activity ->
            val intent = ScanCodeViewerNavigation.createIntent(activity, format, data, locationId = locationId)
            // The scan code image is the shared element for the transition. An empty name is used
            // when the view has no transition name.
            val optionsBundle = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity,
                binding.scanCodeSection.scanCodeImageView,
                ViewCompat.getTransitionName(binding.scanCodeSection.scanCodeImageView) ?: ""
            ).toBundle()
            // Request code 1003 is the only code that onActivityResult acts on.
            startActivityForResult(intent, 1003, optionsBundle)
        }
    }

    override fun launchVerifyPhoneActivity() {
        context?.let {
            startActivityForResult(VerifyPhoneNavigation.createIntent(it), 1001)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only RESULT_OK is handled. For code 1003, the Ticket stored under
        // "result_extra_scanned_in_ticket" goes to onTicketScanned. Codes 1001 and 1002 fall
        // through with no effect.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1003 -> {
                    presenter.onTicketScanned(data!!.getParcelableExtra<Ticket>("result_extra_scanned_in_ticket")!!)
                }
            }
        }
    }

    override fun onBindPresenter() {
        super.onBindPresenter()
        // The view is attached before start, so any view calls the presenter makes in start reach
        // this fragment.
        presenter.attachView(this)
        presenter.start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The root is not attached to container here, because the fragment manager adds the
        // returned view itself.
        _binding = FragmentSodStartSessionBinding.inflate(inflater, container, false)

        with(binding) {
            appBarLayout.setOnBackButtonClickListener {
                presenter.onBackPressed()
            }

            appBarLayout.setImageClickListener { position ->
                presenter.onImageClicked(position)
            }

            appBarLayout.setVisibleImageListener { position ->
                presenter.onVisibleImageChanged(position)
            }

            scanCodeSection.scanCodeImageView.setClickListener {
                presenter.onScanCodeClicked()
            }

            signInLayout.root.setClickListener {
                presenter.onSignInClicked()
            }

            verifyPhoneView.setClickListener {
                presenter.onVerifyPhoneClicked()
            }

            with(validationStepsRecyclerView) {
                // The adapter is assigned again on every view creation, because a new RecyclerView
                // is inflated each time.
                adapter = validationStepsAdapter
                disableChangeAnimations()
            }
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onInitDagger() {
        super.onInitDagger()
        // Injection must run before the presenter is touched, because presenter is lateinit and
        // reading it earlier throws.
        DaggerFrictionFreeComponent.builder()
                .activity(requireActivity())
                .fragment(this)
                .appComponent(mainAppComponent)
                .build()
                .inject(this)

        val location = requireArguments().getParcelableCompat<ParkingLocation>(EXTRA_LOCATION)
        // The location goes to the presenter as soon as it exists, so it is available once
        // onBindPresenter starts it.
        presenter.location = location
    }

    override fun onPause() {
        super.onPause()
        val layoutParams = requireActivity().window.attributes
        // A value of -1 in WindowManager.LayoutParams means "no override", which returns the
        // screen to the user's brightness setting once the fragment is no longer resumed.
        layoutParams.screenBrightness = -1f
        requireActivity().window.attributes = layoutParams
    }

    override fun onResume() {
        super.onResume()
        val layoutParams = requireActivity().window.attributes
        // Brightness is forced to full while the fragment is resumed. The window attributes must
        // be assigned back for the change to take effect.
        layoutParams.screenBrightness = 1f
        requireActivity().window.attributes = layoutParams
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        presenter.sendPageAnalytics()
    }

    override fun onUnBindPresenter() {
        super.onUnBindPresenter()
        presenter.detachView()
    }

    override fun showDisclaimers(disclaimers: String) {
        with(binding) {
            disclaimersTitle.visibility = View.VISIBLE
            disclaimersText.visibility = View.VISIBLE
            // The text is set together with the visibility, so a single call both reveals and
            // fills the section.
            disclaimersText.text = disclaimers
            disclaimersSeparator.visibility = View.VISIBLE
        }
    }

    override fun showImageViewer(startPosition: Int, photos: List<String>) {
        context?.let {
            // The photo URLs and start index go straight to ImageViewer. Nothing is shown when the
            // fragment has no context.
            ImageViewer.show(it, photos, startPosition)
        }
    }

    override fun showOfflineBanner() {

        binding.offlineBanner.visibility = View.VISIBLE
    }

    override fun showScanCode(format: ScanCodeFormat, data: String) {
        with(binding.scanCodeSection) {
            scanCodeImageView.visibility = View.VISIBLE
            scanCodeLabel.visibility = View.VISIBLE
            // The views are made visible before the code is rendered into the image view.
            scanCodeImageView.showScanCode(format, data)
        }
    }

    override fun showSignIn() {
        binding.signInLayout.root.visibility = View.VISIBLE
    }

    /**
     * Each dialog is created with a fresh random UUID and the analytics properties from the
     * presenter. The presenter's callback is registered on the dialog, which runs it when its
     * delay finishes.
     */
    override fun showSuccessDialog(properties: HashMap<String, String>, onSuccessDelayFinished: () -> Unit) {
        val message = getString(R.string.parking_start_success)
        SuccessDialogFragment
                .newInstance(
                    UUID.randomUUID().toString(),
                    "ParkingStartSuccess",
                    pageType,
                    message = message,
                    properties = properties
                )
                .apply {
                    setOnSuccessDelayFinished(onSuccessDelayFinished)
                    show(parentFragmentManager, "")
                }

    }

    override fun showValidationSteps(steps: List<ValidationStep>) {
        with(binding) {
            validationStepsTitle.visibility = View.VISIBLE
            validationStepsRecyclerView.visibility = View.VISIBLE
            validationStepsSeparator.visibility = View.VISIBLE
        }
        // The section is made visible first, then the adapter receives the new list.
        validationStepsAdapter.setSteps(steps)
    }

    override fun showVerifyPhone(isVerified: Boolean) {
        with(binding.verifyPhoneView) {
            visibility = View.VISIBLE
            // This both reveals the view and updates its verified state, so calling it again with
            // a different flag only changes the state.
            setVerified(isVerified)
        }
    }

    override fun updateGallery(urls: List<String>) {
        binding.appBarLayout.setImages(urls)
    }

    override fun updateLocationDetails(facilityName: String, address: String) {
        with(binding) {
            // The same facility name and address are written to both the scan code section and the
            // app bar title and description.
            with(scanCodeSection) {
                facilityNameText.text = facilityName
                addressText.text = address
            }

            appBarLayout.apply {
                setTitle(facilityName)
                setDescription(address)
            }
        }
    }
}
