/*
 * Fills a lazy list with one NoticeItem composable for each entry in the UI model's noticeItems.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

internal class NoticeItemsContent(private val deleteAccount: DeleteAccountUiModel) : (LazyListScope) -> kotlin.Unit {
    override fun invoke(lazyColumn: LazyListScope) {
                           val noticeItems = deleteAccount.noticeItems
                           // An empty list yields no rows, and because no key is passed, rows are
                           // identified by their position.
                           lazyColumn.items(noticeItems) { item ->
                               NoticeItem(item)
                           }
                       }
}
