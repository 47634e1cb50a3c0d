/*
 * Channel ID strings that the notification helpers use to check channel state and to post
 * notifications.
 */
@file:JvmName("NotificationChannelsKt")

package com.eldezo.driverApp.baseapp.notifications

const val LOCATION_ASSISTANCE = "location_assistance"
const val PARKING_AND_PAYMENT_UPDATES_CHANNEL = "parking_and_payment_updates_channel"
