package com.ixlarix.android.sdk.account

/**
 * Holds the current user's id; null means no user is set.
 */
interface AccountInfoManager {
    /**
     * Get or set the user id. Can be null meaning there is no user id defined.
     */
    var userId: Long?
}
