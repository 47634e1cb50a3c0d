/*
 * Creates PasswordResetSentPresenter objects, which need no dependencies, so one shared factory
 * instance serves every caller.
 */
package com.eldezo.driverApp.login.passwordreset;

import dagger.internal.Factory;

public final class PasswordResetSentPresenter_Factory implements Factory<PasswordResetSentPresenter> {
  /**
   * The factory holds no state, so create() can hand out this single instance; each get() still
   * builds a fresh presenter.
   */
  private static final PasswordResetSentPresenter_Factory INSTANCE = new PasswordResetSentPresenter_Factory();

  @Override
  public PasswordResetSentPresenter get() {
    return provideInstance();
  }

  public static PasswordResetSentPresenter provideInstance() {
    return new PasswordResetSentPresenter();
  }

  public static PasswordResetSentPresenter_Factory create() {
    return INSTANCE;
  }

  public static PasswordResetSentPresenter newPasswordResetSentPresenter() {
    return new PasswordResetSentPresenter();
  }
}
