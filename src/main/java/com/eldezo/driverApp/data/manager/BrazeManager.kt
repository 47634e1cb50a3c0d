/*
 * Declares init, user registration by id and email or by AccountModel, a device id, and content
 * cards as an update Flow or a nullable snapshot.
 */
package com.eldezo.driverApp.data.manager

import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.data.model.ContentCardModel

import kotlinx.coroutines.flow.Flow

interface BrazeManager {
    fun init()
    fun registerUser(userId: String, userEmail: String)
    fun registerUser(account: AccountModel)

    fun getDeviceId(): String

    fun subscribeToContentCardsUpdates(): Flow<List<ContentCardModel>>
    fun getContentCards(): List<ContentCardModel>?
}
