/*
 * Assigns a PasswordResetSentContract.Presenter to a PasswordResetSentFragment's presenter field;
 * injectMembers resolves it from the stored provider, and the static injectPresenter lets callers
 * supply one directly.
 */
package com.eldezo.driverApp.login.passwordreset;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasswordResetSentFragment_MembersInjector implements MembersInjector<PasswordResetSentFragment> {
  private final Provider<PasswordResetSentContract.Presenter> presenterProvider;

  public PasswordResetSentFragment_MembersInjector(Provider<PasswordResetSentContract.Presenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordResetSentFragment> create(Provider<PasswordResetSentContract.Presenter> presenterProvider) {
    return new PasswordResetSentFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordResetSentFragment instance) {
    // Each call asks the provider again, so injecting the same fragment twice replaces its
    // presenter with the provider's latest result.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(PasswordResetSentFragment instance,
      PasswordResetSentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
