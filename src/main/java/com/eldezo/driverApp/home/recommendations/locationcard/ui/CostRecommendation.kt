/*
 * Three fixed cost levels as sealed singletons, each carrying its display message.
 */
package com.eldezo.driverApp.home.recommendations.locationcard.ui

sealed class CostRecommendation(val message: String) {
  object GreatValue : CostRecommendation("Great Value")
  object Average : CostRecommendation("Average")
  object High : CostRecommendation("High")
}
