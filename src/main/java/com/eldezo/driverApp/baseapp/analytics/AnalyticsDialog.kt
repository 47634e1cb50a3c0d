/*
 * Base dialog that tags every analytics event with one page id plus the page name and type that
 * subclasses supply. The AnalyticsManager is fetched once per instance at construction, from the
 * application's Hilt singleton component through AnalyticsDialogEntryPoint. The Input, Button and
 * Content helpers each fix the object-type string and forward to trackClick or trackImpression.
 * Those two, like trackPageView, pass uuid, pageName and pageType unchanged to the manager, so all
 * events from one dialog instance share the same uuid.
 */
package com.eldezo.driverApp.baseapp.analytics

import android.content.Context
import com.eldezo.driverApp.baseapp.core.base.BaseDialog
import com.eldezo.driverApp.core.util.AnalyticsManager
import dagger.hilt.android.EntryPointAccessors
import java.util.UUID

abstract class AnalyticsDialog(context: Context, pageUuid: String? = null) :
    BaseDialog(context) {

    /**
     * The application context is used so the entry-point lookup reaches the app-wide singleton
     * component rather than anything tied to the dialog's own context.
     */
    val analyticsManager: AnalyticsManager =
        EntryPointAccessors.fromApplication(
            context.applicationContext,
            AnalyticsDialogEntryPoint::class.java
        ).analyticsManager()

    // Falls back to a fresh id when no page id is supplied
    val uuid: String = pageUuid ?: UUID.randomUUID().toString()
    /**
     * Subclass values are read on every tracking call, not captured when the dialog is built.
     */
    abstract val pageName: String
    abstract val pageType: String

    /**
     * Page views carry no object name or position, only the shared page identity plus any extra
     * properties.
     */
    fun trackPageView(properties: HashMap<String, String> = HashMap()) {
        analyticsManager.trackPageView(uuid, pageName, pageType, properties)
    }

    fun trackInputClick(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    ) {
        trackClick(objectName, "Input", position, properties)
    }

    fun trackButtonClick(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    ) {
        trackClick(objectName, "Button", position, properties)
    }

    fun trackInputImpression(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    ) {
        trackImpression(objectName, "Input", position, properties)
    }

    fun trackButtonImpression(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    ) {
        trackImpression(objectName, "Button", position, properties)
    }

    fun trackContentImpression(
        objectName: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    ) {
        trackImpression(objectName, "Content", position, properties)
    }

    /**
     * Kept private, so clicks can only be tagged "Input" or "Button" through the public wrappers.
     */
    private fun trackClick(
        objectName: String,
        objectType: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    ) {
        analyticsManager.trackClick(
            uuid, pageName,
            pageType, objectName,
            objectType, position,
            properties
        )
    }

    /**
     * Public, unlike trackClick, so callers may pass any object-type string beyond the three fixed
     * impression wrappers; position defaults to 0.
     */
    fun trackImpression(
        objectName: String,
        objectType: String,
        position: Int = 0,
        properties: HashMap<String, String> = HashMap()
    ) {
        analyticsManager.trackImpression(
            uuid, pageName,
            pageType, objectName,
            objectType, position,
            properties
        )
    }
}
