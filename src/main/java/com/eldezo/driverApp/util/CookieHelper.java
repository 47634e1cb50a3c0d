/*
 * Sets up WebView cookies for a remembered login. Session cookies are removed first. Both remember
 * cookies are set for the service domain when both values are given; if either is empty, every
 * cookie is cleared. The sync manager then flushes the result.
 */
package com.eldezo.driverApp.util;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

public class CookieHelper {

    public static void applyCookies(Context context, String rememberme, String remembercs) {
        CookieSyncManager cookieSyncMngr = CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.removeSessionCookie();
        // Sync is started before the cookie changes and forced at the end, so the writes reach
        // persistent storage.
        cookieSyncMngr.startSync();
        if (!TextUtils.isEmpty(rememberme) && !TextUtils.isEmpty(remembercs)) {
            String remembermeCookie = String.format("rememberme=%s", rememberme);
            String remembercsCookie = String.format("remembercs=%s", remembercs);

            cookieManager.setCookie(".parking-service.example", remembermeCookie);
            cookieManager.setCookie(".parking-service.example", remembercsCookie);
        } else {
            cookieManager.removeAllCookie();
        }
        cookieSyncMngr.sync();
    }
}
