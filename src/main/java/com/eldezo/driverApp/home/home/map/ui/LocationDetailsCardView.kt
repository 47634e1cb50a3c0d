/*
 * Shows one parking quote on a card: the address, the price split into currency, whole and cents
 * parts, facility chips and a walking-time line. setLocationDetails is the entry point and picks
 * the bookable or non-bookable layout. Each branch shows one view group, hides the other and
 * recolours the shared price and walking views, so the card can be refilled with another quote.
 * setLocationDetails clears the walking text, so setWalkingDuration must be called after it, not
 * before.
 */
package com.eldezo.driverApp.home.home.map.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.eldezo.driverApp.core.ui.FacilityTypeChipsAdapter
import com.eldezo.driverApp.home.R
import com.eldezo.driverApp.network.model.quote.QuoteModel
import com.eldezo.driverApp.utils.getCurrencySymbol
import com.eldezo.driverApp.baseapp.utils.getColorSecondary
import com.eldezo.driverApp.baseapp.utils.getTextColorPrimary
import com.eldezo.driverApp.baseapp.utils.getTextColorSecondary
import com.eldezo.driverApp.utils.extensions.models.getDisplayPrice
import com.eldezo.driverApp.utils.extensions.models.getLargeVehicleFee
import com.eldezo.driverApp.utils.extensions.models.isBookable
import com.eldezo.driverApp.utils.extensions.models.isCovered
import com.eldezo.driverApp.utils.extensions.models.isSelfPark
import com.eldezo.driverApp.utils.extensions.models.isUncovered
import com.eldezo.driverApp.utils.extensions.models.isValet

class LocationDetailsCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * The chips list receives facility keys through swapData in updateBookableDetails; it is
     * attached to the RecyclerView once, in init.
     */
    var adapter: FacilityTypeChipsAdapter = FacilityTypeChipsAdapter()

    init {
        // The layout must be inflated before any findViewById call below, or those lookups find no
        // views.
        inflate(context, R.layout.list_item_location_details, this)
        findViewById<RecyclerView>(R.id.recyclerView).adapter = adapter
        radius = context.resources.getDimension(com.eldezo.driverApp.R.dimen.card_view_corner_radius)
    }

    fun setLocationDetails(quote: QuoteModel) {
        // Cleared so a walking time from an earlier quote does not stay visible until
        // setWalkingDuration runs again.
        findViewById<TextView>(R.id.walkingDistance).text = ""
        val location = quote.embedded.location
        findViewById<TextView>(R.id.addressTextView).text = location.address1
        val currencySymbol = quote.embedded.location.currency.getCurrencySymbol(true)
        // Expects the display price to contain a '.', for example "12.50" gives "12" and "50";
        // with no '.' the split has one element and price[1] throws.
        val price = quote.getDisplayPrice().split(".")
        val wholePriceComponent = price[0]
        val cents = price[1]
        findViewById<TextView>(R.id.currencySymbolTextView).text = currencySymbol
        findViewById<TextView>(R.id.amountTextView).text = wholePriceComponent
        findViewById<TextView>(R.id.centsTextView).text = cents

        // Both branches reset visibility and colours, so calling this again with a quote of the
        // other kind fully switches the card's look.
        if (quote.isBookable()) {
            updateBookableDetails(quote)
        } else {
            updateNonBookableDetails(quote)
        }
    }

    private fun updateBookableDetails(quote: QuoteModel) {
        findViewById<Group>(R.id.bookableGroup).visibility = View.VISIBLE
        findViewById<Group>(R.id.nonBookableGroup).visibility = View.GONE

        // Keys are added in a fixed order (covered, uncovered, valet, self_park); a quote with
        // none of these flags gives an empty list, which empties the chips.
        val list = mutableListOf<String>()
        if (quote.isCovered()) list.add("covered")
        if (quote.isUncovered()) list.add("uncovered")
        if (quote.isValet()) list.add("valet")
        if (quote.isSelfPark()) list.add("self_park")
        adapter.swapData(list)

        val largeVehicleFee = quote.getLargeVehicleFee()
        findViewById<TextView>(R.id.vehicleSizeFeeTextView).apply {
            // A null fee sets empty text, so a fee from an earlier quote is not left showing.
            if (largeVehicleFee == null) {
                text = ""
            } else {
                text = context.getString(com.eldezo.driverApp.R.string.msg_largeVehicleFee, largeVehicleFee)
            }
        }
        val colorSecondary = context.getColorSecondary()
        findViewById<TextView>(R.id.currencySymbolTextView).setTextColor(colorSecondary)
        findViewById<TextView>(R.id.amountTextView).setTextColor(colorSecondary)
        findViewById<TextView>(R.id.centsTextView).setTextColor(colorSecondary)

        val textColorPrimary = context.getTextColorPrimary()
        findViewById<TextView>(R.id.walkingDistance).setTextColor(textColorPrimary)
        // compoundDrawables always has four slots (start, top, end, bottom), and unset slots are
        // null, so the null check is needed.
        findViewById<TextView>(R.id.walkingDistance).compoundDrawables.forEach {
            it?.let { DrawableCompat.setTint(it, textColorPrimary) }
        }
    }

    /**
     * This path swaps no new data into the chips adapter and leaves the fee text as the last
     * bookable quote set it.
     */
    private fun updateNonBookableDetails(quote: QuoteModel) {
        findViewById<Group>(R.id.bookableGroup).visibility = View.GONE
        findViewById<Group>(R.id.nonBookableGroup).visibility = View.VISIBLE

        val textColorSecondary = context.getTextColorSecondary()
        findViewById<TextView>(R.id.currencySymbolTextView).setTextColor(textColorSecondary)
        findViewById<TextView>(R.id.amountTextView).setTextColor(textColorSecondary)
        findViewById<TextView>(R.id.centsTextView).setTextColor(textColorSecondary)
        findViewById<TextView>(R.id.walkingDistance).setTextColor(textColorSecondary)
        findViewById<TextView>(R.id.walkingDistance).compoundDrawables.forEach {
            it?.let { DrawableCompat.setTint(it, textColorSecondary) }
        }
    }

    /**
     * The number is passed as a string into the msg_minWalk format; for example 5 fills that
     * resource's placeholder with "5".
     */
    fun setWalkingDuration(minutes: Int) {
        findViewById<TextView>(R.id.walkingDistance).text =
            context.getString(com.eldezo.driverApp.R.string.msg_minWalk, minutes.toString())
    }

    /**
     * Each call replaces the button's earlier listener.
     */
    fun setDirectionsClickListener(listener: (View) -> Unit) {
        findViewById<MaterialButton>(R.id.directionsButton).setOnClickListener(listener)
    }
}
