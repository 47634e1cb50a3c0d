/*
 * Fills the presenter and adapter fields of an ExtendBookingFragment from two providers.
 * injectMembers reads each provider once and assigns the presenter before the adapter. The static
 * inject methods let either field be set on its own. Both assign the fields directly, so the
 * fields must stay accessible from this package.
 */
package com.eldezo.driverApp.extend;

import com.eldezo.driverApp.extend.ui.SuggestionsAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExtendBookingFragment_MembersInjector implements MembersInjector<ExtendBookingFragment> {
  private final Provider<ExtendBookingContract.Presenter> presenterProvider;

  private final Provider<SuggestionsAdapter> adapterProvider;

  public ExtendBookingFragment_MembersInjector(
      Provider<ExtendBookingContract.Presenter> presenterProvider,
      Provider<SuggestionsAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ExtendBookingFragment> create(
      Provider<ExtendBookingContract.Presenter> presenterProvider,
      Provider<SuggestionsAdapter> adapterProvider) {
    return new ExtendBookingFragment_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(ExtendBookingFragment instance) {
    // Presenter first, then adapter. Each provider is read once for each fragment injected.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(ExtendBookingFragment instance,
      ExtendBookingContract.Presenter presenter) {
    // Direct field assignment, so making presenter private would stop this line from compiling.
    instance.presenter = presenter;
  }

  public static void injectAdapter(ExtendBookingFragment instance, SuggestionsAdapter adapter) {
    // Same direct assignment for the adapter. Calling this again replaces any adapter set earlier.
    instance.adapter = adapter;
  }
}
