/*
 * Provides shared behaviour for the app's fragments: dependency setup, presenter binding,
 * permission requests, error display and page analytics. onCreate runs the onInitDagger hook, then
 * gives the view model the analytics manager and feature flag provider from the app component.
 * onViewCreated binds the presenter and collects the view model's error flow into showError while
 * the view is started. Each onResume starts a new page view with a fresh uuid, and every tracking
 * call needs that uuid. Permission results come back through a launcher registered when the
 * fragment is constructed.
 */
package com.ixlarix.android.baseapp.core.base

import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.a_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixlarix.android.baseapp.AppStrings
import com.ixlarix.android.baseapp.core.mvp.BaseView
import com.ixlarix.android.baseapp.core.mvvm.AppViewModel
import com.ixlarix.android.baseapp.core.mvvm.BaseViewModel
import com.ixlarix.android.baseapp.di.AppComponent
import com.ixlarix.android.baseapp.di.AppComponentHolder
import com.ixlarix.android.baseapp.dialog.NavigationDialogFragment
import com.ixlarix.android.baseapp.utils.ToolbarConfig
import driverapp.parkwhiz.com.core.model.DriverAppError
import driverapp.parkwhiz.com.core.util.AnalyticsManager
import driverapp.parkwhiz.com.core.util.featureflags.FeatureFlagsProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.UUID
import kotlinx.coroutines.launch

abstract class BaseFragment : Fragment(), BaseView {
    var permissionRequestedCode: Int? = null

    private var isPageAnalyticsEnabled = true

    /**
     * Empty until the first onResume. Until then the tracking methods that read it log an error
     * and drop the event.
     */
    open var uuid: String = ""

    /**
     * Defaults to an AppViewModel scoped to this fragment. It is first read in onCreate, so the
     * view model is created there.
     */
    open val viewModel: BaseViewModel by viewModels<AppViewModel>()

    open val pageName: String = ""
    open val pageType: String = ""

    /**
     * Lazy because getMainAppComponent calls requireContext, which throws before the fragment is
     * attached. Its first read is in onCreate.
     */
    val featureFlagsProvider: FeatureFlagsProvider by lazy {
        getMainAppComponent().featureFlagsProvider()
    }

    private val analyticsManager: AnalyticsManager by lazy {
        getMainAppComponent().analyticsManager()
    }

    /**
     * Only the presence of a "key-objectName" entry matters; the stored values are always empty
     * strings.
     */
    private val impressionHashMap = HashMap<String, String>()

    val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view model gets its dependencies, so the hook comes first on every
        // create.
        onInitDagger()

