/*
 * Declares a custom Dagger scope; bindings annotated with it share one instance per component.
 */
package com.eldezo.driverApp.di.scope

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
