package com.miui.referrer.api;

import android.content.Context;

/**
 * Stand-in for Xiaomi's GetApps install-referrer library (com.miui.referrer:homereferrer, which no
 * registry here serves). The referrer comes from the GetApps store app, which this machine does not
 * have: a connection reports the service as unavailable, and no referrer is ever read.
 */
public final class GetAppsReferrerClient {
  /** The store's service could not be reached. */
  public static final int SERVICE_UNAVAILABLE = 1;

  public static final Companion Companion = new Companion();

  private GetAppsReferrerClient() {
  }

  public void startConnection(GetAppsReferrerStateListener listener) {
    listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE);
  }

  public void endConnection() {
  }

  public boolean isReady() {
    return false;
  }

  public GetAppsReferrerDetails getInstallReferrer() {
    throw new IllegalStateException("not connected to the GetApps referrer service");
  }

  /** Makes clients, as the library's Kotlin companion does. */
  public static final class Companion {
    private Companion() {
    }

    /**
     * The context is dropped here; the library's builder keeps it to bind the store's service.
     */
    public Builder newBuilder(Context context) {
      return new Builder();
    }
  }

  /** Builds a client. */
  public static final class Builder {
    public GetAppsReferrerClient build() {
      return new GetAppsReferrerClient();
    }
  }
}
