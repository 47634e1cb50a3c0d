/*
 * Fills an AlarmReceiver's ticketNotificationManager and crashReporter fields from two Dagger
 * providers. create wraps the providers in an injector. injectMembers then pulls one value from
 * each provider and hands it to the matching static setter, which writes the field directly, so
 * both fields must be visible from this package.
 */
package com.eldezo.driverApp.core.core;

import com.eldezo.driverApp.core.util.CrashReporter;
import com.eldezo.driverApp.data.manager.TicketNotificationManager;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class AlarmReceiver_MembersInjector implements MembersInjector<AlarmReceiver> {
  private final Provider<TicketNotificationManager> ticketNotificationManagerProvider;

  private final Provider<CrashReporter> crashReporterProvider;

  private AlarmReceiver_MembersInjector(
      Provider<TicketNotificationManager> ticketNotificationManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    this.ticketNotificationManagerProvider = ticketNotificationManagerProvider;
    this.crashReporterProvider = crashReporterProvider;
  }

  @Override
  public void injectMembers(AlarmReceiver instance) {
    // The ticket manager is set before the crash reporter. Every injectMembers call fetches values
    // again, so whether repeated injections share instances depends on the providers' scope.
    injectTicketNotificationManager(instance, ticketNotificationManagerProvider.get());
    injectCrashReporter(instance, crashReporterProvider.get());
  }

  public static MembersInjector<AlarmReceiver> create(
      Provider<TicketNotificationManager> ticketNotificationManagerProvider,
      Provider<CrashReporter> crashReporterProvider) {
    return new AlarmReceiver_MembersInjector(ticketNotificationManagerProvider, crashReporterProvider);
  }

  // Static, so a field can be set without an injector instance. The annotation names the field the
  // setter targets.
  @InjectedFieldSignature("com.eldezo.driverApp.core.core.AlarmReceiver.crashReporter")
  public static void injectCrashReporter(AlarmReceiver instance, CrashReporter crashReporter) {
    instance.crashReporter = crashReporter;
  }

  // Plain field assignment with no null check, so a null from the provider is stored as is.
  @InjectedFieldSignature("com.eldezo.driverApp.core.core.AlarmReceiver.ticketNotificationManager")
  public static void injectTicketNotificationManager(AlarmReceiver instance,
      TicketNotificationManager ticketNotificationManager) {
    instance.ticketNotificationManager = ticketNotificationManager;
  }
}
