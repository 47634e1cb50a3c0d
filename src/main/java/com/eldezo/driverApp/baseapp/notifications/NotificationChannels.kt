/*
 * A marker annotation, kept only in source, for String parameters that take a notification channel
 * ID.
 */
package com.eldezo.driverApp.baseapp.notifications

import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.SOURCE)
annotation class NotificationChannels
