/*
 * Makes ReceiptPresenter objects, which need no dependencies, so the factory holds no state.
 */
package com.eldezo.driverApp.spg.receipt;

import dagger.internal.Factory;

public final class ReceiptPresenter_Factory implements Factory<ReceiptPresenter> {
  /**
   * One shared factory suffices; create returns it, yet each get still builds a new presenter.
   */
  private static final ReceiptPresenter_Factory INSTANCE = new ReceiptPresenter_Factory();

  @Override
  public ReceiptPresenter get() {
    return provideInstance();
  }

  public static ReceiptPresenter provideInstance() {
    return new ReceiptPresenter();
  }

  public static ReceiptPresenter_Factory create() {
    return INSTANCE;
  }

  public static ReceiptPresenter newReceiptPresenter() {
    return new ReceiptPresenter();
  }
}
