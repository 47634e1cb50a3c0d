/*
 * Every checkLicense call fails at once through onLvlFailure, and onLvlResult is never called.
 */
package com.appsflyer.lvl;

import android.content.Context;

/**
 * Stand-in for AppsFlyer's optional licence-verification add-on (com.appsflyer:lvl, which no registry
 * here serves). The AppsFlyer SDK holds a listener of this type, which the JVM must load where Android
 * would defer it; as the stand-in of a licence server it always refuses.
 */
public final class AppsFlyerLVL {

  private AppsFlyerLVL() {
  }

  /** Receives the result of {@link #checkLicense}. */
  public interface resultListener {
    void onLvlResult(String signedData, String signature);

    void onLvlFailure(Exception error);
  }

  public static void checkLicense(long nonce, Context context, resultListener listener) {
    listener.onLvlFailure(new IllegalStateException("licence verification is not available"));
  }
}
