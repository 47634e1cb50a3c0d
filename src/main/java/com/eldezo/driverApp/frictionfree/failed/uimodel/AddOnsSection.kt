/*
 * Holds add-on price lines, their total and a view-details callback; by default the list is empty,
 * the total null and the click a no-op.
 */
package com.eldezo.driverApp.frictionfree.failed.uimodel

import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.core.util.Money

data class AddOnsSection(val addOnList: List<PricingListItemModel>? = listOf(),
                                             val total: Money? = null,
                                             val onClickViewDetails:()->Unit = {}
)
