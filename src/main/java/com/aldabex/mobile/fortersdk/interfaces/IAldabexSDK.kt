/*
 * The public calls a host app makes: initialise with an application, a site id and a device id;
 * report actions and navigation; attach account ids; and get lifecycle callbacks to register.
 */
package com.aldabex.mobile.fortersdk.interfaces

import android.app.Application
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType

interface IAldabexSDK {
    fun init(application: Application, siteId: String, deviceId: String)

    fun trackAction(type: TrackType)

    fun trackAction(type: TrackType, data: String)

    fun trackNavigation(type: NavigationType, data: String)

    fun setAccountUID(type: AldabexAccountIDType, accountUid: String)

    fun getActivityLifecycleCallbacks(): Application.ActivityLifecycleCallbacks
}
