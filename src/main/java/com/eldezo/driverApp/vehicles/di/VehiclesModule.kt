/*
 * Binds the contract presenter interfaces to their concrete presenters. Dagger builds each
 * concrete presenter through its injectable constructor and hands it to fragments typed as the
 * contract interface.
 */
package com.eldezo.driverApp.vehicles.di

import com.eldezo.driverApp.vehicles.VehiclesContract
import com.eldezo.driverApp.vehicles.VehiclesPresenter
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleContract
import com.eldezo.driverApp.vehicles.addedit.AddEditVehiclePresenter

import dagger.Module
import dagger.Provides

@Module
class VehiclesModule {

    @Provides
    fun provideMyVehiclesPresenter(presenter: VehiclesPresenter): VehiclesContract.Presenter = presenter

    @Provides
    fun provideAddEditVehiclePresenter(presenter: AddEditVehiclePresenter): AddEditVehicleContract.Presenter = presenter
}
