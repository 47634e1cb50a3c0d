/*
 * Injection qualifier that separates this binding from others sharing its type.
 */
package com.eldezo.driverApp.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class MainDispatcher
