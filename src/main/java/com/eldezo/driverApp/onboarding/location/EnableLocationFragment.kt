/*
 * Asks the user for location permission on behalf of an injected presenter. Both buttons report to
 * the presenter, which can then call requestLocationPermission or closeActivity. When the system
 * permission dialog returns, the fragment tells the presenter without passing on the result. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.eldezo.driverApp.onboarding.location

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.eldezo.driverApp.baseapp.utils.extensions.PermissionRequests
import com.eldezo.driverApp.baseapp.utils.extensions.setSafeClickListener
import com.eldezo.driverApp.onboarding.databinding.FragmentEnableLocationBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class EnableLocationFragment : Hilt_EnableLocationFragment(), EnableLocationView {
    companion object {
        fun create() = EnableLocationFragment()
    }

    private var _binding: FragmentEnableLocationBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var presenter: EnableLocationPresenter

    override fun closeActivity() {
        activity?.finish()
    }

    override fun onBindPresenter() {
        presenter.attachView(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        _binding = FragmentEnableLocationBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    /**
     * Runs for any request code and ignores permissions and grantResults, so the presenter gets
     * only the signal that the dialog closed.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        presenter.onLocationPermissionDialogClosed()
    }

    override fun onUnBindPresenter() {
        presenter.detachView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.continueButton.setSafeClickListener {
            presenter.onContinueButtonClick()
        }

        binding.noThanksButton.setSafeClickListener {
            presenter.onNoThanksButtonClick()
        }
    }

    override fun requestLocationPermission() {
        // 1001 is the request code that comes back to onRequestPermissionsResult, which does not
        // check it.
        PermissionRequests.requestLocation(this, 1001)
    }
}
