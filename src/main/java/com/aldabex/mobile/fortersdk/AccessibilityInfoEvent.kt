/*
 * Records whether accessibility is on, whether touch exploration is on and how many services are
 * enabled, as event properties.
 */
package com.aldabex.mobile.fortersdk

import android.content.Context
import android.accessibilityservice.AccessibilityServiceInfo
import android.view.accessibility.AccessibilityManager

/**
 * Whether accessibility services run, and how many.
 */
internal class AccessibilityInfoEvent : AldabexEvent(EventType.ACCESSIBILITY_INFO) {

    override suspend fun collect(context: Context) {
        // A missing manager yields false, false and 0 instead of failing the collection.
        val accessibility = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
        properties.put("enabled", accessibility?.isEnabled ?: false)
        properties.put("touchExploration", accessibility?.isTouchExplorationEnabled ?: false)
        // The all-feedback mask counts enabled services of every feedback type, not just one kind.
        properties.put(
            "enabledServices",
            accessibility?.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_ALL_MASK)?.size ?: 0
        )
    }
}
