package com.eldezo.driverApp.data.model

/**
 * A content card to show on the home screen. The two callbacks report the card's impression and
 * click back to the card source; a card without a deep link is not clickable.
 */
data class ContentCardModel(
    val imageUrl: String?,
    val extras: Map<String, String>,
    val type: String,
    val aspectRatio: Float? = null,
    val deepLink: String? = null,
    val logImpression: () -> Unit = {},
    val logClick: () -> Unit = {},
)
