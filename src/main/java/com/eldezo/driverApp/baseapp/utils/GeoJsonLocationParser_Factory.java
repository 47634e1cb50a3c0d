/*
 * Creates the GeoJSON location parser from a context provider. The qualifier metadata marks that
 * provider as the application-context binding, so the parser receives the application context.
 */
package com.eldezo.driverApp.baseapp.utils;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class GeoJsonLocationParser_Factory implements Factory<GeoJsonLocationParser> {
  private final Provider<Context> contextProvider;

  private GeoJsonLocationParser_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public GeoJsonLocationParser get() {
    // Resolves the context on each call and returns a new parser every time.
    return newInstance(contextProvider.get());
  }

  public static GeoJsonLocationParser_Factory create(Provider<Context> contextProvider) {
    return new GeoJsonLocationParser_Factory(contextProvider);
  }

  public static GeoJsonLocationParser newInstance(Context context) {
    // Direct construction path for callers that already hold a suitable context.
    return new GeoJsonLocationParser(context);
  }
}
