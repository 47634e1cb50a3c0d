/*
 * Hosts the business profile screen as Compose content inside a view-binding layout, with the
 * screen state held by the view model. The view model emits one-off events, which the fragment
 * collects while its view is started and hands to the event collector. The collector then calls
 * back into the public show and launch methods here. Adding a credit card runs through an
 * activity-result launcher whose result is passed back to the view model.
 */
package com.eldezo.driverApp.paymentmethods.business

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.baseapp.core.mvp.AnalyticsView
import com.eldezo.driverApp.baseapp.databinding.CreateNewPasswordBinding
import com.eldezo.driverApp.baseapp.model.CreditCardInput
import com.eldezo.driverApp.baseapp.navigation.PaymentNavigation
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.paymentmethods.R
import com.eldezo.driverApp.paymentmethods.business.ui.BusinessProfileScreen
import com.eldezo.driverApp.paymentmethods.business.ui.DeleteConfirmationDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BusinessProfileFragment : Hilt_BusinessProfileFragment(),
    AnalyticsView {

    override val viewModel: BusinessProfileViewModel by viewModels<BusinessProfileViewModelImpl>()
    override val pageName = "AddBusinessProfile"
    override val pageType = "Account"

    private var _binding: CreateNewPasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since the backing field is only
     * set between those two calls.
     */
    private val binding: CreateNewPasswordBinding get() = checkNotNull(_binding)

    /**
     * Registered as a property so it is set up while the fragment is being constructed, before it
     * is started, as the result API requires.
     */
    private val startActivityForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data != null && result.resultCode == Activity.RESULT_OK) {
                val addedCreditCard = result.data?.getParcelableExtra<CreditCardInput>(
                    "result_extra_credit_card_input"
                )

                viewModel.onCreditCardAdded(addedCreditCard = checkNotNull(addedCreditCard))
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = CreateNewPasswordBinding.inflate(inflater, container, false)

        return binding.root.also {
            binding.compose.apply {
                setContent {
                    AppTheme(
                        darkTheme = resources.getBoolean(R.bool.isDarkMode)
                    ) {
                        BusinessProfileScreen(viewModel)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not kept alive while the fragment instance
        // itself lives on.
        _binding = null
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // events are not handled while the view is in the background.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.events()
                        .collect(collector = BusinessProfileEventCollector(fragment = this@BusinessProfileFragment))
                }
            }
        }
    }

    override fun showError(error: AppError) {
        // Server errors get a screen-specific message; every other error falls back to the
        // inherited handling.
        if (error is AppError.Server) {
            showMessage(getString(R.string.business_profile_server_error))
        } else {
            super.showError(error)
        }
    }

    fun launchAddCreditCardActivity(email: String) {
        // Does nothing when the fragment has no context.
        context?.let {
            val intent =
                PaymentNavigation.addCreditCardIntent(context = it)
            startActivityForResult.launch(intent)
        }
    }

    fun showExpensifySuccessMessage(isLinked: Boolean) {
        val message =
            if (isLinked.not()) getString(R.string.expensify_unlinked_success) else getString(R.string.expensify_linked_success)
        showMessage(message = message)
    }

    fun showDeleteBusinessProfileConfirmationDialog() {
        context?.let {
            // The delete call is passed to the dialog as its callback, so it runs only if the
            // dialog invokes it.
            DeleteConfirmationDialog(context = it) { viewModel.deleteBusinessProfile() }.show()
        }
    }

    fun showBusinessProfileDeletedMessage() {
        showMessage(getString(R.string.business_profile_deleted))
    }

    fun showBusinessProfileSavedMessage() {
        showMessage(getString(R.string.business_profile_saved))
    }

    fun showBusinessProfileUpdatedMessage() {
        showMessage(getString(R.string.business_profile_updated))
    }
}
