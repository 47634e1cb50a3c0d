/*
 * Builds the home screen's activity and fragments by creating their presenters, use cases and list
 * adapters and setting them on each target. A Builder collects an AppComponent plus two modules,
 * supplies default modules when none are given, and hands itself to the private constructor, which
 * copies the three values into fields. Each public inject call forwards to a private injectX
 * method, which asks a getXPresenter method to construct the concrete presenter from AppComponent
 * accessors and then passes it through a MainActivityModule provide method that returns it as the
 * screen's contract type. The class stores only those three fields, so every injection constructs
 * new presenters, use cases and adapters.
 */
package com.eldezo.driverApp.home.di;

import com.eldezo.driverApp.di.AppComponent;
import com.eldezo.driverApp.home.MainActivity;
import com.eldezo.driverApp.home.MainActivityContract;
import com.eldezo.driverApp.home.MainActivityPresenter;
import com.eldezo.driverApp.home.MainActivity_MembersInjector;
import com.eldezo.driverApp.home.account.AccountContract;
import com.eldezo.driverApp.home.account.AccountFragment;
import com.eldezo.driverApp.home.account.AccountFragment_MembersInjector;
import com.eldezo.driverApp.home.account.AccountPresenter;
import com.eldezo.driverApp.home.deeplink.DeepLinkLoadingContract;
import com.eldezo.driverApp.home.deeplink.DeepLinkLoadingFragment;
import com.eldezo.driverApp.home.deeplink.DeepLinkLoadingFragment_MembersInjector;
import com.eldezo.driverApp.home.deeplink.DeepLinkLoadingPresenter;
import com.eldezo.driverApp.home.home.HomeContract;
import com.eldezo.driverApp.home.home.HomeFragment;
import com.eldezo.driverApp.home.home.HomeFragment_MembersInjector;
import com.eldezo.driverApp.home.home.HomePresenter;
import com.eldezo.driverApp.home.home.filters.FiltersDialogContract;
import com.eldezo.driverApp.home.home.filters.FiltersDialogFragment;
import com.eldezo.driverApp.home.home.filters.FiltersDialogFragment_MembersInjector;
import com.eldezo.driverApp.home.home.filters.FiltersDialogPresenter;
import com.eldezo.driverApp.home.home.map.MapContract;
import com.eldezo.driverApp.home.home.map.MapFragment;
import com.eldezo.driverApp.home.home.map.MapFragment_MembersInjector;
import com.eldezo.driverApp.home.home.map.MapPresenter;
import com.eldezo.driverApp.home.home.search.event.EventsAdapter;
import com.eldezo.driverApp.home.home.search.event.SearchEventsContract;
import com.eldezo.driverApp.home.home.search.event.SearchEventsFragment;
import com.eldezo.driverApp.home.home.search.event.SearchEventsFragment_MembersInjector;
import com.eldezo.driverApp.home.home.search.event.SearchEventsPresenter;
import com.eldezo.driverApp.home.home.search.location.AutoCompleteAdapter;
import com.eldezo.driverApp.home.home.search.location.RecentSearchAdapter;
import com.eldezo.driverApp.home.home.search.location.SearchLocationContract;
import com.eldezo.driverApp.home.home.search.location.SearchLocationFragment;
import com.eldezo.driverApp.home.home.search.location.SearchLocationFragment_MembersInjector;
import com.eldezo.driverApp.home.home.search.location.SearchLocationPresenter;
import com.eldezo.driverApp.home.home.search.time.SearchTimeContract;
import com.eldezo.driverApp.home.home.search.time.SearchTimeFragment;
import com.eldezo.driverApp.home.home.search.time.SearchTimeFragment_MembersInjector;
import com.eldezo.driverApp.home.home.search.time.SearchTimePresenter;
import com.eldezo.driverApp.home.home.ui.CuratedOptionsAdapter;
import com.eldezo.driverApp.home.home.ui.RecommendedLocationsAdapter;
import com.eldezo.driverApp.home.more.MoreContract;
import com.eldezo.driverApp.home.more.MoreFragment;
import com.eldezo.driverApp.home.more.MoreFragment_MembersInjector;
import com.eldezo.driverApp.home.more.MorePresenter;
import com.eldezo.driverApp.home.more.help.HelpContract;
import com.eldezo.driverApp.home.more.help.HelpFragment;
import com.eldezo.driverApp.home.more.help.HelpFragment_MembersInjector;
import com.eldezo.driverApp.home.more.help.HelpPresenter;
import com.eldezo.driverApp.home.more.refer.ReferAndEarnContract;
import com.eldezo.driverApp.home.more.refer.ReferAndEarnFragment;
import com.eldezo.driverApp.home.more.refer.ReferAndEarnFragment_MembersInjector;
import com.eldezo.driverApp.home.more.refer.ReferAndEarnPresenter;
import com.eldezo.driverApp.home.parking.MyParkingContract;
import com.eldezo.driverApp.home.parking.MyParkingFragment;
import com.eldezo.driverApp.home.parking.MyParkingFragment_MembersInjector;
import com.eldezo.driverApp.home.parking.MyParkingPresenter;
import com.eldezo.driverApp.home.parking.ui.ParkingAdapter;
import com.eldezo.driverApp.home.usecase.BookingDeepLinkUseCase;
import com.eldezo.driverApp.home.usecase.EventDeepLinkUseCase;
import com.eldezo.driverApp.home.usecase.ParkingListItemsUseCase;
import com.eldezo.driverApp.home.usecase.QuickAccessPassUseCase;
import com.eldezo.driverApp.home.usecase.SpgDeepLinkUseCase;
import com.eldezo.driverApp.home.usecase.impl.BookingDeepLinkUseCaseImpl;
import com.eldezo.driverApp.home.usecase.impl.EventDeepLinkUseCaseImpl;
import com.eldezo.driverApp.home.usecase.impl.ParkingListItemsUseCaseImpl;
import com.eldezo.driverApp.home.usecase.impl.QuickAccessPassUseCaseImpl;
import com.eldezo.driverApp.home.usecase.impl.SpgDeepLinkUseCaseImpl;

