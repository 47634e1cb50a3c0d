/*
 * Shows an onboarding screen that fades in four list items and a start button one after another,
 * and forwards taps to an injected presenter. The presenter is attached and detached through the
 * onBindPresenter and onUnBindPresenter hooks. It drives the screen back through the view methods:
 * closing the activity, checking whether fine location permission is granted, or swapping this
 * activity for the enable-location one. The view binding exists only between onCreateView and
 * onDestroyView.
 */
package com.eldezo.driverApp.onboarding

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding3.view.clicks
import com.eldezo.driverApp.baseapp.navigation.Navigator
import com.eldezo.driverApp.onboarding.databinding.FragmentOnboardingBinding
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class OnboardingFragment : Hilt_OnboardingFragment(), OnboardingView {
    companion object {
        fun create() = OnboardingFragment()
    }

    private var _binding: FragmentOnboardingBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: OnboardingPresenter

    override val pageName: String = "OnboardingSingle"
    override val pageType: String = "Landing"
    
    /**
     * Sets the view fully transparent first and then animates alpha to 1 over 100 ms after
     * startDelay, so a view that is already visible still replays the fade.
     */
    private fun fadeViewIn(view: View, startDelay: Long = 0) {
        view.alpha = 0f
        view.animate()
            .alpha(1f)
            .setStartDelay(startDelay)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .setDuration(100)
            .start()
    }

    override fun closeActivity() {
        activity?.finish()
    }

    override fun onBindPresenter() {
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding releases the view tree, which the fragment itself can outlive.
        _binding = null
    }

    override fun onSendPageAnalytics() {
        super.onSendPageAnalytics()

        presenter.sendPageAnalytics()
    }

    override fun onUnBindPresenter() {
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.skipButton.setOnClickListener {
            presenter.onCloseButtonClick()
        }
        
        // throttleFirst lets the first click through and drops further clicks for 500 ms, so a
        // double tap reaches the presenter once; the subscription is disposed whenever
        // compositeDisposable is.
        binding.letsGetStartedButton
                .clicks()
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    presenter.onLetGetStartedButtonClick()
                }.addTo(compositeDisposable)
        
        // Each delay is 100 ms later than the one before and each fade lasts 100 ms, so search,
        // book, arrive and park appear in turn. The button starts at 400 ms and is opaque at 500
        // ms.
        fadeViewIn(binding.searchListItem)
        fadeViewIn(binding.bookListItem, 100)
        fadeViewIn(binding.arriveListItem, 200)
        fadeViewIn(binding.parkListItem, 300)
        fadeViewIn(binding.letsGetStartedButton, 400)
    }

    /**
     * Returns false instead of throwing when the fragment has no context, for example when it is
     * detached.
     */
    override fun getHasLocationPermission(): Boolean {
        return (context != null
                && ContextCompat.checkSelfPermission(context!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
    }

    override fun launchEnableLocationActivity() {
        // Does nothing without an activity. finish() only schedules the close, so the activity can
        // still build the intent and start the enable-location screen, and back does not return to
        // onboarding.
        activity?.let {
            it.finish()
            val launchIntent = Navigator.enableLocation(it)
            startActivity(launchIntent)
        }
    }
}
