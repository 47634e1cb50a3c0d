/*
 * Puts the profile edit screen into a ComposeView and turns the view model's events into host
 * actions: closing, hiding the keyboard, showing a saved message or opening account deletion. The
 * delete launcher is a property, so it is registered at construction, before the fragment starts,
 * as the result API requires.
 */
package com.eldezo.driverApp.profile

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountActivity
import com.eldezo.driverApp.profile.ui.ProfileEvent
import com.eldezo.driverApp.profile.ui.ProfileScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Edit profile screen: the Compose [ProfileScreen] over [ProfileViewModel], and the events the
 * view model sends (close, keyboard, saved, delete account).
 */
@AndroidEntryPoint
class ProfileFragment : Hilt_ProfileFragment() {

    override val viewModel: ProfileViewModelContract by viewModels<ProfileViewModel>()

    private var _binding: FragmentAppComposeViewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * A deleted account closes the profile too, handing RESULT_OK back to the caller.
     */
    private val deleteAccountLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                // If the fragment is no longer attached when the result arrives, activity is null
                // and nothing happens.
                activity?.apply {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAppComposeViewBinding.inflate(inflater, container, false)
        binding.composeView.apply {
            // Ties disposal of the composition to the view lifecycle, matching the binding that
            // onDestroyView clears.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
            )
            setContent {
                AppTheme3(isEldeZo = resources.getBoolean(R.bool.isEldeZo)) {
                    ProfileScreen(viewModel = viewModel)
                }
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs for every new view, so a view rebuilt from the back stack starts the view model
        // again.
        viewModel.start()
        viewLifecycleOwner.lifecycleScope.launch {
            // StateFlow hands its current value to each new collector, so an event set while the
            // screen was stopped is handled on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.profileEvent.collect { event ->
                    when (event) {
                        ProfileEvent.Empty -> Unit
                        ProfileEvent.CloseEvent -> activity?.finish()
                        ProfileEvent.CloseKeyboardEvent -> closeKeyboard()
                        ProfileEvent.ProfileUpdateSuccessful ->
                            showMessage(getString(R.string.msg_profile_updated))
                        is ProfileEvent.NavigateToDeleteAccountActivityEvent -> {
                            val intent = Intent(requireContext(), DeleteAccountActivity::class.java)
                            // The account id goes under DeleteAccountActivity's own key, which
                            // that activity reads back for its fragment.
                            intent.putExtra(DeleteAccountActivity.EXTRA_ACCOUNT_ID, event.accountId)
                            deleteAccountLauncher.launch(intent)
                        }
                    }
                    // The events come through a StateFlow; resetting lets the same event fire again.
                    if (event != ProfileEvent.Empty) viewModel.resetEvent()
                }
            }
        }
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Always reports the back press as consumed; what happens next is up to the view model.
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets go of the old view's binding, since the fragment can outlive its view on the back
        // stack.
        _binding = null
    }
}
