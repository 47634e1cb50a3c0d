/*
 * A stepper step that inflates its own content layout into itself and shows ticket data in text
 * views. Callers pass already formatted strings. Each update method looks up its views by id on
 * every call and overwrites only the fields it names.
 */
package com.eldezo.driverApp.spg.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.eldezo.driverApp.spg.R

class TicketDetailsStep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseStepView(context, attrs, defStyleAttr) {
    init {
        // Passing this as root attaches the inflated content, so the findViewById lookups below
        // find its text views.
        LayoutInflater.from(context).inflate(R.layout.step_ticket_details, this)
    }

    fun updateLocationDetails(name: String, address:String, ticketNumber: String) {
        findViewById<TextView>(R.id.nameTextView).text = name
        findViewById<TextView>(R.id.addressTextView).text = address
        findViewById<TextView>(R.id.ticketNumberTextView).text = ticketNumber
    }


    fun updateTimes(timeOfEntry: String, timeOfExit: String) {
        findViewById<TextView>(R.id.timeOfEntryTextView).text = timeOfEntry
        findViewById<TextView>(R.id.timeOfExitTextView).text = timeOfExit
    }

    fun updateParkingDuration(duration: String){
        findViewById<TextView>(R.id.parkingDurationTextView).text = duration
    }
}
