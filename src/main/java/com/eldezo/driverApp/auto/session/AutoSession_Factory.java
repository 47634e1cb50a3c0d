/*
 * Builds AutoSession from a single SessionState: get resolves the state provider and passes the
 * result to the constructor through newInstance. A new session is created on every call, while any
 * sharing of the state depends on the supplied provider.
 */
package com.eldezo.driverApp.auto.session;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoSession_Factory implements Factory<AutoSession> {
  private final Provider<SessionState> stateProvider;

  @Override
  public AutoSession get() {
    return newInstance(stateProvider.get());
  }

  private AutoSession_Factory(Provider<SessionState> stateProvider) {
    this.stateProvider = stateProvider;
  }

  public static AutoSession_Factory create(Provider<SessionState> stateProvider) {
    return new AutoSession_Factory(stateProvider);
  }

  public static AutoSession newInstance(SessionState state) {
    return new AutoSession(state);
  }
}
