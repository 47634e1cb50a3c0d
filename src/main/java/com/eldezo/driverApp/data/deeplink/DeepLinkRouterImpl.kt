/*
 * Turns a deep-link Uri into a DeepLink, and only the action-parking route is accepted.
 * parseDeepLink first uses isAuto to check that the path segments include both parts of
 * ACTIONS_PARKING. It then requires the encoded path to equal that constant exactly, and any other
 * URI throws InvalidDeepLinkException. A match builds DeepLink.ActionParking from five optional
 * query values. Missing text values become empty strings, and missing coordinates become
 * NO_COORDINATES.
 */
package com.eldezo.driverApp.data.deeplink

import android.net.Uri

/**
 * This class is used to parse deep link URI
 * represented in a [Uri] object into its
 * corresponding [DeepLink] object.
 */
class DeepLinkRouterImpl : DeepLinkRouterInterface {

    private fun containsParameter(uri: Uri, name: String): Boolean {
        return uri.queryParameterNames.contains(name);
    }

    private fun isAuto(uri: Uri): Boolean {
        // Splitting "/auto/actionsearch" on '/' yields a leading empty string. It is filtered out
        // so that only "auto" and "actionsearch" are required. containsAll ignores their order and
        // any extra segments.
        return uri.pathSegments.containsAll(DeepLinkPaths.ACTIONS_PARKING.split('/').filter { segment -> segment != "" });
    }

    override fun parseDeepLink(uri: Uri): DeepLink {
        if (isAuto(uri)){
            // isAuto accepts the segments in any order, so a path like /actionsearch/auto passes
            // it but fails this exact match and throws.
            return when(uri.encodedPath) {
                DeepLinkPaths.ACTIONS_PARKING -> {
                    val destName = if (containsParameter(uri, DeepLinkParameters.ACTION_NAME)) {
                        // The !! relies on containsParameter having just confirmed that the key
                        // exists.
                        uri.getStringParameterOrNull(DeepLinkParameters.ACTION_NAME)!!
                    } else {
                        ""
                    }
                    val destAddress= if (containsParameter(uri, DeepLinkParameters.ACTION_ADDRESS)) {
                        uri.getStringParameterOrNull(DeepLinkParameters.ACTION_ADDRESS)!!
                    } else {
                        ""
                    }
                    val destDescription = if (containsParameter(uri, DeepLinkParameters.ACTION_DESCRIPTION)) {
                        uri.getStringParameterOrNull(DeepLinkParameters.ACTION_DESCRIPTION)!!
                    } else {
                        ""
                    }
                    // Coordinates are kept as the raw query strings and are never parsed as
                    // numbers here.
                    val destLatitude = if (containsParameter(uri, DeepLinkParameters.ACTION_LATITUDE)) {
                        uri.getStringParameterOrNull(DeepLinkParameters.ACTION_LATITUDE)!!
                    } else {
                        NO_COORDINATES
                    }
                    val destLongitude = if (containsParameter(uri, DeepLinkParameters.ACTION_LONGITUDE)) {
                        uri.getStringParameterOrNull(DeepLinkParameters.ACTION_LONGITUDE)!!
                    } else {
                        NO_COORDINATES
                    }

                    return DeepLink.ActionParking(destName, destAddress, destDescription, destLatitude, destLongitude)
                }
                else -> {
                    throw InvalidDeepLinkException(uri)
                }
            }
        }
        // Any URI that fails the isAuto segment check ends here.
        throw InvalidDeepLinkException(uri)
    }
}
