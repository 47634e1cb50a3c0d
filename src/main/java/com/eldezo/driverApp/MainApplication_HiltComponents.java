/*
 * Declares the Dagger component tree that Hilt uses to inject the app. A root singleton component
 * sits at the top, with an activity-retained component beneath it, and activity, fragment, view,
 * view-with-fragment, ViewModel and service components below those. Each child is attached to its
 * parent through a small module that names it in @Module(subcomponents = ...) and binds its
 * Builder to the matching Hilt builder interface; the parent then lists that module among its own
 * modules. Classes become injectable when a component implements their *_GeneratedInjector
 * interface, and entry-point interfaces let Hilt's managers and non-injected code pull builders
 * and objects from the right level. A binding is visible in the component whose modules list
 * provides it and in all of that component's descendants, never in its ancestors.
 */
package com.eldezo.driverApp;

import com.eldezo.driverApp.auto.FlashCarAppService_GeneratedInjector;
import com.eldezo.driverApp.auto.di.AutoModule;
import com.eldezo.driverApp.auto.di.GoogleAPIModule;
import com.eldezo.driverApp.auto.di.ScreenEntryPoint;
import com.eldezo.driverApp.auto.login.SignInWithGoogleAutoActivity_GeneratedInjector;
import com.eldezo.driverApp.auto.webview.WebView_GeneratedInjector;
import com.eldezo.driverApp.baseapp.analytics.AnalyticsDialogEntryPoint;
import com.eldezo.driverApp.baseapp.core.base.BaseActivity_GeneratedInjector;
import com.eldezo.driverApp.baseapp.core.base.BaseDialogFragment_GeneratedInjector;
import com.eldezo.driverApp.baseapp.core.base.BaseFragment_GeneratedInjector;
import com.eldezo.driverApp.baseapp.core.base.ThemeActivity_GeneratedInjector;
import com.eldezo.driverApp.baseapp.core.mvvm.BaseViewModel_HiltModules;
import com.eldezo.driverApp.baseapp.core.ui.glide.GlideWrapperEntry;
import com.eldezo.driverApp.baseapp.di.module.AndroidModule;
import com.eldezo.driverApp.baseapp.di.module.AppDataManagerModule;
import com.eldezo.driverApp.baseapp.di.module.AppModule;
import com.eldezo.driverApp.baseapp.di.module.BaseAppDatabaseModule;
import com.eldezo.driverApp.baseapp.di.module.BaseAppRepositoryModule;
import com.eldezo.driverApp.baseapp.di.module.ClientSettingsModule;
import com.eldezo.driverApp.baseapp.di.module.CoroutineModule;
import com.eldezo.driverApp.baseapp.di.module.CrashReporterModule;
import com.eldezo.driverApp.baseapp.di.module.DataManagerModule;
import com.eldezo.driverApp.baseapp.di.module.DeepLinkRouterModule;
import com.eldezo.driverApp.baseapp.di.module.FeatureFlagsModule;
import com.eldezo.driverApp.baseapp.di.module.FeatureModule;
import com.eldezo.driverApp.baseapp.di.module.FlashSdkModule;
import com.eldezo.driverApp.baseapp.di.module.LocationModule;
import com.eldezo.driverApp.baseapp.di.module.NetworkModule;
import com.eldezo.driverApp.baseapp.di.module.ResourceModule;
import com.eldezo.driverApp.baseapp.initializers.di.AppInitializerComparatorModule;
import com.eldezo.driverApp.baseapp.initializers.di.AppInitializersModule;
import com.eldezo.driverApp.baseapp.notifications.TicketEndingBroadcastReceiver_GeneratedInjector;
import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerFragment_GeneratedInjector;
import com.eldezo.driverApp.baseapp.ui.scanner.BaseScannerViewModel_HiltModules;
import com.eldezo.driverApp.checkout.CheckoutActivity_GeneratedInjector;
import com.eldezo.driverApp.checkout.checkout.CheckoutFragment_GeneratedInjector;
import com.eldezo.driverApp.checkout.checkout.booking.BookingCheckoutViewModel_HiltModules;
import com.eldezo.driverApp.checkout.checkout.dtc.DTCCheckoutViewModel_HiltModules;
import com.eldezo.driverApp.checkout.checkout.extend.ExtendCheckoutViewModel_HiltModules;
import com.eldezo.driverApp.checkout.dtc.entry.DTCLandingFragment_GeneratedInjector;
import com.eldezo.driverApp.checkout.dtc.entry.DTCLandingViewModel_HiltModules;
import com.eldezo.driverApp.checkout.dtc.scanner.DTCScannerFragment_GeneratedInjector;
import com.eldezo.driverApp.checkout.dtc.scanner.DTCScannerViewModel_HiltModules;
import com.eldezo.driverApp.checkout.error.LoadingErrorFragment_GeneratedInjector;
import com.eldezo.driverApp.checkout.error.LoadingErrorViewModel_HiltModules;
import com.eldezo.driverApp.checkout.fees.FeeListDialogFragment_GeneratedInjector;
import com.eldezo.driverApp.checkout.loader.QuoteLoadingFragment_GeneratedInjector;
import com.eldezo.driverApp.checkout.loader.QuoteLoadingViewModel_HiltModules;
import com.eldezo.driverApp.checkout.stp.landing.STPLoadingFragment_GeneratedInjector;
import com.eldezo.driverApp.checkout.stp.landing.STPLoadingViewModel_HiltModules;
import com.eldezo.driverApp.core.BrazeBroadcastReceiver_GeneratedInjector;
import com.eldezo.driverApp.core.core.AlarmReceiver_GeneratedInjector;
import com.eldezo.driverApp.core.core.BootReceiverDeps;
import com.eldezo.driverApp.data.DataModule;
import com.eldezo.driverApp.data.local.database.di.CommonDatabaseDaoModule;
import com.eldezo.driverApp.data.local.database.di.DatabaseModule;
import com.eldezo.driverApp.data.local.database.di.RecentSearchDatabaseDaoModule;
import com.eldezo.driverApp.data.local.database.di.RoomDatabaseModule;
import com.eldezo.driverApp.data.local.database.di.UserDatabaseDaoModule;
import com.eldezo.driverApp.data.local.manager.di.ManagerModule;
import com.eldezo.driverApp.data.local.preferences.PreferencesModule;
import com.eldezo.driverApp.data.repository.di.RepositoryModule;
import com.eldezo.driverApp.deeplink.DeepLinkLoadingFragment_GeneratedInjector;
import com.eldezo.driverApp.deeplink.DeepLinkLoadingViewModel_HiltModules;
import com.eldezo.driverApp.flashmonthly.di.FlashMonthlyModule;
import com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessFragment_GeneratedInjector;
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyActivity_GeneratedInjector;
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyFragment_GeneratedInjector;
import com.eldezo.driverApp.flashmonthly.ui.confirmphone.ActivateSelteNexMonthlyViewModel_HiltModules;
import com.eldezo.driverApp.frictionfree.FrictionFreeActivity_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.ble.activesession.BleActiveSessionFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.di.FlashOnDemandModule;
import com.eldezo.driverApp.frictionfree.di.FrictionFreeAppModule;
import com.eldezo.driverApp.frictionfree.di.FrictionFreeModule;
import com.eldezo.driverApp.frictionfree.estimate.EstimateTotalActivity_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.estimate.EstimateTotalFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.estimate.EstimateTotalViewModel_HiltModules;
import com.eldezo.driverApp.frictionfree.failed.FailedPaymentFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.failed.FailedPaymentViewModel_HiltModules;
import com.eldezo.driverApp.frictionfree.loader.LoadingFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.loader.LoadingViewModel_HiltModules;
import com.eldezo.driverApp.frictionfree.osl.activesession.OslActiveSessionFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.OslActiveSessionFragmentV2_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.osl.activesessionV2.OslActiveSessionViewModel_HiltModules;
import com.eldezo.driverApp.frictionfree.osl.customend.CustomEndTimeActivity_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.osl.customend.CustomEndTimeFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.osl.startsession.OslStartSessionFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.osl.startsession.ui.MoreInfoFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionFragmentV2_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.osl.startsessionV2.OslStartSessionViewModel_HiltModules;
import com.eldezo.driverApp.frictionfree.qrvalidator.QrValidationScannerFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.qrvalidator.QrValidationViewModel_HiltModules;
import com.eldezo.driverApp.frictionfree.sod.active.SodActiveSessionFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.sod.active.SodActiveSessionViewModel_HiltModules;
import com.eldezo.driverApp.frictionfree.sod.startsession.SodStartSessionFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.sod.startsession.SodStartSessionViewModel_HiltModules;
import com.eldezo.driverApp.frictionfree.spg.SpgFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.spg.scanner.SpgScannerActivity_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.spg.scanner.SpgScannerFragment_GeneratedInjector;
import com.eldezo.driverApp.frictionfree.spg.scanner.SpgScannerViewModel_HiltModules;
import com.eldezo.driverApp.home.HomeFragment_GeneratedInjector;
import com.eldezo.driverApp.home.account.AccountViewModel_HiltModules;
import com.eldezo.driverApp.home.di.MainActivityModule;
import com.eldezo.driverApp.home.filters.FiltersDialogFragment_GeneratedInjector;
import com.eldezo.driverApp.home.filters.FiltersDialogViewModel_HiltModules;
import com.eldezo.driverApp.home.legal.LegalActivity_GeneratedInjector;
import com.eldezo.driverApp.home.legal.LegalViewModel_HiltModules;
import com.eldezo.driverApp.home.map.MapFragment_GeneratedInjector;
import com.eldezo.driverApp.home.map.MapViewModel_HiltModules;
import com.eldezo.driverApp.home.more.MoreFragment_GeneratedInjector;
import com.eldezo.driverApp.home.more.MoreViewModel_HiltModules;
import com.eldezo.driverApp.home.more.help.HelpActivity_GeneratedInjector;
import com.eldezo.driverApp.home.more.help.HelpFragment_GeneratedInjector;
import com.eldezo.driverApp.home.more.help.HelpViewModel_HiltModules;
import com.eldezo.driverApp.home.parking.MyParkingFragment_GeneratedInjector;
import com.eldezo.driverApp.home.parking.MyParkingViewModel_HiltModules;
import com.eldezo.driverApp.home.receipt.ReceiptActivity_GeneratedInjector;
import com.eldezo.driverApp.home.receipt.ReceiptFragment_GeneratedInjector;
import com.eldezo.driverApp.home.receipt.ReceiptViewModel_HiltModules;
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailFragment_GeneratedInjector;
import com.eldezo.driverApp.home.recommendations.recommendationdetail.RecommendationDetailViewModel_HiltModules;
import com.eldezo.driverApp.home.search.event.SearchEventViewModel_HiltModules;
import com.eldezo.driverApp.home.search.event.SearchEventsFragment_GeneratedInjector;
import com.eldezo.driverApp.home.search.location.SearchLocationFragment_GeneratedInjector;
import com.eldezo.driverApp.home.search.location.SearchLocationViewModel_HiltModules;
import com.eldezo.driverApp.home.search.time.SearchTimeFragment_GeneratedInjector;
import com.eldezo.driverApp.home.search.time.SearchTimeViewModel_HiltModules;
import com.eldezo.driverApp.home.transferpass.TransferPassActivity_GeneratedInjector;
import com.eldezo.driverApp.home.transferpass.TransferPassFragment_GeneratedInjector;
import com.eldezo.driverApp.home.transferpass.TransferPassViewModel_HiltModules;
import com.eldezo.driverApp.home.ui.LocationPermissionDialogFragment_GeneratedInjector;
import com.eldezo.driverApp.homev2.HomeFragmentV2_GeneratedInjector;
import com.eldezo.driverApp.homev2.HomeViewModel_HiltModules;
import com.eldezo.driverApp.login.LoginDeepLinkDispatcherActivity_GeneratedInjector;
import com.eldezo.driverApp.login.UniversalLoginActivity_GeneratedInjector;
import com.eldezo.driverApp.login.di.LoginModule;
import com.eldezo.driverApp.login.emailaddress.EmailAddressViewModel_HiltModules;
import com.eldezo.driverApp.login.landingPage.LandingViewModel_HiltModules;
import com.eldezo.driverApp.login.password.PasswordViewModel_HiltModules;
import com.eldezo.driverApp.login.universallogin.UniversalLoginViewModel_HiltModules;
import com.eldezo.driverApp.login.verifyemailaddress.VerifyEmailViewModel_HiltModules;
import com.eldezo.driverApp.main.BaseBottomNavigationFragment_GeneratedInjector;
import com.eldezo.driverApp.main.BottomNavigationActivity_GeneratedInjector;
import com.eldezo.driverApp.main.MainActivityViewModel_HiltModules;
import com.eldezo.driverApp.main.MainActivity_GeneratedInjector;
import com.eldezo.driverApp.onboarding.OnBoardingViewModel_HiltModules;
import com.eldezo.driverApp.onboarding.OnboardingActivity_GeneratedInjector;
import com.eldezo.driverApp.parkingpass.ParkingPassActivity_GeneratedInjector;
import com.eldezo.driverApp.parkingpass.ParkingPassFragment_GeneratedInjector;
import com.eldezo.driverApp.parkingpass.ParkingPassViewModel_HiltModules;
import com.eldezo.driverApp.paymentmethods.PaymentMethodsActivity_GeneratedInjector;
import com.eldezo.driverApp.paymentmethods.PaymentMethodsFragment_GeneratedInjector;
import com.eldezo.driverApp.paymentmethods.PaymentMethodsViewModel_HiltModules;
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardActivity_GeneratedInjector;
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardFragment_GeneratedInjector;
import com.eldezo.driverApp.paymentmethods.addedit.AddEditCreditCardViewModel_HiltModules;
import com.eldezo.driverApp.profile.ProfileActivity_GeneratedInjector;
import com.eldezo.driverApp.profile.ProfileFragment_GeneratedInjector;
import com.eldezo.driverApp.profile.ProfileViewModel_HiltModules;
import com.eldezo.driverApp.profile.accountoverview.AccountOverviewActivity_GeneratedInjector;
import com.eldezo.driverApp.profile.accountoverview.accountoverview.AccountOverviewViewModel_HiltModules;
import com.eldezo.driverApp.profile.accountoverview.commprefs.CommPrefsViewModel_HiltModules;
import com.eldezo.driverApp.profile.accountoverview.editemail.EditEmailViewModel_HiltModules;
import com.eldezo.driverApp.profile.accountoverview.editname.EditNameViewModel_HiltModules;
import com.eldezo.driverApp.profile.accountoverview.editpassword.EditPasswordViewModel_HiltModules;
import com.eldezo.driverApp.profile.accountoverview.requestresetpassword.RequestResetPasswordViewModel_HiltModules;
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordActivity_GeneratedInjector;
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordFragment_GeneratedInjector;
import com.eldezo.driverApp.profile.accountoverview.resetpassword.ResetPasswordViewModel_HiltModules;
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountActivity_GeneratedInjector;
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountFragment_GeneratedInjector;
import com.eldezo.driverApp.profile.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.eldezo.driverApp.promo.PromoCodeOrValidateFragment_GeneratedInjector;
import com.eldezo.driverApp.promo.PromoCodeOrValidationActivity_GeneratedInjector;
import com.eldezo.driverApp.promo.PromoCodeOrValidationViewModel_HiltModules;
import com.eldezo.driverApp.promo.validation.ValidationScannerFragment_GeneratedInjector;
import com.eldezo.driverApp.promo.validation.ValidationScannerViewModel_HiltModules;
import com.eldezo.driverApp.scancodeviewer.ScanCodeViewerActivity_GeneratedInjector;
import com.eldezo.driverApp.scancodeviewer.ScanCodeViewerFragment_GeneratedInjector;
import com.eldezo.driverApp.scancodeviewer.di.ScanCodeViewerModule;
import com.eldezo.driverApp.vehicles.VehiclesActivity_GeneratedInjector;
import com.eldezo.driverApp.vehicles.VehiclesFragment_GeneratedInjector;
import com.eldezo.driverApp.vehicles.VehiclesViewModel_HiltModules;
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleActivity_GeneratedInjector;
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleFragment_GeneratedInjector;
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleViewModel_HiltModules;
import com.eldezo.driverApp.venueevents.VenueEventActivity_GeneratedInjector;
import com.eldezo.driverApp.venueevents.VenueEventsViewModelImpl_HiltModules;
import com.eldezo.driverApp.venueevents.eventlist.EventListViewModel_HiltModules;
import com.eldezo.driverApp.venueevents.facilitylist.FacilityListViewModel_HiltModules;
import com.eldezo.driverApp.verifyphone.VerifyPhoneActivity_GeneratedInjector;
import com.eldezo.driverApp.verifyphone.phone.PhoneViewModel_HiltModules;
import com.eldezo.driverApp.verifyphone.verifyphonenumber.VerifyPhoneNumberViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import javax.inject.Singleton;

