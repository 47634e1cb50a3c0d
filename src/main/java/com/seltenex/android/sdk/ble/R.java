package com.seltenex.android.sdk.ble;

public final class R {

  private R() {
  }
}
