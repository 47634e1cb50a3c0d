/*
 * Shows the help screen as a Compose view inside a Hilt fragment and turns events from
 * HelpViewModel into actions outside the app. onCreateView inflates the binding and sets
 * HelpDisplay inside the app theme. onViewCreated collects helpEvent while the view is started and
 * sends each event to a contract method. Each of those methods opens a page or an email through a
 * Context extension, then calls viewModel.emptyEvent() so the event is not handled twice. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.eldezo.driverApp.home.more.help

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
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3
import com.eldezo.driverApp.baseapp.databinding.FragmentAppComposeViewBinding
import com.eldezo.driverApp.baseapp.utils.extensions.openPrivacyUrl
import com.eldezo.driverApp.baseapp.utils.extensions.openTermsUrl
import com.eldezo.driverApp.baseapp.utils.extensions.openUrl
import com.eldezo.driverApp.baseapp.utils.extensions.sendSupportEmail
import com.eldezo.driverApp.home.more.help.ui.HelpDisplay
import com.eldezo.driverApp.home.more.help.ui.HelpEvent
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class HelpFragment :
    Hilt_HelpFragment(),
    HelpFragmentContract {

    private var _composeBinding: FragmentAppComposeViewBinding? = null
    /**
     * Throws IllegalStateException if read before onCreateView or after onDestroyView.
     */
    private val composeBinding get() = checkNotNull(_composeBinding)

    override val viewModel: HelpViewModel by viewModels()

    override val pageName: String = "Help"
    override val pageType: String = "Help"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _composeBinding = FragmentAppComposeViewBinding.inflate(inflater, container, false)

        with(composeBinding.composeView) {
            setContent {
                AppTheme3(
                    isEldeZo = resources.getBoolean(R.bool.isEldeZo),
                ) {
                    HelpDisplay(viewModel = viewModel)
                }
            }
            // Ties disposal to the view lifecycle, not the fragment's, because the fragment can
            // outlive its view on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(this@HelpFragment.viewLifecycleOwner),
            )
        }
        return composeBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold on to the destroyed view hierarchy.
        _composeBinding = null
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()
        viewModel.sendPageViewAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and starts again when it returns,
            // so events are not handled while the screen is hidden.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.helpEvent.collect {
                    when (it) {
                        is HelpEvent.NavigateToEmail -> showEmailAction(it.userId)
                        HelpEvent.OnBackPressed -> activity?.onBackPressed()
                        HelpEvent.OpenPrivacyWebPage -> openPrivacyWebPage()
                        HelpEvent.OpenSupportWebPage -> openSupportWebPage()
                        HelpEvent.OpenTermsOfUseWebPage -> openTermsOfUseWebPage()
                        HelpEvent.ResetEvent -> Unit
                    }
                }
            }
        }
    }

    override fun openPrivacyWebPage() {
        // If the fragment has no context, nothing opens, but the event is still cleared.
        context?.let {
            it.openPrivacyUrl()
        }
        viewModel.emptyEvent()
    }

    override fun openSupportWebPage() {
        // requireContext throws when the fragment is detached, whereas the other handlers skip
        // quietly.
        requireContext().openUrl("https://help.example")
        viewModel.emptyEvent()
    }

    override fun openTermsOfUseWebPage() {
        context?.openTermsUrl()
        viewModel.emptyEvent()
    }

    override fun showEmailAction(userId: String?) {
        context?.let {
            it.sendSupportEmail(userId)
        }
        viewModel.emptyEvent()
    }
}
