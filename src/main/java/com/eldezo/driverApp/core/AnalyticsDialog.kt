/*
 * Base dialog that sends page views, impressions and clicks to the analytics manager, each tagged
 * with this dialog's uuid and the page name and type that subclasses supply. The uuid is either
 * the pageUuid passed in or a new random UUID. It is fixed for the dialog's lifetime, so events
 * from one dialog group together. The manager is looked up from the application component when the
 * dialog is built. The Button, Content and Input variants only fix the object type and delegate to
 * trackImpression or trackClick.
 */
package com.eldezo.driverApp.core

import android.content.Context

import com.eldezo.driverApp.MainApplication
import com.eldezo.driverApp.data.manager.AnalyticsManager

import java.util.UUID

abstract class AnalyticsDialog(
    context: Context,
    pageUuid: String? =  null
): BaseDialog(context) {

    /**
     * Read again on every tracking call, so values are not cached.
     */
    abstract fun getPageName(): String
    abstract fun getPageType(): String
    var analyticsManager: AnalyticsManager
    /**
     * Passing an existing pageUuid lets this dialog's events share an id with another page.
     */
    val uuid: String = pageUuid ?: UUID.randomUUID().toString()

    init {
        analyticsManager = MainApplication.appComponent(context).analyticsManager()
    }

    /**
     * Each call without properties gets a fresh empty map, because default arguments are evaluated
     * per call.
     */
    fun trackPageView(properties:HashMap<String,String> = hashMapOf()) {
        analyticsManager.trackPageView(uuid, getPageName(), getPageType(), properties)
    }

    /**
     * Position defaults to 0 when the object is not part of a list.
     */
    fun trackImpression(objectName:String,objectType: String, position:Int = 0, properties:HashMap<String,String> = hashMapOf()) {
        analyticsManager.trackImpression(uuid, getPageName(), getPageType(), objectName, objectType, position, properties)
    }

    fun trackButtonImpression(objectName: String,position: Int = 0,properties:HashMap<String,String> = hashMapOf()) {
        trackImpression(objectName, "Button", position, properties)
    }

    fun trackContentImpression(objectName: String,position: Int = 0,properties:HashMap<String,String> = hashMapOf()) {
        trackImpression(objectName, "Content", position, properties)
    }

    fun trackInputImpression(objectName: String,position: Int = 0,properties:HashMap<String,String> = hashMapOf()) {
        trackImpression(objectName, "Input", position, properties)
    }

    fun trackClick(objectName:String,objectType: String, position:Int = 0, properties:HashMap<String,String> = hashMapOf()) {
        analyticsManager.trackClick( uuid, getPageName(), getPageType(), objectName, objectType, position, properties)
    }

    fun trackButtonClick(objectName: String,position: Int = 0,properties:HashMap<String,String> = hashMapOf()) {
        trackClick(objectName, "Button", position, properties)
    }

    fun trackContentClick(objectName: String,position: Int = 0,properties:HashMap<String,String> = hashMapOf()) {
        trackClick(objectName, "Content", position, properties)
    }

    fun trackInputClick(objectName: String,position: Int = 0,properties:HashMap<String,String> = hashMapOf()) {
        trackClick(objectName, "Input", position, properties)
    }
}
