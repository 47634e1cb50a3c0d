/*
 * Declares the feature-scoped Dagger component for the main screen. It takes AppComponent as a
 * dependency and adds the bindings of MainActivityModule and UseCaseModule. Its member-injection
 * methods fill the @Inject fields of the main activity and its fragments. A component instance has
 * to be built with an AppComponent before any inject call.
 */
package com.eldezo.driverApp.home.di

import com.eldezo.driverApp.di.AppComponent
import com.eldezo.driverApp.di.scope.FeatureScope
import com.eldezo.driverApp.home.MainActivity
import com.eldezo.driverApp.home.account.AccountFragment
import com.eldezo.driverApp.home.deeplink.DeepLinkLoadingFragment
import com.eldezo.driverApp.home.home.HomeFragment
import com.eldezo.driverApp.home.home.filters.FiltersDialogFragment
import com.eldezo.driverApp.home.home.map.MapFragment
import com.eldezo.driverApp.home.home.search.event.SearchEventsFragment
import com.eldezo.driverApp.home.home.search.location.SearchLocationFragment
import com.eldezo.driverApp.home.home.search.time.SearchTimeFragment
import com.eldezo.driverApp.home.more.MoreFragment
import com.eldezo.driverApp.home.more.help.HelpFragment
import com.eldezo.driverApp.home.more.refer.ReferAndEarnFragment
import com.eldezo.driverApp.home.parking.MyParkingFragment
import dagger.Component

@FeatureScope
@Component(dependencies = [AppComponent::class],
           modules = [MainActivityModule::class, UseCaseModule::class])
interface MainFeatureComponent {
    // activity
    fun inject(mainActivity: MainActivity)

    // fragments
    fun inject(fragment: AccountFragment)
    /**
     * Dagger picks the overload by static type, so each fragment must be passed as its own class
     * for its fields to be filled.
     */
    fun inject(fragment: DeepLinkLoadingFragment)
    fun inject(fragment: HomeFragment)
    fun inject(fragment: FiltersDialogFragment)
    fun inject(fragment: MapFragment)
    fun inject(fragment: SearchEventsFragment)
    fun inject(fragment: SearchLocationFragment)
    fun inject(fragment: SearchTimeFragment)
    fun inject(fragment: MoreFragment)
    fun inject(fragment: HelpFragment)
    fun inject(fragment: ReferAndEarnFragment)
    fun inject(fragment: MyParkingFragment)
}
