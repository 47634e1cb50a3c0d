/*
 * Gives regular fragments the same per-page-view analytics scheme as the dialog base, plus
 * navigation, snackbar messages and keyboard handling through the host activity. onCreate calls
 * onInitDagger, onViewCreated binds the presenter, and onDestroyView unbinds it. Each onResume
 * makes a new uuid, clears the impression de-duplication map and calls onSendPageAnalytics. Every
 * tracking call fetches the analytics manager through appComponent, so the fragment must be
 * attached to a context. The Button, Content and Input helpers only fix objectType and delegate to
 * the general impression and click methods.
 */
package com.eldezo.driverApp.core

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.eldezo.driverApp.MainApplication
import com.eldezo.driverApp.R
import com.eldezo.driverApp.core.mvp.BaseView
import com.eldezo.driverApp.di.AppComponent
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import java.util.UUID

abstract class BaseFragment : Fragment(), BaseView {

    /**
     * Variables for Analytics Tracking
     */
    var uuid: String = ""
        /**
         * Only generatePageViewUUID changes it, so a uuid always comes from a page-view start.
         */
        private set
    open var isPageAnalyticsEnabled: Boolean = true
    /**
     * Holds "key-objectName" entries already reported in this page view; the values are always ""
     * and only the keys matter.
     */
    private val impressionHashMap: HashMap<String, String> = HashMap()
    open var pageName: String = ""
    open var pageType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate, before onViewCreated binds the presenter, so dependencies injected
        // here are ready when binding runs.
        onInitDagger()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onBindPresenter()
    }

    override fun onResume() {
        super.onResume()
        generatePageViewUUID()
    }

    /**
     * Call at the beginning of each unique/new page view to generate a new uuid to track impressions/clicks under that new UUID
     */
    fun generatePageViewUUID() {
        uuid = UUID.randomUUID().toString()
        // Cleared so keyed impressions are reported again under the new uuid.
        impressionHashMap.clear()
        onSendPageAnalytics()
    }

    override fun onDestroyView() {
        onUnBindPresenter()
        super.onDestroyView()
    }

    open fun navigateTo(fragment: BaseFragment) {
        // The host activity must be a BaseActivity or the cast throws. When the fragment is
        // detached, the null check makes this do nothing.
        if (activity != null) (activity as BaseActivity).navigateTo(fragment)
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
        // Routes through showErrorMessage, so overriding that one method also changes how network
        // and default errors are shown.
        showErrorMessage(getString(R.string.error_networkProblem))
    }

    override fun showDefaultErrorMessage() {
        showErrorMessage(getString(R.string.error_default))
    }

    override fun showMessage(message: String) {
        // Both plain and error messages end up as the same snackbar on the host BaseActivity.
        if (activity != null) (activity as BaseActivity).showSnackbar(message)
    }

    override fun showErrorMessage(message: String) {
        if (activity != null) (activity as BaseActivity).showSnackbar(message)
    }

    open fun onInitDagger() {

    }

    open fun onBindPresenter() {

    }

    open fun onUnBindPresenter() {

    }

    open fun onBackPressed(): Boolean {
        return false
    }

    open fun onToolbarNavigationPressed(): Boolean {
        return false
    }

    /**
     * Override this to send analytics event that should be fired on each pageview (page refresh)
     */
    open fun onSendPageAnalytics() {

    }

    override fun closeKeyboard() {
        // The local copy lets the null check cover the lambda. With no view, the keyboard is left
        // as it is.
        val view = view
        view?.let {
            val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard attached to this view's window; flag 0 adds no extra hide
            // conditions.
            imm.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

    override fun trackPageView(properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            // Reading appComponent dereferences context with !!, so tracking from a detached
            // fragment throws rather than logs.
            appComponent.analyticsManager().trackPageView(uuid, pageName, pageType, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Page: " + pageName)
        }
    }

    override fun trackImpression(objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            appComponent.analyticsManager().trackImpression(uuid, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Impression: " + objectName)
        }
    }

    override fun trackImpression(key: String, objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        val hashKey = "$key-$objectName"
        // For example, key "card2" with objectName "Pay" becomes "card2-Pay"; a second call in the
        // same page view is skipped. It is recorded before the blank-uuid check, so a dropped
        // impression is not retried until the next resume.
        if (!impressionHashMap.containsKey(hashKey)) {
            impressionHashMap.put(hashKey, "")
            trackImpression(objectName, objectType, position, properties)
        }
    }

    /**
     * Each typed helper only fixes objectType as "Button", "Content" or "Input". Keyed variants go
     * through de-duplication, while the others report every call.
     */
    override fun trackButtonImpression(objectName: String, position: Int, properties: HashMap<String, String>) {
        trackImpression(objectName, "Button", position, properties)
    }

    override fun trackButtonImpression(key: String, objectName: String, position: Int, properties: HashMap<String, String>) {
        trackImpression(key, objectName, "Button", position, properties)
    }

    override fun trackContentImpression(objectName: String, position: Int, properties: HashMap<String, String>) {
        trackImpression(objectName, "Content", position, properties)
    }

    override fun trackContentImpression(key: String, objectName: String, position: Int, properties: HashMap<String, String>) {
        trackImpression(key, objectName, "Content", position, properties)
    }

    override fun trackInputImpression(objectName: String, position: Int, properties: HashMap<String, String>) {
        trackImpression(objectName, "Input", position, properties)
    }

    override fun trackInputImpression(key: String, objectName: String, position: Int, properties: HashMap<String, String>) {
        trackImpression(key, objectName, "Input", position, properties)
    }

    override fun trackClick(objectName: String, objectType: String, position: Int, properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            appComponent.analyticsManager().trackClick(uuid, pageName, pageType, objectName, objectType, position, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Click: " + objectName)
        }
    }

    override fun trackButtonClick(objectName: String, position: Int, properties: HashMap<String, String>) {
        trackClick(objectName, "Button", position, properties)
    }

    override fun trackContentClick(objectName: String, position: Int, properties: HashMap<String, String>) {
        trackClick(objectName, "Content", position, properties)
    }

    override fun trackInputClick(objectName: String, position: Int, properties: HashMap<String, String>) {
        trackClick(objectName, "Input", position, properties)
    }

    /**
     * This overload has no position argument. It checks uuid and then fills in the fragment's own
     * page context.
     */
    override fun trackEvent(eventType: String, objectName: String, objectType: String, properties: HashMap<String, String>) {
        if (uuid.isNotBlank()) {
            trackEvent(uuid, eventType, pageName, pageType, objectName, objectType, properties)
        } else {
            Log.e("AnalyticPageError", "Missing UUID for Object Event: " + objectName)
        }
    }

    /**
     * Passes its arguments through unchanged, with no blank-uuid check.
     */
    override fun trackEvent(uuid: String, eventType: String, pageName: String, pageType: String, objectName: String, objectType: String, properties: HashMap<String, String>) {
        appComponent.analyticsManager().trackEvent(uuid, eventType, pageName, pageType, objectName, objectType, properties)
    }

    /**
     * Resolved again on each access from the current context. It requires the fragment to be
     * attached.
     */
    val appComponent: AppComponent
        get() = MainApplication.appComponent(context!!)
}
