/*
 * Supplies the LoginNavigator by fetching the application Context and passing it to
 * LoginModule.provideLoginNavigator. The binding is marked singleton, and nullness is checked on
 * the way out.
 */
package com.eldezo.driverApp.login.di;

import android.content.Context;

import com.eldezo.driverApp.login.utils.LoginNavigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class LoginModule_ProvideLoginNavigatorFactory implements Factory<LoginNavigator> {
  private final Provider<Context> contextProvider;

  private LoginModule_ProvideLoginNavigatorFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginNavigator get() {
    // Each get() runs the module method once more; this class keeps no instance between calls.
    return provideLoginNavigator(contextProvider.get());
  }

  public static LoginModule_ProvideLoginNavigatorFactory create(Provider<Context> contextProvider) {
    return new LoginModule_ProvideLoginNavigatorFactory(contextProvider);
  }

  /**
   * Static so callers holding a Context can build the navigator without the factory; a null from
   * the module throws here.
   */
  public static LoginNavigator provideLoginNavigator(Context context) {
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginNavigator(context));
  }
}
