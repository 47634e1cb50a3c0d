/*
 * Hilt singleton-component entry point that lets AppGlide, which Glide creates, receive field
 * injection.
 */
package com.eldezo.driverApp.baseapp.core.ui.glide

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface GlideWrapperEntry {

    fun inject(appGlide: AppGlide)

}
