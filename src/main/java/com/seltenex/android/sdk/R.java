package com.seltenex.android.sdk;

public final class R {

  private R() {
  }

  public static final class style {

    private style() {
    }

    public static int NoDisplay = 2131952176;
  }
}
