/*
 * Base fragment that sends messages, errors and navigation to the hosting BaseActivity, ties
 * analytics to a page view UUID renewed on every resume, runs runtime permission requests through
 * a launcher and overridable callbacks, and hands injected services to its view model. In onCreate
 * the view model receives analyticsManager and featureFlagsProvider. In onViewCreated the
 * presenter is bound and viewModel.showError is collected while the view is STARTED. In onResume a
 * fresh uuid is made and the impression dedup state is reset. The track methods drop events until
 * that uuid exists, so nothing is tracked before the first resume.
 */
package com.eldezo.driverApp.baseapp.core.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModelContract
import com.eldezo.driverApp.baseapp.dialog.NavigationDialogFragment
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider

import dagger.hilt.android.AndroidEntryPoint

import io.reactivex.disposables.CompositeDisposable

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

@AndroidEntryPoint
abstract class BaseFragment: Hilt_BaseFragment(), BaseView {
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var featureFlagsProvider: FeatureFlagsProvider

    var permissionRequestedCode: Int? = null
    /**
     * Keys are "key-objectName" and the values are unused: only the presence of a key matters, so
     * each impression is sent at most once per page view. Cleared in generatePageViewUUID.
     */
    private val impressionHashMap = HashMap<String, String>()

    /**
     * Cleared rather than disposed in onDestroyView, so it stays usable when the view is
     * recreated.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * Blank until the first onResume; while blank, every track method logs an error and sends
     * nothing.
     */
    open var uuid = ""
    open val pageName: String = ""
    open val pageType: String = ""
    /**
     * By default this is a BaseViewModel scoped to this fragment; subclasses override it to supply
     * their own.
     */
    open val viewModel: BaseViewModelContract by viewModels<BaseViewModel>()
    open var isPageAnalyticsEnabled = true

    /**
     * Does nothing when detached; a host that is not a BaseActivity throws ClassCastException.
     */
    open fun navigateTo(fragment: BaseFragment) {
        activity?.let {
            (it as BaseActivity).navigateTo(fragment)
        }
    }

