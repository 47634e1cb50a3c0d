package com.eldezo.driverApp.frictionfree.osl.activesessionV2.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.eldezo.driverApp.baseapp.model.PricingListItemModel
import com.eldezo.driverApp.core.util.Money

@Composable
@Preview(showBackground = true)
fun pricingSummaryPreview() {
    // The total is a fixed string, not computed from the list, so keep it in step by hand whenever
    // an amount here changes.
    OSLPricingSummarySection(
        pricingList = listOf(
            PricingListItemModel(0, amount = Money.from("USD", "10.00")),
            PricingListItemModel(2, amount = Money.from("USD", "2.00"), "SAVE2"),
            PricingListItemModel(1, amount = Money.from("USD", "1.50"), "Oversize"),
        ),
        total = "$9.50"
    )
}
