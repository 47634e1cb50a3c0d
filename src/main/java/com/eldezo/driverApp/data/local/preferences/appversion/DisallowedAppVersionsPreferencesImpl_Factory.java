/*
 * Builds a DisallowedAppVersionsPreferencesImpl from a Context taken from a provider. get()
 * resolves the Context and passes it to newInstance. Instances of the factory come only from
 * create. The empty scope metadata records no scope.
 */
package com.eldezo.driverApp.data.local.preferences.appversion;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DisallowedAppVersionsPreferencesImpl_Factory implements Factory<DisallowedAppVersionsPreferencesImpl> {
  private final Provider<Context> contextProvider;

  private DisallowedAppVersionsPreferencesImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DisallowedAppVersionsPreferencesImpl get() {
    // Each call resolves the Context again and constructs a new preferences object, keeping
    // nothing between calls.
    return newInstance(contextProvider.get());
  }

  public static DisallowedAppVersionsPreferencesImpl_Factory create(
      Provider<Context> contextProvider) {
    return new DisallowedAppVersionsPreferencesImpl_Factory(contextProvider);
  }

  public static DisallowedAppVersionsPreferencesImpl newInstance(Context context) {
    return new DisallowedAppVersionsPreferencesImpl(context);
  }
}