import dagger.internal.Preconditions;

/**
 * Instances come only from builder() because the constructor is private, and the three fields are
 * assigned once in initialize and never changed afterwards.
 */
public final class DaggerMainFeatureComponent implements MainFeatureComponent {
  /**
   * Supplies every app-wide dependency below; each accessor result is wrapped in
   * Preconditions.checkNotNull, so a null from this component throws NullPointerException at
   * injection time, not later inside a presenter.
   */
  private AppComponent appComponent;

  /**
   * Receives each concrete presenter and returns it as its contract interface; it is never null
   * once build() has run.
   */
  private MainActivityModule mainActivityModule;

  /**
   * Plays the same role as mainActivityModule, but for use cases: each concrete use case is passed
   * to one of its provide methods and comes back as the use-case interface.
   */
  private UseCaseModule useCaseModule;

  /**
   * Only Builder.build() calls this, after it has filled in default modules and rejected a missing
   * AppComponent.
   */
  private DaggerMainFeatureComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Callers must set at least appComponent on the returned Builder before calling build().
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Draws fourteen dependencies from AppComponent, each null-checked separately; the argument
   * order must match the MainActivityPresenter constructor exactly, because several parameters may
   * share a type and a swap would compile.
   */
  private MainActivityPresenter getMainActivityPresenter() {
    return new MainActivityPresenter(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.versionCheckRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.abTestRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.brazeManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.generalPreferenceManger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.deepLinkUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.migrateGuestBookingsUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.appsFlyerManger(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userDataUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.campaignRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Pattern shared by getPresenter2 through getPresenter13: build the concrete presenter first,
   * then let the module's provide method return it as the contract type that the injected field
   * expects.
   */
  private MainActivityContract.Presenter getPresenter() {
    return MainActivityModule_ProvideMainActivityPresenterFactory.proxyProvideMainActivityPresenter(mainActivityModule, getMainActivityPresenter());
  }

  /**
   * Receives the same three dependencies as ParkingListItemsUseCaseImpl but is a separate object,
   * built anew on every call.
   */
  private QuickAccessPassUseCaseImpl getQuickAccessPassUseCaseImpl() {
    return new QuickAccessPassUseCaseImpl(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the concrete use case through useCaseModule so that HomePresenter receives the
   * QuickAccessPassUseCase interface.
   */
  private QuickAccessPassUseCase getQuickAccessPassUseCase() {
    return UseCaseModule_ProvideQuickAccessPassUseCaseFactory.proxyProvideQuickAccessPassUseCase(useCaseModule, getQuickAccessPassUseCaseImpl());
  }

  /**
   * Eight of the nine arguments come from AppComponent; the quick-access-pass use case is built
   * here, so each HomePresenter gets its own instance of it.
   */
  private HomePresenter getHomePresenter() {
    return new HomePresenter(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.recommendedLocationsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.quoteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userLocationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"), getQuickAccessPassUseCase(), Preconditions.checkNotNull(appComponent.toggleManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds HomeFragment's presenter field; it is called once per injectHomeFragment call.
   */
  private HomeContract.Presenter getPresenter2() {
    return MainActivityModule_ProvideHomePresenterFactory.proxyProvideHomePresenter(mainActivityModule, getHomePresenter());
  }

  /**
   * Built from the same authentication, tickets and bookings sources as the quick-access-pass use
   * case; any state shared between the two can come only from those AppComponent objects.
   */
  private ParkingListItemsUseCaseImpl getParkingListItemsUseCaseImpl() {
    return new ParkingListItemsUseCaseImpl(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Exposes the parking-list use case through useCaseModule as its interface type for
   * MyParkingPresenter.
   */
  private ParkingListItemsUseCase getParkingListItemsUseCase() {
    return UseCaseModule_ProvideParkingListItemsUseCaseFactory.proxyProvideParkingListItemsUseCase(useCaseModule, getParkingListItemsUseCaseImpl());
  }

  /**
   * Takes the parking-list use case built just above, in fifth position, with the rest drawn from
   * AppComponent.
   */
  private MyParkingPresenter getMyParkingPresenter() {
    return new MyParkingPresenter(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"), getParkingListItemsUseCase(), Preconditions.checkNotNull(appComponent.toggleManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MyParkingFragment's presenter field.
   */
  private MyParkingContract.Presenter getPresenter3() {
    return MainActivityModule_ProvideMyParkingPresenterFactory.proxyProvideMyParkingPresenter(mainActivityModule, getMyParkingPresenter());
  }

  /**
   * Draws authentication, toggle and logout dependencies from AppComponent, in that constructor
   * order.
   */
  private AccountPresenter getAccountPresenter() {
    return new AccountPresenter(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.toggleManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.logoutUseCase(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds AccountFragment's presenter field.
   */
  private AccountContract.Presenter getPresenter4() {
    return MainActivityModule_ProvideAccountPresenterFactory.proxyProvideAccountPresenter(mainActivityModule, getAccountPresenter());
  }

  /**
   * The login use case is the first argument here, unlike most presenters in this class, which
   * start with the authentication manager.
   */
  private MorePresenter getMorePresenter() {
    return new MorePresenter(Preconditions.checkNotNull(appComponent.loginUseCase(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.toggleManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MoreFragment's presenter field.
   */
  private MoreContract.Presenter getPresenter5() {
    return MainActivityModule_ProvideMorePresenterFactory.proxyProvideMorePresenter(mainActivityModule, getMorePresenter());
  }

  /**
   * Needs only the authentication manager.
   */
  private HelpPresenter getHelpPresenter() {
    return new HelpPresenter(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds HelpFragment's presenter field.
   */
  private HelpContract.Presenter getPresenter6() {
    return MainActivityModule_ProvideHelpPresenterFactory.proxyProvideHelpPresenter(mainActivityModule, getHelpPresenter());
  }

  /**
   * Combines autocomplete results with the user's location source; both come from AppComponent.
   */
  private SearchLocationPresenter getSearchLocationPresenter() {
    return new SearchLocationPresenter(Preconditions.checkNotNull(appComponent.autoCompleteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userLocationManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SearchLocationFragment's presenter field.
   */
  private SearchLocationContract.Presenter getPresenter7() {
    return MainActivityModule_ProvideSearchLocationPresenterFactory.proxyProvideSearchLocationPresenter(mainActivityModule, getSearchLocationPresenter());
  }

  /**
   * Depends only on the venue repository.
   */
  private SearchEventsPresenter getSearchEventsPresenter() {
    return new SearchEventsPresenter(Preconditions.checkNotNull(appComponent.venueRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SearchEventsFragment's presenter field.
   */
  private SearchEventsContract.Presenter getPresenter8() {
    return MainActivityModule_ProvideSearchEventsPresenterFactory.proxyProvideSearchEventsPresenter(mainActivityModule, getSearchEventsPresenter());
  }

  /**
   * Depends only on the user location manager.
   */
  private SearchTimePresenter getSearchTimePresenter() {
    return new SearchTimePresenter(Preconditions.checkNotNull(appComponent.userLocationManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds SearchTimeFragment's presenter field.
   */
  private SearchTimeContract.Presenter getPresenter9() {
    return MainActivityModule_ProvideSearchTimePresenterFactory.proxyProvideSearchTimePresenter(mainActivityModule, getSearchTimePresenter());
  }

  /**
   * Both this presenter and FiltersDialogPresenter read appComponent.filter(), so any filter state
   * shared between the map and the filters dialog depends entirely on what that accessor returns.
   */
  private MapPresenter getMapPresenter() {
    return new MapPresenter(Preconditions.checkNotNull(appComponent.userLocationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.quoteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.geocodeRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.directionsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds MapFragment's presenter field.
   */
  private MapContract.Presenter getPresenter10() {
    return MainActivityModule_ProvideMapPresenterFactory.proxyProvideMapPresenter(mainActivityModule, getMapPresenter());
  }

  /**
   * Takes only the filter object, the same accessor the map presenter uses.
   */
  private FiltersDialogPresenter getFiltersDialogPresenter() {
    return new FiltersDialogPresenter(Preconditions.checkNotNull(appComponent.filter(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds FiltersDialogFragment's presenter field.
   */
  private FiltersDialogContract.Presenter getPresenter11() {
    return MainActivityModule_ProvideFiltersDialogPresenterFactory.proxyProvideFiltersDialogPresenter(mainActivityModule, getFiltersDialogPresenter());
  }

  /**
   * Draws authentication, user and referral-manager dependencies from AppComponent.
   */
  private ReferAndEarnPresenter getReferAndEarnPresenter() {
    return new ReferAndEarnPresenter(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.saasquatchManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds ReferAndEarnFragment's presenter field.
   */
  private ReferAndEarnContract.Presenter getPresenter12() {
    return MainActivityModule_ProvideReferAndEarnPresenterFactory.proxyProvideReferAndEarnPresenter(mainActivityModule, getReferAndEarnPresenter());
  }

  /**
   * Needs only the tickets repository; it is one of three use cases built for the deep-link
   * loading presenter.
   */
  private SpgDeepLinkUseCaseImpl getSpgDeepLinkUseCaseImpl() {
    return new SpgDeepLinkUseCaseImpl(Preconditions.checkNotNull(appComponent.ticketsRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the concrete use case through useCaseModule so DeepLinkLoadingPresenter receives the
   * interface.
   */
  private SpgDeepLinkUseCase getSpgDeepLinkUseCase() {
    return UseCaseModule_ProvideSpgDeepLinkUseCaseFactory.proxyProvideSpgDeepLinkUseCase(useCaseModule, getSpgDeepLinkUseCaseImpl());
  }

  /**
   * Note the argument order, bookings repository before authentication manager, the reverse of
   * most other constructors here.
   */
  private BookingDeepLinkUseCaseImpl getBookingDeepLinkUseCaseImpl() {
    return new BookingDeepLinkUseCaseImpl(Preconditions.checkNotNull(appComponent.bookingsRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the concrete use case through useCaseModule as the BookingDeepLinkUseCase interface.
   */
  private BookingDeepLinkUseCase getBookingDeepLinkUseCase() {
    return UseCaseModule_ProvideBookingDeepLinkUseCaseFactory.proxyProvideBookingDeepLinkUseCase(useCaseModule, getBookingDeepLinkUseCaseImpl());
  }

  /**
   * Needs only the venue repository, which DeepLinkLoadingPresenter also receives directly as a
   * separate argument.
   */
  private EventDeepLinkUseCaseImpl getEventDeepLinkUseCaseImpl() {
    return new EventDeepLinkUseCaseImpl(Preconditions.checkNotNull(appComponent.venueRepository(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps the concrete use case through useCaseModule as the EventDeepLinkUseCase interface.
   */
  private EventDeepLinkUseCase getEventDeepLinkUseCase() {
    return UseCaseModule_ProvideEventDeepLinkUseCaseFactory.proxyProvideEventDeepLinkUseCase(useCaseModule, getEventDeepLinkUseCaseImpl());
  }

  /**
   * Has seven arguments: three locally built use cases (in positions two, three and five) mixed
   * with four AppComponent dependencies, so inserting a parameter means checking every position
   * against the constructor.
   */
  private DeepLinkLoadingPresenter getDeepLinkLoadingPresenter() {
    return new DeepLinkLoadingPresenter(Preconditions.checkNotNull(appComponent.authenticationManager(), "Cannot return null from a non-@Nullable component method"), getSpgDeepLinkUseCase(), getBookingDeepLinkUseCase(), Preconditions.checkNotNull(appComponent.venueRepository(), "Cannot return null from a non-@Nullable component method"), getEventDeepLinkUseCase(), Preconditions.checkNotNull(appComponent.quoteRepository(), "Cannot return null from a non-@Nullable component method"), Preconditions.checkNotNull(appComponent.userLocationManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Feeds DeepLinkLoadingFragment's presenter field.
   */
  private DeepLinkLoadingContract.Presenter getPresenter13() {
    return MainActivityModule_ProvideDeepLinkLoadingPresenterFactory.proxyProvideDeepLinkLoadingPresenter(mainActivityModule, getDeepLinkLoadingPresenter());
  }

  /**
   * Copies the Builder's values without checks, relying on build() to have replaced null modules
   * and rejected a null AppComponent.
   */
  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;
    this.mainActivityModule = builder.mainActivityModule;
    this.useCaseModule = builder.useCaseModule;
  }

  /**
   * Each public inject overload forwards to its private helper and discards the returned instance;
   * the helper sets the fields on the object passed in.
   */
  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  /**
   * Overload resolution uses the static type, so callers must pass a HomeFragment-typed reference
   * to reach this method.
   */
  @Override
  public void inject(HomeFragment fragment) {
    injectHomeFragment(fragment);
  }

  /**
   * Injects MyParkingFragment with a new presenter and parking adapter.
   */
  @Override
  public void inject(MyParkingFragment fragment) {
    injectMyParkingFragment(fragment);
  }

  /**
   * Injects only the account presenter.
   */
  @Override
  public void inject(AccountFragment fragment) {
    injectAccountFragment(fragment);
  }

  /**
   * Injects only the more-screen presenter.
   */
  @Override
  public void inject(MoreFragment fragment) {
    injectMoreFragment(fragment);
  }

  /**
   * Injects only the help presenter.
   */
  @Override
  public void inject(HelpFragment fragment) {
    injectHelpFragment(fragment);
  }

  /**
   * Injects the location search presenter and two new adapters.
   */
  @Override
  public void inject(SearchLocationFragment fragment) {
    injectSearchLocationFragment(fragment);
  }

  /**
   * Injects the events presenter and a new events adapter.
   */
  @Override
  public void inject(SearchEventsFragment fragment) {
    injectSearchEventsFragment(fragment);
  }

  /**
   * Injects only the time search presenter.
   */
  @Override
  public void inject(SearchTimeFragment fragment) {
    injectSearchTimeFragment(fragment);
  }

  /**
   * Injects the map presenter and the configuration manager.
   */
  @Override
  public void inject(MapFragment fragment) {
    injectMapFragment(fragment);
  }

  /**
   * Injects only the filters dialog presenter.
   */
  @Override
  public void inject(FiltersDialogFragment fragment) {
    injectFiltersDialogFragment(fragment);
  }

  /**
   * Injects only the refer-and-earn presenter.
   */
  @Override
  public void inject(ReferAndEarnFragment fragment) {
    injectReferAndEarnFragment(fragment);
  }

  /**
   * Injects only the deep-link loading presenter.
   */
  @Override
  public void inject(DeepLinkLoadingFragment fragment) {
    injectDeepLinkLoadingFragment(fragment);
  }

  /**
   * Sets the three AppComponent-backed fields first and the presenter last; building the presenter
   * pulls fourteen more dependencies, so a null from any of them throws here after the earlier
   * fields are already set.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectUserRepository(instance, Preconditions.checkNotNull(appComponent.userRepository(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectUserLocationManager(instance, Preconditions.checkNotNull(appComponent.userLocationManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectAnalyticsManager(instance, Preconditions.checkNotNull(appComponent.analyticsManager(), "Cannot return null from a non-@Nullable component method"));
    MainActivity_MembersInjector.injectPresenter(instance, getPresenter());
    return instance;
  }

  /**
   * Both adapters are created with no-argument constructors on every call, so re-injecting the
   * same fragment replaces them with new, empty instances.
   */
  private HomeFragment injectHomeFragment(HomeFragment instance) {
    HomeFragment_MembersInjector.injectPresenter(instance, getPresenter2());
    HomeFragment_MembersInjector.injectRecommendedLocationsAdapter(instance, new RecommendedLocationsAdapter());
    HomeFragment_MembersInjector.injectCuratedOptionsAdapter(instance, new CuratedOptionsAdapter());
    return instance;
  }

  /**
   * The ParkingAdapter is new on each call, like the presenter, so nothing carries over between
   * injections.
   */
  private MyParkingFragment injectMyParkingFragment(MyParkingFragment instance) {
    MyParkingFragment_MembersInjector.injectPresenter(instance, getPresenter3());
    MyParkingFragment_MembersInjector.injectAdapter(instance, new ParkingAdapter());
    return instance;
  }

  /**
   * Only the presenter is set; the account screen takes nothing else from this component.
   */
  private AccountFragment injectAccountFragment(AccountFragment instance) {
    AccountFragment_MembersInjector.injectPresenter(instance, getPresenter4());
    return instance;
  }

  /**
   * Only the presenter is set for the more screen.
   */
  private MoreFragment injectMoreFragment(MoreFragment instance) {
    MoreFragment_MembersInjector.injectPresenter(instance, getPresenter5());
    return instance;
  }

  /**
   * Only the presenter is set for the help screen.
   */
  private HelpFragment injectHelpFragment(HelpFragment instance) {
    HelpFragment_MembersInjector.injectPresenter(instance, getPresenter6());
    return instance;
  }

  /**
   * Sets the presenter, then two separate adapters, one for autocomplete results and one for
   * recent searches.
   */
  private SearchLocationFragment injectSearchLocationFragment(SearchLocationFragment instance) {
    SearchLocationFragment_MembersInjector.injectPresenter(instance, getPresenter7());
    SearchLocationFragment_MembersInjector.injectAutoCompleteAdapter(instance, new AutoCompleteAdapter());
    SearchLocationFragment_MembersInjector.injectRecentSearchAdapter(instance, new RecentSearchAdapter());
    return instance;
  }

  /**
   * Pairs a new SearchEventsPresenter with a new EventsAdapter on each call.
   */
  private SearchEventsFragment injectSearchEventsFragment(SearchEventsFragment instance) {
    SearchEventsFragment_MembersInjector.injectPresenter(instance, getPresenter8());
    SearchEventsFragment_MembersInjector.injectEventsAdapter(instance, new EventsAdapter());
    return instance;
  }

  /**
   * Only the presenter is set for the time search screen.
   */
  private SearchTimeFragment injectSearchTimeFragment(SearchTimeFragment instance) {
    SearchTimeFragment_MembersInjector.injectPresenter(instance, getPresenter9());
    return instance;
  }

  /**
   * Besides its presenter, the map fragment is the only target here that receives the
   * configuration manager directly.
   */
  private MapFragment injectMapFragment(MapFragment instance) {
    MapFragment_MembersInjector.injectPresenter(instance, getPresenter10());
    MapFragment_MembersInjector.injectConfigurationManager(instance, Preconditions.checkNotNull(appComponent.configurationManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  /**
   * Only the presenter is set for the filters dialog.
   */
  private FiltersDialogFragment injectFiltersDialogFragment(FiltersDialogFragment instance) {
    FiltersDialogFragment_MembersInjector.injectPresenter(instance, getPresenter11());
    return instance;
  }

  /**
   * Only the presenter is set for the refer-and-earn screen.
   */
  private ReferAndEarnFragment injectReferAndEarnFragment(ReferAndEarnFragment instance) {
    ReferAndEarnFragment_MembersInjector.injectPresenter(instance, getPresenter12());
    return instance;
  }

  /**
   * Building this presenter constructs three use cases, so each call creates four objects in
   * addition to the AppComponent lookups.
   */
  private DeepLinkLoadingFragment injectDeepLinkLoadingFragment(DeepLinkLoadingFragment instance) {
    DeepLinkLoadingFragment_MembersInjector.injectPresenter(instance, getPresenter13());
    return instance;
  }

  /**
   * Collects the component's inputs in any order; each setter overwrites the previous value, so
   * the last call wins.
   */
  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private UseCaseModule useCaseModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both modules are optional and default to no-argument instances, but AppComponent has no
     * default; leaving it unset throws IllegalStateException whose message names the AppComponent
     * class, after the defaults have already been filled in.
     */
    public MainFeatureComponent build() {
      if(mainActivityModule == null) {
      	this.mainActivityModule = new MainActivityModule();
      }
      if(useCaseModule == null) {
      	this.useCaseModule = new UseCaseModule();
      }
      if(appComponent == null) {
      	throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainFeatureComponent(this);
    }

    /**
     * Passing null throws NullPointerException at once rather than falling back to the default
     * module in build().
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    /**
     * Like mainActivityModule, a null argument fails immediately; omit the call to get the default
     * UseCaseModule.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * Required: build() fails unless this has been called with a non-null value.
     */
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
