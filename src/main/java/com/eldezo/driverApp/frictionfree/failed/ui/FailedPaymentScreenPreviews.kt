/*
 * Renders the full failed-payment screen with the state from getFailedPaymentStatePreview().
 */
package com.eldezo.driverApp.frictionfree.failed.ui

import androidx.compose.runtime.Composable

val FailedPaymentScreenPreview = @Composable { FailedPaymentScreen(failedPaymentUI = getFailedPaymentStatePreview()) }
