/*
 * Delete screen content: notice rows plus a delete-button flag, enabled by default.
 */
package com.eldezo.driverApp.profile.deleteaccount.ui

data class DeleteAccountUiModel(
    val noticeItems: List<NoticeItem> = emptyList(),
    val isDeleteBtnEnabled: Boolean = true
)
