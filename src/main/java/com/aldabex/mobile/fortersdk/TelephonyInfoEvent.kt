/*
 * Reads the phone type, the SIM state and the operator's details from the telephony service when
 * collect runs.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.telephony.TelephonyManager

/**
 * Phone type, SIM state and the network operator's country and name.
 */
internal class TelephonyInfoEvent : AldabexEvent(EventType.TELEPHONY_INFO) {

    override suspend fun collect(context: Context) {
        // Without a telephony service, the event gets no properties at all.
        val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager ?: return
        // Stored as the platform's integer constants rather than as names.
        properties.put("phoneType", telephony.phoneType)
        properties.put("simState", telephony.simState)
        properties.put("networkCountryIso", telephony.networkCountryIso ?: "")
        properties.put("networkOperatorName", telephony.networkOperatorName ?: "")
    }
}
