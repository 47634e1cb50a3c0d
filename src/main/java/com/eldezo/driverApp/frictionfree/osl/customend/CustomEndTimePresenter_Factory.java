/*
 * Builds CustomEndTimePresenter instances for Dagger from a QuoteRepository provider. get resolves
 * the repository and hands it to newInstance, which calls the presenter's constructor. The factory
 * keeps no presenter of its own.
 */
package com.eldezo.driverApp.frictionfree.osl.customend;

import com.eldezo.driverApp.data.repository.QuoteRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CustomEndTimePresenter_Factory implements Factory<CustomEndTimePresenter> {
  private final Provider<QuoteRepository> quoteRepositoryProvider;

  private CustomEndTimePresenter_Factory(Provider<QuoteRepository> quoteRepositoryProvider) {
    this.quoteRepositoryProvider = quoteRepositoryProvider;
  }

  /**
   * A new presenter is made on every call. Any sharing comes from a scope applied outside this
   * class, not from this factory.
   */
  @Override
  public CustomEndTimePresenter get() {
    return newInstance(quoteRepositoryProvider.get());
  }

  public static CustomEndTimePresenter_Factory create(
      Provider<QuoteRepository> quoteRepositoryProvider) {
    return new CustomEndTimePresenter_Factory(quoteRepositoryProvider);
  }

  /**
   * Lets a caller build a presenter directly from a repository it already holds, without going
   * through a provider.
   */
  public static CustomEndTimePresenter newInstance(QuoteRepository quoteRepository) {
    return new CustomEndTimePresenter(quoteRepository);
  }
}