/**
 * Holder that only namespaces the components and builder modules as static nested types; the
 * private constructor keeps it from ever being instantiated.
 */
public final class MainApplication_HiltComponents {
  private MainApplication_HiltComponents() {
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          CoroutineModule.class,
          DataModule.class,
          DataManagerModule.class,
          NetworkModule.class,
          CrashReporterModule.class,
          FeatureFlagsModule.class,
          AppInitializerComparatorModule.class,
          AppInitializersModule.class,
          PreferencesModule.class,
          RepositoryModule.class,
          RoomDatabaseModule.class,
          UserDatabaseDaoModule.class,
          CommonDatabaseDaoModule.class,
          RecentSearchDatabaseDaoModule.class,
          BaseAppDatabaseModule.class,
          DatabaseModule.class,
          LoginModule.class,
          FlashSdkModule.class,
          ManagerModule.class,
          LocationModule.class,
          FrictionFreeAppModule.class,
          FlashMonthlyModule.class,
          FlashOnDemandModule.class,
          DeepLinkRouterModule.class,
          AutoModule.class,
          AppModule.class,
          AppDataManagerModule.class,
          BaseAppRepositoryModule.class,
          AndroidModule.class,
          ResourceModule.class,
          ClientSettingsModule.class,
          GoogleAPIModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements MainApplication_GeneratedInjector,
      ScreenEntryPoint,
      AnalyticsDialogEntryPoint,
      GlideWrapperEntry,
      TicketEndingBroadcastReceiver_GeneratedInjector,
      BrazeBroadcastReceiver_GeneratedInjector,
      AlarmReceiver_GeneratedInjector,
      BootReceiverDeps,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent(
      modules = {
          AccountOverviewViewModel_HiltModules.KeyModule.class,
          AccountViewModel_HiltModules.KeyModule.class,
          ActivateSelteNexMonthlyViewModel_HiltModules.KeyModule.class,
          AddEditCreditCardViewModel_HiltModules.KeyModule.class,
          AddEditVehicleViewModel_HiltModules.KeyModule.class,
          BaseScannerViewModel_HiltModules.KeyModule.class,
          BaseViewModel_HiltModules.KeyModule.class,
          BookingCheckoutViewModel_HiltModules.KeyModule.class,
          CommPrefsViewModel_HiltModules.KeyModule.class,
          DTCCheckoutViewModel_HiltModules.KeyModule.class,
          DTCLandingViewModel_HiltModules.KeyModule.class,
          DTCScannerViewModel_HiltModules.KeyModule.class,
          DeepLinkLoadingViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          EditEmailViewModel_HiltModules.KeyModule.class,
          EditNameViewModel_HiltModules.KeyModule.class,
          EditPasswordViewModel_HiltModules.KeyModule.class,
          EmailAddressViewModel_HiltModules.KeyModule.class,
          EstimateTotalViewModel_HiltModules.KeyModule.class,
          EventListViewModel_HiltModules.KeyModule.class,
          ExtendCheckoutViewModel_HiltModules.KeyModule.class,
          FacilityListViewModel_HiltModules.KeyModule.class,
          FailedPaymentViewModel_HiltModules.KeyModule.class,
          FiltersDialogViewModel_HiltModules.KeyModule.class,
          HelpViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          LandingViewModel_HiltModules.KeyModule.class,
          LegalViewModel_HiltModules.KeyModule.class,
          LoadingErrorViewModel_HiltModules.KeyModule.class,
          LoadingViewModel_HiltModules.KeyModule.class,
          MainActivityViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MoreViewModel_HiltModules.KeyModule.class,
          MyParkingViewModel_HiltModules.KeyModule.class,
          OnBoardingViewModel_HiltModules.KeyModule.class,
          OslActiveSessionViewModel_HiltModules.KeyModule.class,
          OslStartSessionViewModel_HiltModules.KeyModule.class,
          ParkingPassViewModel_HiltModules.KeyModule.class,
          PasswordViewModel_HiltModules.KeyModule.class,
          PaymentMethodsViewModel_HiltModules.KeyModule.class,
          PhoneViewModel_HiltModules.KeyModule.class,
          ProfileViewModel_HiltModules.KeyModule.class,
          PromoCodeOrValidationViewModel_HiltModules.KeyModule.class,
          QrValidationViewModel_HiltModules.KeyModule.class,
          QuoteLoadingViewModel_HiltModules.KeyModule.class,
          ReceiptViewModel_HiltModules.KeyModule.class,
          RecommendationDetailViewModel_HiltModules.KeyModule.class,
          RequestResetPasswordViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          STPLoadingViewModel_HiltModules.KeyModule.class,
          SearchEventViewModel_HiltModules.KeyModule.class,
          SearchLocationViewModel_HiltModules.KeyModule.class,
          SearchTimeViewModel_HiltModules.KeyModule.class,
          SodActiveSessionViewModel_HiltModules.KeyModule.class,
          SodStartSessionViewModel_HiltModules.KeyModule.class,
          SpgScannerViewModel_HiltModules.KeyModule.class,
          TransferPassViewModel_HiltModules.KeyModule.class,
          UniversalLoginViewModel_HiltModules.KeyModule.class,
          ValidationScannerViewModel_HiltModules.KeyModule.class,
          VehiclesViewModel_HiltModules.KeyModule.class,
          VenueEventsViewModelImpl_HiltModules.KeyModule.class,
          VerifyEmailViewModel_HiltModules.KeyModule.class,
          VerifyPhoneNumberViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt creates one ActivityRetainedC per activity through this builder, requesting it as
    // ActivityRetainedComponentBuilder. The binding in ActivityRetainedCBuilderModule is what
    // resolves that general type to this nested Builder.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  abstract static class ActivityRetainedCBuilderModule {
    @Binds
    abstract ActivityRetainedComponentBuilder bind(
        ActivityRetainedC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder as ViewWithFragmentComponentBuilder, through the
     * builder entry point that FragmentC implements.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Listed only in FragmentC's modules, which makes each ViewWithFragmentC a child of a fragment's
   * component rather than of the activity's.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  abstract static class ViewWithFragmentCBuilderModule {
    /**
     * Resolves the ViewWithFragmentComponentBuilder type to the builder Dagger creates for
     * ViewWithFragmentC.
     */
    @Binds
    abstract ViewWithFragmentComponentBuilder bind(
        ViewWithFragmentC.Builder builder);
  }

  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          FeatureModule.class,
          ScanCodeViewerModule.class
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements BaseDialogFragment_GeneratedInjector,
      BaseFragment_GeneratedInjector,
      BaseScannerFragment_GeneratedInjector,
      CheckoutFragment_GeneratedInjector,
      DTCLandingFragment_GeneratedInjector,
      DTCScannerFragment_GeneratedInjector,
      LoadingErrorFragment_GeneratedInjector,
      FeeListDialogFragment_GeneratedInjector,
      QuoteLoadingFragment_GeneratedInjector,
      STPLoadingFragment_GeneratedInjector,
      DeepLinkLoadingFragment_GeneratedInjector,
      FlashMonthlyGateAccessFragment_GeneratedInjector,
      ActivateSelteNexMonthlyFragment_GeneratedInjector,
      BleActiveSessionFragment_GeneratedInjector,
      BleStartSessionFragment_GeneratedInjector,
      EstimateTotalFragment_GeneratedInjector,
      FailedPaymentFragment_GeneratedInjector,
      LoadingFragment_GeneratedInjector,
      OslActiveSessionFragment_GeneratedInjector,
      OslActiveSessionFragmentV2_GeneratedInjector,
      CustomEndTimeFragment_GeneratedInjector,
      OslStartSessionFragment_GeneratedInjector,
      MoreInfoFragment_GeneratedInjector,
      OslStartSessionFragmentV2_GeneratedInjector,
      com.eldezo.driverApp.frictionfree.osl.startsessionV2.ui.MoreInfoFragment_GeneratedInjector,
      QrValidationScannerFragment_GeneratedInjector,
      SodActiveSessionFragment_GeneratedInjector,
      SodStartSessionFragment_GeneratedInjector,
      SpgFragment_GeneratedInjector,
      SpgScannerFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      FiltersDialogFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      MoreFragment_GeneratedInjector,
      HelpFragment_GeneratedInjector,
      MyParkingFragment_GeneratedInjector,
      ReceiptFragment_GeneratedInjector,
      RecommendationDetailFragment_GeneratedInjector,
      SearchEventsFragment_GeneratedInjector,
      SearchLocationFragment_GeneratedInjector,
      SearchTimeFragment_GeneratedInjector,
      TransferPassFragment_GeneratedInjector,
      LocationPermissionDialogFragment_GeneratedInjector,
      HomeFragmentV2_GeneratedInjector,
      BaseBottomNavigationFragment_GeneratedInjector,
      ParkingPassFragment_GeneratedInjector,
      PaymentMethodsFragment_GeneratedInjector,
      AddEditCreditCardFragment_GeneratedInjector,
      ProfileFragment_GeneratedInjector,
      ResetPasswordFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      PromoCodeOrValidateFragment_GeneratedInjector,
      ValidationScannerFragment_GeneratedInjector,
      ScanCodeViewerFragment_GeneratedInjector,
      VehiclesFragment_GeneratedInjector,
      AddEditVehicleFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // Extends FragmentComponentBuilder so that FragmentComponentManager can start a FragmentC
    // without knowing this concrete type. It reads the builder through the entry point on
    // ActivityC, and the fragment instance is bound on it before build().
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Listed in ActivityC's modules, so each FragmentC is a child of its activity's component and
   * sees ActivityC bindings, including those from MainActivityModule and FrictionFreeModule.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  abstract static class FragmentCBuilderModule {
    /**
     * Maps the FragmentComponentBuilder type that Hilt's fragment manager asks for onto
     * FragmentC's own builder.
     */
    @Binds
    abstract FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Requested as ViewComponentBuilder by ViewComponentManager, which reaches it through
     * ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Installed in ActivityC's modules, which makes the activity's component the parent of every
   * ViewC.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  abstract static class ViewCBuilderModule {
    /**
     * Resolves ViewComponentBuilder to the builder Dagger creates for ViewC.
     */
    @Binds
    abstract ViewComponentBuilder bind(ViewC.Builder builder);
  }

  @Subcomponent(
      modules = {
          FrictionFreeModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          MainActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements SignInWithGoogleAutoActivity_GeneratedInjector,
      WebView_GeneratedInjector,
      BaseActivity_GeneratedInjector,
      ThemeActivity_GeneratedInjector,
      CheckoutActivity_GeneratedInjector,
      ActivateSelteNexMonthlyActivity_GeneratedInjector,
      FrictionFreeActivity_GeneratedInjector,
      EstimateTotalActivity_GeneratedInjector,
      CustomEndTimeActivity_GeneratedInjector,
      SpgScannerActivity_GeneratedInjector,
      LegalActivity_GeneratedInjector,
      HelpActivity_GeneratedInjector,
      ReceiptActivity_GeneratedInjector,
      TransferPassActivity_GeneratedInjector,
      LoginDeepLinkDispatcherActivity_GeneratedInjector,
      UniversalLoginActivity_GeneratedInjector,
      BottomNavigationActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      OnboardingActivity_GeneratedInjector,
      ParkingPassActivity_GeneratedInjector,
      PaymentMethodsActivity_GeneratedInjector,
      AddEditCreditCardActivity_GeneratedInjector,
      ProfileActivity_GeneratedInjector,
      AccountOverviewActivity_GeneratedInjector,
      ResetPasswordActivity_GeneratedInjector,
      DeleteAccountActivity_GeneratedInjector,
      PromoCodeOrValidationActivity_GeneratedInjector,
      ScanCodeViewerActivity_GeneratedInjector,
      VehiclesActivity_GeneratedInjector,
      AddEditVehicleActivity_GeneratedInjector,
      VenueEventActivity_GeneratedInjector,
      VerifyPhoneActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // Requested as ActivityComponentBuilder. ActivityComponentManager reads it through the entry
    // point on ActivityRetainedC, so each ActivityC is parented by the retained component of the
    // same activity.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listed in ActivityRetainedC's modules, not SingletonC's, and that placement is what gives
   * activity components access to retained-scope bindings. It sits in the middle of the KeyModule
   * entries, but Dagger ignores module order, so its position has no effect.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  abstract static class ActivityCBuilderModule {
    /**
     * Resolves ActivityComponentBuilder to the builder Dagger creates for ActivityC.
     */
    @Binds
    abstract ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  @Subcomponent(
      modules = {
          AccountOverviewViewModel_HiltModules.BindsModule.class,
          AccountViewModel_HiltModules.BindsModule.class,
          ActivateSelteNexMonthlyViewModel_HiltModules.BindsModule.class,
          AddEditCreditCardViewModel_HiltModules.BindsModule.class,
          AddEditVehicleViewModel_HiltModules.BindsModule.class,
          BaseScannerViewModel_HiltModules.BindsModule.class,
          BaseViewModel_HiltModules.BindsModule.class,
          BookingCheckoutViewModel_HiltModules.BindsModule.class,
          CommPrefsViewModel_HiltModules.BindsModule.class,
          DTCCheckoutViewModel_HiltModules.BindsModule.class,
          DTCLandingViewModel_HiltModules.BindsModule.class,
          DTCScannerViewModel_HiltModules.BindsModule.class,
          DeepLinkLoadingViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          EditEmailViewModel_HiltModules.BindsModule.class,
          EditNameViewModel_HiltModules.BindsModule.class,
          EditPasswordViewModel_HiltModules.BindsModule.class,
          EmailAddressViewModel_HiltModules.BindsModule.class,
          EstimateTotalViewModel_HiltModules.BindsModule.class,
          EventListViewModel_HiltModules.BindsModule.class,
          ExtendCheckoutViewModel_HiltModules.BindsModule.class,
          FacilityListViewModel_HiltModules.BindsModule.class,
          FailedPaymentViewModel_HiltModules.BindsModule.class,
          FiltersDialogViewModel_HiltModules.BindsModule.class,
          HelpViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          LandingViewModel_HiltModules.BindsModule.class,
          LegalViewModel_HiltModules.BindsModule.class,
          LoadingErrorViewModel_HiltModules.BindsModule.class,
          LoadingViewModel_HiltModules.BindsModule.class,
          MainActivityViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MoreViewModel_HiltModules.BindsModule.class,
          MyParkingViewModel_HiltModules.BindsModule.class,
          OnBoardingViewModel_HiltModules.BindsModule.class,
          OslActiveSessionViewModel_HiltModules.BindsModule.class,
          OslStartSessionViewModel_HiltModules.BindsModule.class,
          ParkingPassViewModel_HiltModules.BindsModule.class,
          PasswordViewModel_HiltModules.BindsModule.class,
          PaymentMethodsViewModel_HiltModules.BindsModule.class,
          PhoneViewModel_HiltModules.BindsModule.class,
          ProfileViewModel_HiltModules.BindsModule.class,
          PromoCodeOrValidationViewModel_HiltModules.BindsModule.class,
          QrValidationViewModel_HiltModules.BindsModule.class,
          QuoteLoadingViewModel_HiltModules.BindsModule.class,
          ReceiptViewModel_HiltModules.BindsModule.class,
          RecommendationDetailViewModel_HiltModules.BindsModule.class,
          RequestResetPasswordViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          STPLoadingViewModel_HiltModules.BindsModule.class,
          SearchEventViewModel_HiltModules.BindsModule.class,
          SearchLocationViewModel_HiltModules.BindsModule.class,
          SearchTimeViewModel_HiltModules.BindsModule.class,
          SodActiveSessionViewModel_HiltModules.BindsModule.class,
          SodStartSessionViewModel_HiltModules.BindsModule.class,
          SpgScannerViewModel_HiltModules.BindsModule.class,
          TransferPassViewModel_HiltModules.BindsModule.class,
          UniversalLoginViewModel_HiltModules.BindsModule.class,
          ValidationScannerViewModel_HiltModules.BindsModule.class,
          VehiclesViewModel_HiltModules.BindsModule.class,
          VenueEventsViewModelImpl_HiltModules.BindsModule.class,
          VerifyEmailViewModel_HiltModules.BindsModule.class,
          VerifyPhoneNumberViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // Requested as ViewModelComponentBuilder by the Hilt ViewModel factory, which passes in the
    // ViewModel's SavedStateHandle before build(), so each ViewModel graph sees its own handle.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Installed in ActivityRetainedC next to ActivityCBuilderModule, which makes ViewModelC a
   * sibling of ActivityC rather than its child, and is why ViewModels can outlive the activity
   * instance that first requested them.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  abstract static class ViewModelCBuilderModule {
    /**
     * Resolves ViewModelComponentBuilder to the builder Dagger creates for ViewModelC.
     */
    @Binds
    abstract ViewModelComponentBuilder bind(
        ViewModelC.Builder builder);
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements FlashCarAppService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * ServiceComponentManager gets this builder from SingletonC through
     * ServiceComponentBuilderEntryPoint, with the type resolved by ServiceCBuilderModule, and
     * binds the service instance before build().
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Listed last in SingletonC's modules and the only link from the root to ServiceC. Without it,
   * ServiceComponentBuilder has no binding, and Dagger rejects the entry point that asks for it.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  abstract static class ServiceCBuilderModule {
    /**
     * Resolves ServiceComponentBuilder to the builder Dagger creates for ServiceC.
     */
    @Binds
    abstract ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
