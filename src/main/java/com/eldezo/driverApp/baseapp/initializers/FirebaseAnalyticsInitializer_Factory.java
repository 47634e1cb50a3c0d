/*
 * Produces FirebaseAnalyticsInitializer objects by passing a FirebaseAnalyticsManager from the
 * held provider to the constructor. get() and newInstance() differ only in whether the factory or
 * the caller supplies that manager.
 */
package com.eldezo.driverApp.baseapp.initializers;

import com.eldezo.driverApp.data.manager.FirebaseAnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FirebaseAnalyticsInitializer_Factory implements Factory<FirebaseAnalyticsInitializer> {
  private final Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider;

  private FirebaseAnalyticsInitializer_Factory(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    // Kept for the factory's lifetime and read only by get().
    this.firebaseAnalyticsManagerProvider = firebaseAnalyticsManagerProvider;
  }

  @Override
  public FirebaseAnalyticsInitializer get() {
    // A new initializer is built on each call; the factory keeps no cached result.
    return newInstance(firebaseAnalyticsManagerProvider.get());
  }

  public static FirebaseAnalyticsInitializer_Factory create(
      Provider<FirebaseAnalyticsManager> firebaseAnalyticsManagerProvider) {
    return new FirebaseAnalyticsInitializer_Factory(firebaseAnalyticsManagerProvider);
  }

  public static FirebaseAnalyticsInitializer newInstance(
      FirebaseAnalyticsManager firebaseAnalyticsManager) {
    return new FirebaseAnalyticsInitializer(firebaseAnalyticsManager);
  }
}
