package com.eldezo.driverApp.data.deeplink

import android.net.Uri

/**
 * Implementations throw InvalidDeepLinkException for links they cannot map.
 */
interface DeepLinkRouterInterface {

    /**
     * This method parses the deep link [Uri]
     * into its corresponding [DeepLink] object.
     * */
    fun parseDeepLink(uri: Uri): DeepLink
}
