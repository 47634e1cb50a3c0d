/*
 * Dagger component for the vehicle screens, scoped to the feature. It takes shared dependencies
 * from AppComponent and presenter bindings from VehiclesModule, and injects them into the vehicle
 * list and add/edit fragments.
 */
package com.eldezo.driverApp.vehicles.di

import com.eldezo.driverApp.di.AppComponent
import com.eldezo.driverApp.di.scope.FeatureScope
import com.eldezo.driverApp.vehicles.VehiclesFragment
import com.eldezo.driverApp.vehicles.addedit.AddEditVehicleFragment

import dagger.Component

@FeatureScope
@Component(dependencies = [AppComponent::class], modules = [VehiclesModule::class])
interface VehiclesFeatureComponent {

    fun inject(vehiclesFragment: VehiclesFragment)

    fun inject(addEditVehicleFragment: AddEditVehicleFragment)
}
