/*
 * Base exception for deep links that cannot be turned into a DeepLink.
 */
package com.eldezo.driverApp.data.deeplink

import android.net.Uri

open class InvalidDeepLinkException(message: String = "Invalid DeepLink") : RuntimeException(message) {
    constructor(uri: Uri) : this("Unsupported DeepLink Path ${uri.authority}")
}
