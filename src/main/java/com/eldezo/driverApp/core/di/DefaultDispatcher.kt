/*
 * Qualifier annotation that lets same-typed dependencies be bound and injected separately.
 */
package com.eldezo.driverApp.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
