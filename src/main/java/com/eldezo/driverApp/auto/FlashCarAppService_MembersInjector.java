/*
 * Dagger members injector that sets the car app service's autoSession field. create stores the
 * provider, and injectMembers calls get once per injection and hands the result to
 * injectAutoSession, which writes the field directly.
 */
package com.eldezo.driverApp.auto;

import com.eldezo.driverApp.auto.session.AutoSession;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

/**
 * Empty qualifier metadata: the injected session uses no qualifier.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class FlashCarAppService_MembersInjector implements MembersInjector<FlashCarAppService> {
  private final Provider<AutoSession> autoSessionProvider;

  // Private so that instances are only built through create.
  private FlashCarAppService_MembersInjector(Provider<AutoSession> autoSessionProvider) {
    this.autoSessionProvider = autoSessionProvider;
  }

  @Override
  public void injectMembers(FlashCarAppService instance) {
    injectAutoSession(instance, autoSessionProvider.get());
  }

  public static MembersInjector<FlashCarAppService> create(
      Provider<AutoSession> autoSessionProvider) {
    return new FlashCarAppService_MembersInjector(autoSessionProvider);
  }

  @InjectedFieldSignature("com.eldezo.driverApp.auto.FlashCarAppService.autoSession")
  public static void injectAutoSession(FlashCarAppService instance, AutoSession autoSession) {
    instance.autoSession = autoSession;
  }
}
