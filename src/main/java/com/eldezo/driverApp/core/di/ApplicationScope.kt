/*
 * Injection qualifier that tells apart bindings of the same type; BINARY retention keeps it in
 * compiled classes.
 */
package com.eldezo.driverApp.core.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApplicationScope
