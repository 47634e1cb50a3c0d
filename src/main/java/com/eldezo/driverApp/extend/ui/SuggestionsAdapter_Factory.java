/*
 * Builds SuggestionsAdapter objects from two strings. get passes both providers to
 * provideInstance, which reads each provider once per call and constructs a new adapter. create
 * wraps the providers in a factory, and newSuggestionsAdapter skips providers entirely.
 */
package com.eldezo.driverApp.extend.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SuggestionsAdapter_Factory implements Factory<SuggestionsAdapter> {
  private final Provider<String> todayProvider;

  private final Provider<String> tomorrowProvider;

  public SuggestionsAdapter_Factory(Provider<String> todayProvider,
      Provider<String> tomorrowProvider) {
    this.todayProvider = todayProvider;
    this.tomorrowProvider = tomorrowProvider;
  }

  @Override
  public SuggestionsAdapter get() {
    return provideInstance(todayProvider, tomorrowProvider);
  }

  public static SuggestionsAdapter provideInstance(Provider<String> todayProvider,
      Provider<String> tomorrowProvider) {
    // Today must come before tomorrow to match the adapter constructor; because both are String, a
    // swap would still compile.
    return new SuggestionsAdapter(todayProvider.get(), tomorrowProvider.get());
  }

  public static SuggestionsAdapter_Factory create(Provider<String> todayProvider,
      Provider<String> tomorrowProvider) {
    return new SuggestionsAdapter_Factory(todayProvider, tomorrowProvider);
  }

  public static SuggestionsAdapter newSuggestionsAdapter(String today, String tomorrow) {
    return new SuggestionsAdapter(today, tomorrow);
  }
}
