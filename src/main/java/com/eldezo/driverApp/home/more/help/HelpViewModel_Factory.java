/*
 * Creates HelpViewModel objects for Dagger. create stores a provider of AuthenticationManager.
 * Each get call pulls a manager from that provider and passes it to newInstance, which calls the
 * constructor, so every call yields a new view model.
 */
package com.eldezo.driverApp.home.more.help;

import com.eldezo.driverApp.data.local.manager.AuthenticationManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class HelpViewModel_Factory implements Factory<HelpViewModel> {
  private final Provider<AuthenticationManager> authenticationManagerProvider;

  private HelpViewModel_Factory(Provider<AuthenticationManager> authenticationManagerProvider) {
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public HelpViewModel get() {
    // The manager is fetched on every call, so whether view models share one manager depends on
    // how that binding is scoped.
    return newInstance(authenticationManagerProvider.get());
  }

  public static HelpViewModel_Factory create(
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new HelpViewModel_Factory(authenticationManagerProvider);
  }

  public static HelpViewModel newInstance(AuthenticationManager authenticationManager) {
    return new HelpViewModel(authenticationManager);
  }
}
