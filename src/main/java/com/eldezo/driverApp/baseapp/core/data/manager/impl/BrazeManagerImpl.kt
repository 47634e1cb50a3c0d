/*
 * Wraps the Braze SDK singleton. init registers activity lifecycle callbacks and turns opened push
 * notifications into PushNotificationClicked analytics events. registerUser switches the Braze
 * user and sets its email. Content cards can be read once from cache or streamed as a Flow of
 * updates; both paths go through toContentCardModelList. Each ContentCardModel keeps lambdas that
 * log impressions and clicks on the original Card.
 */
package com.eldezo.driverApp.baseapp.core.data.manager.impl

import android.app.Application
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.enums.BrazePushEventType
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.ImageOnlyCard
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.Card
import com.eldezo.driverApp.core.model.AccountModel
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.data.manager.BrazeManager
import com.eldezo.driverApp.data.model.ContentCardModel
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class BrazeManagerImpl @Inject constructor(
    private val application: Application,
    private val analyticsManager: AnalyticsManager
) : BrazeManager {

    /**
     * Fetched once at construction and shared by every method, including getDeviceId, which
     * AppsFlyerManagerImpl reads during its own init.
     */
    private val braze = Braze.getInstance(application)

    override fun init() {
        application.registerActivityLifecycleCallbacks(BrazeActivityLifecycleCallbackListener())
        braze.subscribeToPushNotificationEvents {

            when (it.eventType) {
                BrazePushEventType.NOTIFICATION_OPENED -> {
                    val extras = it.notificationPayload.brazeExtras
                    val properties = HashMap<String, String>()
                    // A missing key defaults to "", so the event is then sent with an empty
                    // properties map.
                    val variantId = extras.getString("message_variant_id", "")
                    if (!variantId.isNullOrEmpty()) {
                        properties["message_variant_id"] = variantId
                    }
                    // Arguments are positional; only properties is named, so their order must
                    // match the trackEvent signature.
                    analyticsManager.trackEvent(
                        "",
                        "PushNotificationClicked",
                        "",
                        "",
                        "Push Notification",
                        "AnalyticsEvent",
                        properties = properties
                    )
                }

                BrazePushEventType.NOTIFICATION_RECEIVED -> {

                }

                BrazePushEventType.NOTIFICATION_DELETED -> {

                }
            }
        }
    }

    override fun registerUser(account: AccountModel) {
        with(braze) {
            // changeUser runs first so the email lands on the new current user; if currentUser is
            // null, the email is silently skipped.
            changeUser(account.id.toString())
            currentUser?.setEmail(account.email)
        }
    }

    override fun registerUser(userId: String, userEmail: String) {
        with(braze) {
            changeUser(userId)
            currentUser?.setEmail(userEmail)
        }
    }

    override fun getContentCards(): List<ContentCardModel>? {
        // Returns null when Braze has no cache and an empty list when the cache holds no cards, so
        // callers can tell the two cases apart.
        braze.getCachedContentCards()?.let {
            return it.toContentCardModelList()
        } ?: run {
            return null
        }
    }

    override fun getDeviceId(): String = braze.deviceId

    /*
     * Use this function wherever you want to display the content cards.
     * You will need a suspend fun scope to collect the flow with `collect`
     */
    override fun subscribeToContentCardsUpdates(): Flow<List<ContentCardModel>> = callbackFlow {
        // Every update sends the full card list rather than a diff; trySend does not suspend, and
        // its result is not checked.
        val eventListener = IEventSubscriber<ContentCardsUpdatedEvent> {
            trySend(it.allCards.toContentCardModelList())

        }
        braze.subscribeToContentCardsUpdates(eventListener)
        // Suspends until the collector cancels, then removes only this subscriber, so each
        // collection owns its own Braze subscription.
        awaitClose {
            braze.removeSingleSubscription(eventListener, ContentCardsUpdatedEvent::class.java)
        }
    }
}

/**
 * Keeps the list's order and size; each card's extras, type name and url are always passed
 * through.
 */
fun List<Card>.toContentCardModelList(): List<ContentCardModel> =
    map {
        // Image-only and captioned cards both pass their imageUrl and aspectRatio; any other card
        // type gets a null imageUrl and no aspectRatio.
        when (it) {
            is ImageOnlyCard -> {
                // Each lambda captures its own Card, so logImpression and logClick report on that
                // card even after mapping.
                ContentCardModel(
                    imageUrl = it.imageUrl,
                    extras = it.extras,
                    type = it.cardType.name,
                    aspectRatio = it.aspectRatio,
                    deepLink = it.url,
                    logImpression = {
                        it.logImpression()
                    }, logClick = {
                        it.logClick()
                    })
            }

            is CaptionedImageCard -> {
                ContentCardModel(
                    imageUrl = it.imageUrl,
                    extras = it.extras,
                    type = it.cardType.name,
                    aspectRatio = it.aspectRatio,
                    deepLink = it.url,
                    logImpression = {
                        it.logImpression()
                    }, logClick = {
                        it.logClick()
                    })
            }

            else -> {
                ContentCardModel(
                    imageUrl = null,
                    extras = it.extras,
                    type = it.cardType.name,
                    deepLink = it.url,
                    logImpression = {
                        it.logImpression()
                    }, logClick = {
                        it.logClick()
                    })
            }
        }
    }
