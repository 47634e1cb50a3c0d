/*
 * Tells apart the two expense providers by comparing the model's provider string exactly, so case
 * matters.
 */
package com.eldezo.driverApp.utils.extensions.models

import com.eldezo.driverApp.network.model.authorizedservices.AuthorizedServiceModel

const val CONCUR_PROVIDER = "concur"
const val EXPENSIFY_PROVIDER = "expensify"

fun AuthorizedServiceModel.isConcur() = provider == CONCUR_PROVIDER
fun AuthorizedServiceModel.isExpensify() = provider == EXPENSIFY_PROVIDER
