/*
 * Maps the CrashReporter interface to CrashlyticsCrashReporter for the whole app.
 */
package com.eldezo.driverApp.baseapp.di.module

import com.eldezo.driverApp.baseapp.reporter.CrashlyticsCrashReporter
import com.eldezo.driverApp.core.util.CrashReporter

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CrashReporterModule {

    /**
     * The binding carries no scope, so whether instances are shared depends on
     * CrashlyticsCrashReporter's own annotation.
     */
    @Binds
    abstract fun provideCrashReporter(impl: CrashlyticsCrashReporter): CrashReporter
}
