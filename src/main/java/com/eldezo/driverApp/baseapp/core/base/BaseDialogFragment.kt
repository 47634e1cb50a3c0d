/*
 * Gives dialog fragments a shared presenter lifecycle and a per-page-view analytics context. Each
 * onResume runs generatePageViewUUID, which creates a fresh random uuid, empties the impression
 * de-duplication map and then calls onSendPageAnalytics, so page analytics a subclass sends there
 * already carry the new uuid. The tracking methods add uuid, pageName and pageType and forward to
 * the injected analyticsManager. If uuid is blank, which holds until the first resume unless a
 * subclass sets it, they log an error instead. The message and keyboard methods do nothing here
 * and are left for subclasses to override.
 */
package com.eldezo.driverApp.baseapp.core.base

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.DialogFragment
import com.eldezo.driverApp.baseapp.core.mvp.BaseView
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseDialogFragment : Hilt_BaseDialogFragment(), BaseView {
    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var featureFlagsProvider: FeatureFlagsProvider

    /**
     * Variables for Analytics Tracking
     */
    open var uuid: String = ""
    /**
     * Works as a set of "key-objectName" strings already reported in the current page view; the
     * stored values are never read.
     */
    private val impressionHashMap: HashMap<String, String> = HashMap()
    /**
     * Sent with every event from this dialog, so subclasses should override it and pageType to
     * tell pages apart.
     */
    open val pageName: String = ""
    open val pageType: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view already exists when the presenter is bound.
        onBindPresenter()
    }

    override fun onResume() {
        super.onResume()
        // Fires on every resume, so coming back to the dialog counts as a new page view with its
        // own uuid.
        generatePageViewUUID()
    }

    /**
     * Call at the beginning of each unique/new page view to generate a new uuid to track impressions/clicks under that new UUID
     */
    fun generatePageViewUUID() {
        // Assigned before onSendPageAnalytics so any trackPageView called there passes the blank
        // check and uses this id.
        uuid = UUID.randomUUID().toString()
        impressionHashMap.clear()
        onSendPageAnalytics()
    }

    override fun onDestroyView() {
        // Unbinds before super tears the view down, so the presenter is detached while the view
        // still exists.
        onUnBindPresenter()
        super.onDestroyView()
    }

    open fun getToolbarConfig(): ToolbarConfig {
        val toolbarConfig = ToolbarConfig()
        toolbarConfig.type = ToolbarConfig.Type.NONE
        return toolbarConfig
    }

    /**
     * Override these methods to implement your own logic for showing
     * error dialogs/toasts/etc
     */

    override fun showNetworkError() {
    }

    override fun showDefaultErrorMessage() {
    }

    override fun showMessage(message: String) {
    }

    override fun showErrorMessage(message: String) {
    }

    override fun showNavigationDialog(location: String, latitude: Double, longitude: Double) {
    }

    open fun onBindPresenter() {

    }

    open fun onUnBindPresenter() {

    }

    /**
     * Override this to send analytics event that should be fired on each pageview (page refresh)
     */
    open fun onSendPageAnalytics() {

    }

    override fun closeKeyboard() {
    }

    override fun trackPageView(properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            analyticsManager.trackPageView(uuid, pageName, pageType, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Page: " + pageName)
        }
    }

    override fun trackImpression(objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            analyticsManager.trackImpression(uuid, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Impression: " + objectName)
        }
    }

    /**
     * For example, key "row3" and objectName "Accept" give "row3-Accept"; repeat calls in the same
     * page view are ignored. The entry is stored even when uuid is blank, so that impression is
     * not retried until the next page view clears the map.
     */
    override fun trackImpression(key: String, objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        val hashKey = "$key-$objectName"
        if (!impressionHashMap.containsKey(hashKey)) {
            impressionHashMap.put(hashKey, "")
            trackImpression(objectName, objectType, position, properties)
        }
    }

    override fun trackClick(objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            analyticsManager.trackClick(uuid, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Click: " + objectName)
        }
    }

    override fun trackEvent(eventType: String, objectName: String, objectType: String, position: Int?, properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            // Fills in this dialog's own uuid, pageName and pageType and delegates to the explicit
            // overload.
            trackEvent(uuid, eventType, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Event: " + objectName)
        }
    }

    /**
     * Forwards its arguments as given with no blank-uuid check, so callers supply their own
     * context.
     */
    override fun trackEvent(uuid: String, eventType: String, pageName: String, pageType: String, objectName: String, objectType: String, position: Int?, properties: HashMap<String, String>) {
        analyticsManager.trackEvent(uuid, eventType, pageName, pageType, objectName, objectType, position, properties)
    }
}
