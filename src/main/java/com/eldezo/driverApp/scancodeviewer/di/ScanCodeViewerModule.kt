/*
 * Hilt binding that supplies ScanCodeViewerPresenter wherever a fragment component injects
 * ScanCodeViewerContract.Presenter; neither the binding nor the class is scoped, so each injection
 * gets a new instance.
 */
package com.eldezo.driverApp.scancodeviewer.di

import com.eldezo.driverApp.scancodeviewer.ScanCodeViewerContract
import com.eldezo.driverApp.scancodeviewer.ScanCodeViewerPresenter
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent

@Module
@InstallIn(FragmentComponent::class)
abstract class ScanCodeViewerModule {

    @Binds
    abstract fun provideScanCodeViewerPresenter(presenter: ScanCodeViewerPresenter): ScanCodeViewerContract.Presenter
}
