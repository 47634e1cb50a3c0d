package com.eldezo.driverApp.baseapp.utils.extensions

import com.eldezo.driverApp.baseapp.utils.extensions.state as displayState
import com.eldezo.driverApp.core.model.PlaceModel

/**
 * Looks at the resultType and determines how to display the text. The different result
 * types are for an airport, address, place, etc.
 */
val PlaceModel.descriptiveTitle
    get() : String {
        // the extension is shadowed by the model's own state, so it is reached through its alias
        val state = displayState

        // Branch order matters: the first match wins, so a hub with a city never reaches the
        // address or venue branches.
        return when {
            // For example, city "Springfield" with state "US-CA" and country "US" gives
            // "Springfield, CA".
            resultType == "hub" && city != null -> "$city, $state"
            // Covers non-address results whose address equals the short name, so the street is not
            // printed twice.
            resultType != "address" && address == shortName -> "$shortName, $state"
            (resultType == "venue" || resultType == "place") && city != null && this.state != null -> "$shortName $city, $state"
            // For example, short name "12 Example St" with city "Springfield" gives "12 Example
            // St, Springfield, CA".
            resultType == "address" && city != null -> "$shortName, $city, $state"
            else -> title
        }
    }

/**
 * combines street, city, state and country into a description to be displayed
 */
val PlaceModel.description: String
    @JvmName("descriptionOf")
    get() {
        val street = streetName
        var locationDescription = displayState
        if (city != null && "hub" != resultType) {
            // A missing street falls back to "city, state"; hubs keep the bare state.
            locationDescription = street?.let { "$it, $city, $locationDescription" } ?: "$city, $locationDescription"
        }
        // The country is appended only outside the US, so a US place reads "Example St,
        // Springfield, CA".
        return if ("US" != country) "$locationDescription, $country" else locationDescription
    }

/**
 * state usually comes in with a prefix which needs to be removed in order to display it
 * correctly
 */
val PlaceModel.state: String
    get() = state?.removePrefix("$country-") ?: ""

/**
 * street name used for the typed address, does not look at regular place names
 */
val PlaceModel.streetName: String?
    get() = address?.replace("^\\s*[0-9]+\\s+".toRegex(), "")

/**
 * the title is determined by the result type. If the result type is address we look at the
 * fullName Ex. (12 Example St, Springfield, CA, USA) and gather the first component
 */
val PlaceModel.title
    @JvmName("titleOf")
    get() = if ("address" == resultType) {
        // The text before the first ", " is used; a fullName without a comma is returned whole.
        fullName.split(", ")[0]
    } else {
        shortName
    }

/**
 * Function form of [title].
 */
fun PlaceModel.getTitle(): String = title

/**
 * Function form of [description].
 */
fun PlaceModel.getDescription(): String = description
