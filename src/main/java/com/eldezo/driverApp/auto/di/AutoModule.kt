package com.eldezo.driverApp.auto.di

import androidx.lifecycle.ViewModel
import com.eldezo.driverApp.auto.account.AccountScreenViewModel
import com.eldezo.driverApp.auto.details.DetailsViewModel
import com.eldezo.driverApp.auto.login.LoginViewModel
import com.eldezo.driverApp.auto.login.usernamepassword.UsernamePasswordViewModel
import com.eldezo.driverApp.auto.results.SearchResultsViewModel
import com.eldezo.driverApp.auto.search.SearchViewModel
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoMap

/**
 * The view models of the car screens, by class, for [ViewModelFactory].
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class AutoModule {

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
}
