/*
 * Binds each use-case interface to its implementation class for Dagger. Each provider takes the
 * implementation, which Dagger builds and injects, and returns that same object typed as the
 * interface. Code that injects an interface therefore receives the matching implementation. The
 * module adds no scope annotation of its own, so whether instances are shared depends on how the
 * implementation classes themselves are annotated.
 */
package com.eldezo.driverApp.di.module

import com.eldezo.driverApp.data.usecase.DeepLinkUseCase
import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase
import com.eldezo.driverApp.data.usecase.LoginUseCase
import com.eldezo.driverApp.data.usecase.LogoutUseCase
import com.eldezo.driverApp.data.usecase.MigrateGuestBookingsUseCase
import com.eldezo.driverApp.data.usecase.UserDataUseCase
import com.eldezo.driverApp.data.usecase.impl.DeepLinkUseCaseImpl
import com.eldezo.driverApp.data.usecase.impl.GetVehiclesUseCaseImpl
import com.eldezo.driverApp.data.usecase.impl.LoginUseCaseImpl
import com.eldezo.driverApp.data.usecase.impl.LogoutUseCaseImpl
import com.eldezo.driverApp.data.usecase.impl.MigrateGuestBookingsUseCaseImpl
import com.eldezo.driverApp.data.usecase.impl.UserDataUseCaseImpl
import dagger.Module
import dagger.Provides

@Module
class UseCaseModule {

    /**
     * Six providers follow the same pattern. Adding a use case means adding one more
     * interface-to-implementation pair here.
     */
    @Provides
    fun provideLogoutUseCase(usecase: LogoutUseCaseImpl): LogoutUseCase = usecase

    @Provides
    fun provideDeepLinkUseCase(usecase: DeepLinkUseCaseImpl): DeepLinkUseCase = usecase

    @Provides
    fun provideMigrateBookingUseCase(usecase: MigrateGuestBookingsUseCaseImpl): MigrateGuestBookingsUseCase = usecase

    @Provides
    fun provideGetVehiclesUseCase(usecase: GetVehiclesUseCaseImpl): GetVehiclesUseCase = usecase

    @Provides
    fun provideUserDataUseCase(usecase: UserDataUseCaseImpl): UserDataUseCase = usecase

    @Provides
    fun provideLoginUseCase(usecase: LoginUseCaseImpl): LoginUseCase = usecase

}