    /**
     * Closes the soft keyboard
     */
    override fun closeKeyboard() {
        view?.let { view ->
            val imm: InputMethodManager =
                view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    override fun showErrorMessage(message: String) {
        activity?.let {
            (it as BaseActivity).showSnackbar(message)
        }
    }

    override fun showMessage(message: String) {
        activity?.let {
            (it as BaseActivity).showSnackbar(message)
        }
    }

    override fun showDefaultErrorMessage() {
        showErrorMessage(getString(R.string.error_default))
    }

    override fun showNetworkError() {
        showErrorMessage(getString(R.string.error_networkProblem))
    }

    /**
     * Only AppError.NetworkError gets the network message; every other error falls back to the
     * default message.
     */
    open fun showError(error: AppError) {
        when (error) {
            is AppError.NetworkError -> showNetworkError()
            else -> showDefaultErrorMessage()
        }
    }

    open fun onBindPresenter() {}

    open fun onUnBindPresenter() {}

    open fun onSendPageAnalytics() { }

    open fun onBackPressed(): Boolean {
        return false
    }

    open fun onToolbarNavigationPressed(): Boolean {
        return false
    }

    open fun onPermissionGranted() {}
    open fun onPermissionDenied() {}
    open fun showRationale() {}

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. A single false in the result map means onPermissionDenied even if
     * other permissions were granted; an empty result counts as granted.
     */
    val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if(permissions.containsValue(false)){
                onPermissionDenied()
                return@registerForActivityResult
            }
            onPermissionGranted()
        }

    override fun showNavigationDialog(location: String, latitude: Double, longitude: Double) {
        context?.let { context ->
            NavigationDialogFragment(context, latitude, longitude, location).show()
        }
    }

    override fun trackClick(
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        // Uses the current page view uuid together with this fragment's pageName and pageType.
        if(uuid.isNotBlank()) {
            analyticsManager.trackClick(uuid, pageName, pageType, objectName, objectType, position, properties)
            return
        }
        Log.e("AnalyticPageError", "Missing UUID for Object Click: $objectName")
    }

    override fun trackEvent(eventType: String, objectName: String, objectType: String,  position: Int?, properties: HashMap<String, String>) {
        if(uuid.isNotBlank()) {
            // Passes this fragment's uuid and page fields to the eight-argument overload, which
            // forwards to analyticsManager.
            trackEvent(uuid, eventType, pageName, pageType, objectName,  objectType, position, properties)
            return
        }
        Log.e("AnalyticPageError", "Missing UUID for Object Event: $objectName")
    }

    override fun trackImpression(objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        if(uuid.isNotBlank()) {
            analyticsManager.trackImpression(uuid, pageName, pageType, objectName, objectType, position, properties)
            return
        }
        Log.e("AnalyticPageError", "Missing UUID for Object Impression: $objectName")
    }

    /**
     * This overload takes an explicit page name and type and uses the BaseView default rather than
     * this class's fields.
     */
    override fun trackPageView(pageName: String, pageType: String, properties: HashMap<String, String>) =  super.trackPageView(pageName, pageType, properties)
    override fun trackPageView(properties: HashMap<String, String>) {
        if(uuid.isNotBlank()) {
            analyticsManager.trackPageView(uuid, pageName, pageType, properties)
            return
        }
        Log.e("AnalyticPageError", "Missing UUID for Page: $pageName")
    }

    override fun trackEvent(uuid: String, eventType: String, pageName: String, pageType: String, objectName: String, objectType: String, position: Int?, properties: HashMap<String, String>) {
        analyticsManager.trackEvent(uuid, eventType, pageName, pageType, objectName, objectType, position, properties)
    }

    /**
     * For example key "list" and objectName "card" give "list-card"; a second call during the same
     * page view is skipped. The key is stored before tracking, so an impression dropped for a
     * blank uuid is still marked as seen.
     */
    override fun trackImpression(key: String, objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        val impressionKey = "$key-$objectName"
        if(!impressionHashMap.containsKey(impressionKey)) {
            impressionHashMap[impressionKey] = ""
            trackImpression(objectName, objectType, position, properties)
        }
    }

    /**
     * Generates a new page view UUID; called on every onResume
     */
    fun generatePageViewUUID() {
        // A random id per resume; both impression maps are cleared and the id is copied into the
        // view model so fragment and view model events share it. onSendPageAnalytics runs last,
        // once the uuid is set.
        uuid = UUID.randomUUID().toString()
        impressionHashMap.clear()
        viewModel.impressionHashMap.clear()
        viewModel.uuid = uuid
        onSendPageAnalytics()
    }

    /**
     * Checks whether all given permissions are granted
     * Arguments:
     *  permissions: permission strings
     */
    fun checkPermissions(permissions: Array<String>): Boolean {
        // Returns false at the first permission not granted; an empty array returns true.
        // requireContext throws if the fragment is not attached.
        for(permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    open fun getToolbarConfig(): ToolbarConfig {
        return ToolbarConfig().also {
            it.type = ToolbarConfig.Type.NONE
        }
    }

    /**
     * True only while the fragment is added, not removing or detached, and has both an activity
     * and a view.
     */
    val isSafe: Boolean get() =
        !isRemoving && activity != null && !isDetached && isAdded && view != null

    /**
     * check each permission for the permission list
     * if all permissions are already granted then call onPermissionGranted
     * if shouldShowRequestPermissionRationale then show alert to user about permissions
     * if not then request for permissions
     */
    fun requestPermissions(permissions: Array<String>) {
        // Granted permissions are skipped until the first missing one is found.
        for(permission in permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                continue
            }
            // Every permission in the list is checked for a rationale, including ones already
            // granted. If any needs one, showRationale is called and nothing is launched.
            for(item in permissions) {
                if(shouldShowRequestPermissionRationale(item)) {
                    showRationale()
                    return
                }
            }
            // Requests the whole array, not just the missing ones, and the result arrives in
            // requestPermissionLauncher.
            requestPermissionLauncher.launch(permissions)
            return
        }
        // Reached only when every permission is granted or the array is empty.
        onPermissionGranted()
    }

    override fun onResume() {
        super.onResume()
        // Each resume starts a new page view with its own uuid and a fresh impression dedup state.
        generatePageViewUUID()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects these fields before onCreate, so they are set here; reading viewModel also
        // creates it lazily.
        viewModel.analyticsManager = analyticsManager
        viewModel.featureFlagsProvider = featureFlagsProvider
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindPresenter()
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts each time it
            // becomes STARTED again.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.showError.collect {
                        showError(it)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        // The presenter is unbound and subscriptions are cleared before super tears the view down.
        onUnBindPresenter()
        compositeDisposable.clear()
        super.onDestroyView()
    }
}
