/*
 * Declares CheckoutState as an empty interface; implementers take on no members.
 */
package com.eldezo.driverApp.checkout.checkout.common.model

interface CheckoutState {
}
