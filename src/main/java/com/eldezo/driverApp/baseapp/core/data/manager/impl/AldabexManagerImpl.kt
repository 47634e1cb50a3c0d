/*
 * Wraps the Aldabex SDK singleton. The device and installation IDs are read once when the manager
 * is built. init() starts the SDK with the site ID from resources, sets the account UID when there
 * is one, and hooks the SDK's lifecycle callbacks into the Application. The track methods turn
 * enum ordinals back into SDK types.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl

import android.app.Application
import com.aldabex.mobile.fortersdk.AldabexSDK
import com.aldabex.mobile.fortersdk.integrationkit.AldabexIntegrationUtils
import com.aldabex.mobile.fortersdk.interfaces.IAldabexSDK
import com.aldabex.mobile.fortersdk.models.AldabexAccountIDType
import com.aldabex.mobile.fortersdk.models.NavigationType
import com.aldabex.mobile.fortersdk.models.TrackType
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.data.manager.AldabexManager
import javax.inject.Inject
import org.json.JSONObject

class AldabexManagerImpl @Inject constructor(
    private val application: Application
) : AldabexManager {

    private val aldabex: IAldabexSDK = AldabexSDK.getInstance()

    /**
     * Both IDs are computed once and reused for every call. accountUid may be null, in which case
     * init skips setAccountUID.
     */
    private val deviceId: String = AldabexIntegrationUtils.getDeviceUID(application)
    private val accountUid = AldabexIntegrationUtils.getInstallationGUID(application)

    override fun getDeviceId(): String = deviceId

    override fun getAccountUid(): String? = accountUid

    override fun init() {
        val aldabexSiteId: String = application.getString(R.string.aldabex_site_id)

        aldabex.init(application, aldabexSiteId, deviceId)
        // APP_ACTIVE is sent only after aldabex.init, so the SDK already has the site ID and
        // device ID.
        trackAction(TrackType.APP_ACTIVE.ordinal)
        accountUid?.let {
            aldabex.setAccountUID(AldabexAccountIDType.MERCHANT_ACCOUNT_ID, it)
        }
        application.registerActivityLifecycleCallbacks(aldabex.getActivityLifecycleCallbacks())
    }

    /**
     * ordinal indexes TrackType.values(), so a value outside 0 until values().size throws. A null
     * or empty map sends the bare action; otherwise org.json serialises the map, e.g.
     * {screen=home} becomes {"screen":"home"}.
     */
    override fun trackAction(ordinal: Int, properties: HashMap<Any, Any>?) {
        if (properties?.isNotEmpty() == true) {
            val trackTypeJson = JSONObject(properties).toString()
            aldabex.trackAction(TrackType.values()[ordinal], trackTypeJson)
        } else {
            aldabex.trackAction(TrackType.values()[ordinal])
        }
    }

    /**
     * The same ordinal rule applies against NavigationType.values(). Unlike trackAction,
     * properties is always serialised, so an empty map sends "{}".
     */
    override fun trackNavigation(ordinal: Int, properties: HashMap<Any, Any>) {
        val dataJson: String = JSONObject(properties).toString()
        aldabex.trackNavigation(NavigationType.values()[ordinal], dataJson)
    }
}
