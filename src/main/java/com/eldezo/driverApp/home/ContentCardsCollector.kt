/*
 * Passes each emitted batch of content cards to the presenter's view, showing only the last card
 * and ignoring empty lists.
 */
package com.eldezo.driverApp.home

import com.eldezo.driverApp.data.model.ContentCardModel
import kotlinx.coroutines.flow.FlowCollector

internal class ContentCardsCollector(val presenter: HomePresenter) :
    FlowCollector<List<ContentCardModel>> {
    override suspend fun emit(value: List<ContentCardModel>) {
        if (value.isNotEmpty()) {
            presenter.view?.updateContentCard(value.last())
        }
    }
}
