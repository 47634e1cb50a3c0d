/*
 * Binds the error layout and sends the try-again click to the view model. While the view is at
 * least started, it acts on two StateFlow signals: one finishes the activity, the other replaces
 * this screen with a new QuoteLoadingFragment built from the same arguments. Back presses are
 * always consumed and left to the view model.
 */
package com.eldezo.driverApp.checkout.error

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.checkout.databinding.FragmentLoadingErrorBinding
import com.eldezo.driverApp.checkout.loader.QuoteLoadingFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Shown when the quote loader failed. Try again opens the loader anew with the same arguments;
 * back closes the activity.
 */
@AndroidEntryPoint
class LoadingErrorFragment : Hilt_LoadingErrorFragment() {

    override val viewModel: LoadingErrorViewmodelContract by viewModels<LoadingErrorViewModel>()

    private var _binding: FragmentLoadingErrorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLoadingErrorBinding.inflate(inflater, container, false)
        binding.tryAgainButton.setOnClickListener { viewModel.onTryAgainClick() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference after super lets the destroyed view be freed while the fragment
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view starts again, and a StateFlow hands each new
            // collector its current value. A true left in either flow therefore acts again on
            // return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.closeActivityEvent.collect { close ->
                        if (close) activity?.finish()
                    }
                }
                launch {
                    viewModel.tryAgainEvent.collect { tryAgain ->
                        if (tryAgain) {
                            // The fragment manager queues this pop rather than running it at once.
                            parentFragmentManager.popBackStack()
                            // requireArguments throws when there are no arguments; newInstance
                            // always sets them.
                            navigateTo(QuoteLoadingFragment.newInstance(requireArguments()))
                        }
                    }
                }
            }
        }
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageViewAnalytics()
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackButtonClick()
        // Returning true stops the default back handling and leaves closing to closeActivityEvent.
        return true
    }

    companion object {
        /**
         * Takes the loader's whole argument bundle, so a retry loads the same location again.
         */
        fun newInstance(args: Bundle): LoadingErrorFragment {
            val fragment = LoadingErrorFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
