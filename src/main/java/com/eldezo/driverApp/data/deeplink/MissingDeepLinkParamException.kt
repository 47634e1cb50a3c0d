/*
 * Thrown by the Uri require helpers when a value is absent or unparseable.
 */
package com.eldezo.driverApp.data.deeplink

class MissingDeepLinkParamException(missingKey: String) :
    InvalidDeepLinkException("DeepLink missing `$missingKey` parameter")
