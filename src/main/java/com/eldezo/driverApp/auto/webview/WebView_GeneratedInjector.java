/*
 * Entry point installed in the activity component; Hilt_WebView casts its component to this type
 * and calls injectWebView to fill the WebView's injected members.
 */
package com.eldezo.driverApp.auto.webview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = WebView.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface WebView_GeneratedInjector {
  void injectWebView(WebView webView);
}
