/*
 * Contributes the car view models to a class-keyed ViewModel map and provides the car session and
 * its state. Each @Binds @IntoMap method adds one map entry, keyed by its @ViewModelKey, whose
 * value Dagger builds from the view model's own binding. The companion keeps at most one live
 * session per Context in a weak map and replaces a session once its lifecycle reaches DESTROYED.
 * provideSessionState reads the state from whichever session that lookup returns.
 */
package com.eldezo.driverApp.auto.di

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import com.google.android.gms.common.GoogleApiAvailability
import com.eldezo.driverApp.auto.account.AccountScreenViewModel
import com.eldezo.driverApp.auto.details.DetailsViewModel
import com.eldezo.driverApp.auto.login.LoginViewModel
import com.eldezo.driverApp.auto.login.usernamepassword.UsernamePasswordViewModel
import com.eldezo.driverApp.auto.results.SearchResultsViewModel
import com.eldezo.driverApp.auto.search.SearchViewModel
import com.eldezo.driverApp.auto.session.AutoSession
import com.eldezo.driverApp.auto.session.SessionState
import com.eldezo.driverApp.core.util.CoroutineContextProvider
import com.eldezo.driverApp.core.util.clientsettings.ClientSettingsProvider
import com.eldezo.driverApp.data.deeplink.DeepLinkRouterInterface
import com.eldezo.driverApp.data.local.manager.AuthenticationManager
import com.eldezo.driverApp.data.repository.AutoCompleteRepository
import com.eldezo.driverApp.data.repository.GeocodeRepository
import com.eldezo.driverApp.data.repository.PaymentMethodsRepository
import com.eldezo.driverApp.data.repository.VehiclesRepository
import com.eldezo.driverApp.location.UserLocationProvider
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap
import java.util.WeakHashMap

/**
 * The view models of the car screens, by class, for [ViewModelFactory], and the car's one session that the
 * service, its screens and those view models share.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AutoModule {

    /**
     * The map is looked up by the key class, so a car view model without an entry like this one
     * cannot be found through it, and the key should name the bound type.
     */
    @Binds
    @IntoMap
    @ViewModelKey(LoginViewModel::class)
    abstract fun bindLoginViewModel(viewModel: LoginViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(UsernamePasswordViewModel::class)
    abstract fun bindUsernamePasswordViewModel(viewModel: UsernamePasswordViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchViewModel::class)
    abstract fun bindSearchViewModel(viewModel: SearchViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(SearchResultsViewModel::class)
    abstract fun bindSearchResultsViewModel(viewModel: SearchResultsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(DetailsViewModel::class)
    abstract fun bindDetailsViewModel(viewModel: DetailsViewModel): ViewModel

    @Binds
    @IntoMap
    @ViewModelKey(AccountScreenViewModel::class)
    abstract fun bindAccountScreenViewModel(viewModel: AccountScreenViewModel): ViewModel

    companion object {
        /** The car's session of each app, until the car host destroys it. */
        private val sessions = WeakHashMap<Context, AutoSession>()

        /**
         * The service hands the host this session, and the screens and car view models use the same one and its
         * state; once the host has destroyed it, the car's next connection gets a new session with a new state.
         */
        @Provides
        fun provideAutoSession(
            context: Context,
            coroutineContextProvider: CoroutineContextProvider,
            autoCompleteRepository: AutoCompleteRepository,
            userLocationProvider: UserLocationProvider,
            deepLinkRouter: DeepLinkRouterInterface,
            geocodeRepository: GeocodeRepository,
            vehiclesRepository: VehiclesRepository,
            paymentMethodsRepository: PaymentMethodsRepository,
            authenticationManager: AuthenticationManager,
            clientSettingsProvider: ClientSettingsProvider,
            googleApiAvailability: GoogleApiAvailability
        ): AutoSession = synchronized(sessions) {
            // A live session is reused; a missing or DESTROYED one is replaced and stored. For
            // example, after the host destroys the session, the next injection builds a fresh
            // SessionState and AutoSession and overwrites the entry, while earlier holders keep
            // the old session. Locking the map stops two concurrent injections from building two
            // sessions.
            sessions[context]?.takeIf { it.lifecycle.currentState != Lifecycle.State.DESTROYED }
                ?: AutoSession(
                    SessionState(
                        context, coroutineContextProvider, autoCompleteRepository, userLocationProvider,
                        deepLinkRouter, geocodeRepository, vehiclesRepository, paymentMethodsRepository,
                        authenticationManager, clientSettingsProvider, googleApiAvailability
                    )
                ).also { sessions[context] = it }
        }

        /**
         * Unscoped, so each request re-runs provideAutoSession and returns the state of whichever
         * session is current at that moment.
         */
        @Provides
        fun provideSessionState(session: AutoSession): SessionState = session.state
    }
}
