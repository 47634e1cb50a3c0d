/*
 * Hosts a fragment inside a Compose card, creating it by class name through the given fragment
 * manager. The card gives the fragment a FrameLayout container with a fixed view id. Its update
 * callback adds the fragment there under a fixed tag when none is present, and a dispose callback
 * removes it when the card leaves composition. Nothing is shown when no manager is given.
 */
package com.eldezo.driverApp.homev2.ui.compose

import android.widget.FrameLayout
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.compose.theme.AppTheme3

@Composable
fun FlashMonthlyCard(
    customerId: String,
    manager: FragmentManager?
) {
    // Without a manager the fragment cannot be hosted, so the composable emits nothing at all, not
    // even the card.
    if (manager == null) return
    Card(
        modifier = Modifier
            .padding(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = AppTheme3.colors.surface
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
        border = BorderStroke(1.dp, AppTheme3.colors.neutralBorder)
    ) {
        // Keyed on manager, so switching to a different manager runs this dispose first and
        // removes the fragment from the previous manager.
        DisposableEffect(manager) {
            onDispose {
                // Removing the fragment when the card leaves composition lets it be added again
                // into the new container when the card returns.
                if (!manager.isDestroyed) {
                    manager.findFragmentByTag(
                        "com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessFragment"
                    )?.let {
                        // Committed synchronously, so the tag lookup in the update callback finds
                        // nothing if the card returns right away.
                        manager.beginTransaction().remove(it).commitNowAllowingStateLoss()
                    }
                }
            }
        }
        // Remembering the update lambda with manager and customerId as keys keeps its identity
        // stable, so AndroidView sees it as changed only when either key changes.
        AndroidView(
            factory = { context ->
                FrameLayout(context).apply {
                    // The transaction below targets the container through view.id, and factory
                    // always runs before the first update, so the id is set in time.
                    id = R.id.flashMonthlyContainer
                }
            },
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            update = remember(manager, customerId) {
                { view ->
                    // The fragment is created by class name and added only once
                    if (manager.findFragmentByTag(
                            "com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessFragment"
                        ) == null
                    ) {
                        // The tag check makes this idempotent: an existing fragment is kept even
                        // when customerId has changed, so its arguments stay as first set.
                        val fragment = manager.fragmentFactory.instantiate(
                            view.context.classLoader,
                            "com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessFragment"
                        )
                        fragment.arguments = bundleOf(
                            "extra_customer_id" to customerId
                        )
                        // replace clears any other fragment in the container, and committing now
                        // makes the tag visible to the next lookup, so a repeated update adds no
                        // second instance.
                        manager.beginTransaction()
                            .replace(
                                view.id,
                                fragment,
                                "com.eldezo.driverApp.flashmonthly.ui.FlashMonthlyGateAccessFragment"
                            )
                            .commitNowAllowingStateLoss()
                    }
                }
            }
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PreviewFlashMonthlyCard() {
    AppTheme3 {

    }
}
