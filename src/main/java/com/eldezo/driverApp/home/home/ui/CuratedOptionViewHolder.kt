/*
 * Shows one curated quote card in either a loading placeholder state or a filled state, by
 * switching the visibility of two view groups and two banners. bind switches to the filled state
 * and then sets the name, address, currency symbol and rounded price from the quote's embedded
 * location. bindLoadingState does the reverse switch.
 */
package com.eldezo.driverApp.home.home.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.utils.extensions.models.getCurrencySymbol
import com.eldezo.driverApp.utils.getRoundedCurrency
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.list_item_curated.view.*

class CuratedOptionViewHolder(
    override val containerView: View
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    private fun showNormalState() {
        containerView.loadingGroup.isVisible = false
        containerView.normalGroup.isVisible = true
        containerView.normalStateBanner.isVisible = true
        containerView.loadingStateBanner.isVisible = false
    }

    fun bind(quote: QuoteModel) {
        // Held views can be reused after showing placeholders, so the filled views must be
        // switched back on before any text is set.
        showNormalState()
        val location = quote.embedded.location

        containerView.nameTextView.text = location.name
        containerView.addressTextView.text = location.address1
        containerView.currencySymbolTextView.text = location.getCurrencySymbol()


        // Requires at least one purchase option whose price map holds an entry for the location's
        // currency; only the first option is shown.
        val priceValue =
            location.currency.getRoundedCurrency(quote.purchaseOptions!![0].price[location.currency]!!)

        containerView.priceTextView.text = priceValue
        val context = itemView.context
        // Only the card at position 0 gets the cheapest title; positions 1 and 2 both get the
        // closest title.
        containerView.bannerTextView.text =
            if (adapterPosition == 0) context.getText(com.eldezo.driverApp.R.string.title_cheapest)
            else context.getText(com.eldezo.driverApp.R.string.title_closest)
    }

    fun bindLoadingState() {
        containerView.loadingGroup.isVisible = true
        containerView.normalGroup.isVisible = false
        containerView.normalStateBanner.isVisible = false
        containerView.loadingStateBanner.isVisible = true
    }
}
