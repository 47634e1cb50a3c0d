/*
 * Hosts the account-deletion screen as a Compose view inside a fragment and turns one-off events
 * from the view model into dialogs or navigation. The view model feeds both the Compose UI,
 * through DeleteAccountDisplay, and the event flow collected in onViewCreated. Confirming in the
 * dialog runs the event's own callback and then asks the view model to delete. Finishing the host
 * activity with RESULT_OK happens on the sign-up event, or on back press once the state is
 * SuccessState.
 */
package com.eldezo.driverApp.profile.deleteaccount

import android.app.Activity.RESULT_OK
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.profile.R
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountDisplay
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountEvent
import com.eldezo.driverApp.profile.deleteaccount.ui.DeleteAccountState
import com.eldezo.driverApp.profile.dialogs.ConfirmDeleteAccountDialogFragment
import com.eldezo.driverApp.profile.dialogs.ErrorDialogDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    override val viewModel: DeleteAccountViewModelContract by viewModels<DeleteAccountViewModel>()

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    companion object {
        /**
         * The account id goes into the arguments under the "delete_account_id" key; a null id is
         * stored as a null string value.
         */
        fun newInstance(accountId: String?): DeleteAccountFragment {
            val fragment = DeleteAccountFragment()
            val args = Bundle()
            args.putString("delete_account_id", accountId)
            fragment.arguments = args
            return fragment
        }
    }

     /**
      * Returns RESULT_OK with the activity's current intent and then finishes it; does nothing if
      * the fragment is not attached.
      */
     fun navigateToHomeFragment() {
        activity?.apply {
            setResult(RESULT_OK, intent)
            finish()
        }
    }

     /**
      * Once deletion has succeeded, back finishes the activity with RESULT_OK instead of the
      * normal handling, and returning true reports the press as handled.
      */
     override fun onBackPressed(): Boolean {
        if (viewModel.deleteAccountState.value == DeleteAccountState.SuccessState) {
            activity?.apply {
                setResult(RESULT_OK, intent)
                finish()
            }
            return true
        }
        return super.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.composeView.apply {
            setContent {
                AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                    DeleteAccountDisplay(viewModel = viewModel)
                }
            }

            // Disposes the composition when the view lifecycle is destroyed, so it is tied to the
            // fragment's view rather than to the fragment itself.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
        }
        return view
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()

        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // repeatOnLifecycle cancels collection when the view stops and restarts it on each return
        // to STARTED, so no dialog is shown while the view is not started.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.deleteAccountEvent.collect { event ->
                    when (event) {
                        is DeleteAccountEvent.ShowDeleteAccountDialog -> {
                            ConfirmDeleteAccountDialogFragment(requireContext())
                                .setOnPositiveClickListener {
                                    // The event's callback runs before the view model starts the
                                    // deletion.
                                    event.onConfirmDeleteClick()
                                    viewModel.onDeleteClick()
                                }
                                .setOnNegativeClickListener {
                                    event.onKeepAccountClick()
                                    // Choosing to keep the account turns the delete button back
                                    // on.
                                    viewModel.onDeleteButtonEnabled(true)
                                }
                                .show()
                        }

                        is DeleteAccountEvent.ShowErrorDialog -> {
                            ErrorDialogDialogFragment(requireContext()).show()
                        }

                        is DeleteAccountEvent.CloseEvent -> {
                            // Closing goes through the activity's back handling, so the success
                            // check in onBackPressed may apply.
                            activity?.onBackPressed()
                        }

                        is DeleteAccountEvent.LaunchSignUpFragment -> {
                            navigateToHomeFragment()
                        }
                    }
                }
            }
        }
    }
}