        viewModel.setAnalyticsManager(analyticsManager)
        viewModel.setFeatureFlagsProvider(featureFlagsProvider)
    }

    override fun onDestroyView() {
        // Mirrors onBindPresenter in onViewCreated, so the presenter is bound once for each view
        // that is created.
        onUnBindPresenter()
        compositeDisposable.d()
        super.onDestroyView()
    }

    open fun onInitDagger() {
        // nothing here
    }

    open fun onBindPresenter() {
        // nothing here
    }

    open fun onUnBindPresenter() {
        // nothing here
    }

    override fun closeKeyboard() {
        view?.let { v ->
            val imm = v.context.getSystemService(Context
                    .INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.windowToken, 0)
        }
    }

    open fun navigateTo(fragment: BaseFragment) {
        activity?.let {
            (it as BaseActivity).navigateTo(fragment)
        }
    }

    /**
     * If every permission is already granted, onPermissionGranted runs at once and no request is
     * made. If any denied permission needs a rationale, only showRationale runs and nothing is
     * launched. Example: camera granted and location denied with no rationale launches a request
     * for both.
     */
    fun requestPermissions(permissions: Array<String>) {
        var isPermissionGranted = true
        for (permission in permissions) {
            // With an empty array the loop never runs, so onPermissionGranted is called.
            if (a_2.a(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                isPermissionGranted = false
                break
            }
        }

        if (!isPermissionGranted) {
            var hasRationale = false
            for (permission in permissions) {
                if (shouldShowRequestPermissionRationale(permission)) {
                    hasRationale = true
                    break
                }
            }
            if (hasRationale) {
                showRationale()
            } else {
                requestPermissionLauncher.launch(permissions)
            }
        } else {
            onPermissionGranted()
        }
    }

    /**
     * Runs the same check as requestPermissions but has no side effects. An empty array returns
     * true.
     */
    fun checkPermissions(permissions: Array<String>): Boolean {
        for (permission in permissions) {
            if (a_2.a(requireContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false
            }
        }
        return true
    }

    open fun onBackPressed(): Boolean {
        return false
    }

    open fun onToolbarNavigationPressed(): Boolean {
        return false
    }

    /**
     * Called when permission is denied.
     */
    open fun onPermissionDenied() {
        // nothing here
    }

    /**
     * Called when permission is granted.
     */
    open fun onPermissionGranted() {
        // nothing here
    }

    /**
     * Registered as a field initializer, which the Activity Result API requires to happen before
     * the fragment is created. The map holds one result per permission, and a single false makes
     * the whole request count as denied.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { isGranted ->
        if (isGranted.containsValue(false)) {
            onPermissionDenied()
        } else {
            onPermissionGranted()
        }
    }

    open fun showRationale() {
        // nothing here
    }

    override fun showDefaultErrorMessage() {
        showErrorMessage(getString(AppStrings.default_error_message))
    }

    open fun showMessage(message: String) {
        activity?.let {
            (it as BaseActivity).showMessage(message)
        }
    }

    /**
     * NetworkError gets its own message; every other error type falls back to the default message.
     */
    open fun showError(error: DriverAppError) {
        when (error) {
            is DriverAppError.NetworkError -> {
                showNetworkError()
            }
            else -> {
                showDefaultErrorMessage()
            }
        }
    }

    override fun showNavigationDialog(location: String, latitude: Double, longitude: Double) {
        context?.let {
            NavigationDialogFragment(it, latitude, longitude, location).show()
        }
    }

    override fun showNetworkError() {
        showErrorMessage(getString(AppStrings.network_error_message))
    }

    open fun showErrorMessage(message: String) {
        activity?.let {
            (it as BaseActivity).showMessage(message)
        }
    }

    open fun getToolbarConfig(): ToolbarConfig {
        val config = ToolbarConfig()
        config.setMode(ToolbarConfig.Mode.NONE)
        return config
    }

    open fun onSendPageAnalytics() {
        // nothing here
    }

    /**
     * Clears both this fragment's impression map and the view model's, so impressions fire again
     * for each page view. onSendPageAnalytics runs last so that overrides see the new uuid.
     */
    fun generatePageViewUUID() {
        uuid = UUID.randomUUID().toString()
        impressionHashMap.clear()
        viewModel.getImpressionHashMap().clear()
        viewModel.setUuid(uuid)
        onSendPageAnalytics()
    }

    override fun trackEvent(
        eventType: String,
        objectName: String,
        objectType: String,
        position: Int?,
        properties: HashMap<String, String>
    ) {
        // Fills in this fragment's pageName and pageType before calling the full overload.
        if (uuid.isNotBlank()) {
            trackEvent(
                uuid,
                eventType,
                pageName,
                pageType,
                objectName,
                objectType,
                position,
                properties
            )
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Event: " + objectName)
        }
    }

    override fun trackEvent(
        uuid: String,
        eventType: String,
        pageName: String,
        pageType: String,
        objectName: String,
        objectType: String,
        position: Int?,
        properties: HashMap<String, String>
    ) {
        // Unlike the other overloads, this one forwards whatever uuid it receives, even a blank
        // one.
        analyticsManager.trackEvent(
            uuid,
            eventType,
            pageName,
            pageType,
            objectName,
            objectType,
            position,
            properties
        )
    }

    override fun trackImpression(objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            analyticsManager.trackImpression(
                uuid,
                pageName,
                pageType,
                objectName,
                objectType,
                position,
                properties
            )
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Impression: " + objectName)
        }
    }

    override fun trackImpression(
        key: String,
        objectName: String,
        objectType: String,
        position: Int,
        properties: HashMap<String, String>
    ) {
        // Each key/object pair is tracked only once per page view
        val impressionKey = key + "-" + objectName
        // Example: key "list" with object "spot" gives "list-spot". A second call during the same
        // page view is skipped, and after the next onResume it is tracked again.
        if (!impressionHashMap.containsKey(impressionKey)) {
            impressionHashMap[impressionKey] = ""
            trackImpression(objectName, objectType, position, properties)
        }
    }

    override fun trackClick(objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            analyticsManager.trackClick(
                uuid,
                pageName,
                pageType,
                objectName,
                objectType,
                position,
                properties
            )
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Click: " + objectName)
        }
    }

    override fun trackPageView(properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            analyticsManager.trackPageView(uuid, pageName, pageType, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Page: " + this.pageName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindPresenter()

        // Uses the view's lifecycle, so the collector ends with the view and a new one starts for
        // every new view. repeatOnLifecycle cancels collection below STARTED and restarts it on
        // return, so errors are only shown while the view is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.getErrorFlow().collect { throwable ->
                        showError(throwable)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including a return from the background or from another screen, counts as a
        // new page view.
        generatePageViewUUID()
    }

    fun getMainAppComponent(): AppComponent {
        // requireContext throws if the fragment is not attached, so the lazy fields above must not
        // be read before attach.
        return AppComponentHolder.getAppComponent(requireContext().applicationContext)
    }
}
