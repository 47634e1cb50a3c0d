package com.miui.referrer.api;

/**
 * Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer, which no
 * registry here serves); the AppsFlyer SDK implements this listener. See GetAppsReferrerClient.
 */
public interface GetAppsReferrerStateListener {
  void onGetAppsReferrerSetupFinished(int responseCode);

  void onGetAppsServiceDisconnected();
}
