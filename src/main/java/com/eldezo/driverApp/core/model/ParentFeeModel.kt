package com.eldezo.driverApp.core.model

import android.os.Parcelable
import com.eldezo.driverApp.core.util.Money
import kotlinx.parcelize.Parcelize

/**
 * MODEL CLASS FOR PARENT FEE DETAILS CONTAINING TOTAL FEE AND AN OPTIONAL
 * LIST OF EACH INDIVIDUAL FEE THAT JOINED THE TOTAL FEE AMOUNT
 *
 * @property total The cumulative sum of all the individual fees listed in the [individualFees] property
 * @property category The string reference to a fee category
 * @property individualFees List of child [PreviewFeeModel] objects that constitute the [total] value
 * @property hasExtraInfo boolean indicating if the fee has extra info to show
 * @property isCustomerCredit boolean indicating if the fee reflects credit toward the [total] amount
 * */
@Parcelize
data class ParentFeeModel(
    val total: Money,
    val category: String,
    val individualFees: List<PreviewFeeModel> = emptyList(),
    val hasExtraInfo: Boolean = true,
    val isCustomerCredit: Boolean = false
) : Parcelable
