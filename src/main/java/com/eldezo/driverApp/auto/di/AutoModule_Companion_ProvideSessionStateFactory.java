/*
 * Adapts AutoModule.Companion.provideSessionState to Dagger's Factory: get() obtains an
 * AutoSession from sessionProvider and returns that session's state, null-checked.
 */
package com.eldezo.driverApp.auto.di;

import com.eldezo.driverApp.auto.session.AutoSession;
import com.eldezo.driverApp.auto.session.SessionState;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The state of the car's current session.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AutoModule_Companion_ProvideSessionStateFactory implements Factory<SessionState> {
  private final Provider<AutoSession> sessionProvider;

  private AutoModule_Companion_ProvideSessionStateFactory(Provider<AutoSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  @Override
  public SessionState get() {
    // Nothing is cached here, so every get() goes back through the session lookup and follows a
    // replacement session.
    return provideSessionState(sessionProvider.get());
  }

  public static AutoModule_Companion_ProvideSessionStateFactory create(Provider<AutoSession> sessionProvider) {
    return new AutoModule_Companion_ProvideSessionStateFactory(sessionProvider);
  }

  public static SessionState provideSessionState(AutoSession session) {
    return Preconditions.checkNotNullFromProvides(AutoModule.Companion.provideSessionState(session));
  }
}
