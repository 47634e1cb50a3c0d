/*
 * A single initialize hook for add-ons that FlashConfig carries in its extensions list.
 */
package com.seltenex.android.sdk

interface FlashExtension {
  fun initialize()
}
