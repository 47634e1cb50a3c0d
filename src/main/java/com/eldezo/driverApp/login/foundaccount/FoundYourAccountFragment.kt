/*
 * A Hilt-injected fragment hosts a Compose screen inside an inflated view-binding layout and turns
 * view-model actions into back-stack navigation. onCreateView inflates the binding and gives the
 * Compose content the view model, while onViewCreated collects the view model's actions and maps
 * each one to a pop, or to a pop plus finishing the activity. Back presses go to the view model,
 * which decides whether to consume them.
 */
package com.eldezo.driverApp.login.foundaccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme
import com.eldezo.driverApp.baseapp.databinding.CreateNewPasswordBinding
import com.eldezo.driverApp.login.LoginResources
import com.eldezo.driverApp.login.foundaccount.ui.FoundAccountScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FoundYourAccountFragment : IFoundYourAccountFragment() {
    override val viewModel: FoundYourAccountViewModelContract by viewModels<FoundYourAccountViewModel>()
    private var _binding: CreateNewPasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, the only window in which _binding
     * is set.
     */
    private val binding get() = _binding!!

    /**
     * Returns true when the view model consumed the back press and false to leave it unhandled.
     */
    override fun onBackPressed() = if (viewModel.shouldHandleBackPress()) {
        viewModel.handleBackPress()
        true
    } else {
        false
    }

    // Pops this fragment; when leaving the flow entirely, the hosting activity is finished as well.
    private fun onBackClicked(navigateToPreviousActivity: Boolean) = if (navigateToPreviousActivity) {
        parentFragmentManager.popBackStack()
        activity?.finish()
    } else {
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Passing false for attachToParent leaves adding the returned view to the fragment
        // framework.
        _binding = CreateNewPasswordBinding.inflate(inflater, container, false)
        val rootView = binding.root
        with(binding.composeView) {
            setContent {
                AppTheme(resources.getBoolean(LoginResources.isLargeScreen)) {
                    FoundAccountScreen(viewModel)
                }
            }
        }
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here to release the
        // destroyed view hierarchy.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view falls below STARTED and restarted on return,
            // so no navigation runs while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                launch {
                    viewModel.observeActions().collect { foundAccountAction ->
                        when (foundAccountAction) {
                            // DismissAction only pops this fragment; CloseAction also finishes the
                            // hosting activity.
                            FoundAccountAction.DismissAction -> onBackClicked(false)
                            FoundAccountAction.CloseAction -> onBackClicked(true)
                        }
                    }
                }
            }
        }
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageAnalytics()
    }

    companion object {
        private const val KEY_USER_EMAIL = "user_email"
        fun newInstance(userEmail: String): FoundYourAccountFragment {
            // The email travels in the arguments bundle, which the framework restores when the
            // fragment is recreated.
            val bundle = Bundle().apply {
                putString(KEY_USER_EMAIL, userEmail)
            }
            return FoundYourAccountFragment().apply {
                arguments = bundle
            }
        }
    }
}
