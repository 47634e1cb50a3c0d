/*
 * Exposes one nullable user id that callers can read and replace.
 */
package com.seltenex.android.sdk.account

public interface AccountInfoManager {
    public var userId: Long?
}
