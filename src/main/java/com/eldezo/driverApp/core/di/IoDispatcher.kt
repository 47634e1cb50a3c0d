/*
 * Qualifier for choosing one of several same-typed injected bindings; retained in class files, not
 * at runtime.
 */
package com.eldezo.driverApp.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
