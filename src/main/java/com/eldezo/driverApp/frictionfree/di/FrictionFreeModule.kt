/*
 * Maps six presenter contracts onto their concrete presenters: BLE and OSL start and active
 * sessions, custom end time and SPG. Because the module is installed in ActivityComponent, these
 * bindings reach activities and the @AndroidEntryPoint fragments inside them, but not
 * singleton-level classes. None is scoped here, so each fragment injection builds its own
 * presenter unless the presenter class declares a scope.
 */
package com.eldezo.driverApp.frictionfree.di

import com.eldezo.driverApp.frictionfree.ble.activesession.BleActiveSessionContract
import com.eldezo.driverApp.frictionfree.ble.activesession.BleActiveSessionPresenter
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionContract
import com.eldezo.driverApp.frictionfree.ble.startsession.BleStartSessionPresenter
import com.eldezo.driverApp.frictionfree.osl.activesession.OslActiveSessionContract
import com.eldezo.driverApp.frictionfree.osl.activesession.OslActiveSessionPresenter
import com.eldezo.driverApp.frictionfree.osl.customend.CustomEndTimeContract
import com.eldezo.driverApp.frictionfree.osl.customend.CustomEndTimePresenter
import com.eldezo.driverApp.frictionfree.osl.startsession.OslStartSessionContract
import com.eldezo.driverApp.frictionfree.osl.startsession.OslStartSessionPresenter
import com.eldezo.driverApp.frictionfree.spg.SpgContract
import com.eldezo.driverApp.frictionfree.spg.SpgPresenter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

/**
 * Hands each on-demand fragment in an activity the presenter for its contract type.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class FrictionFreeModule {

    @Binds
    abstract fun bindBleStartSessionPresenter(presenter: BleStartSessionPresenter): BleStartSessionContract.Presenter

    @Binds
    abstract fun bindBleActiveSessionPresenter(presenter: BleActiveSessionPresenter): BleActiveSessionContract.Presenter

    @Binds
    abstract fun bindOslStartSessionPresenter(presenter: OslStartSessionPresenter): OslStartSessionContract.Presenter

    @Binds
    abstract fun bindOslActiveSessionPresenter(presenter: OslActiveSessionPresenter): OslActiveSessionContract.Presenter

    @Binds
    abstract fun bindCustomEndTimePresenter(presenter: CustomEndTimePresenter): CustomEndTimeContract.Presenter

    /**
     * A new presenter contract needs one more abstract method of this shape. Without it, Dagger
     * reports a missing binding for any fragment that injects that contract.
     */
    @Binds
    abstract fun bindSpgPresenter(presenter: SpgPresenter): SpgContract.Presenter
}
