package com.eldezo.driverApp.baseapp.core.data.manager

/**
 * Holds the id of the Flash monthly parking customer linked on this device.
 */
interface FlashMonthlyCustomerManager {
    /**
     * Null when no customer is linked.
     */
    var flashCustomerId: String?

    fun hasCustomer(): Boolean
}
