/*
 * Declares a contract that streams lists of quick access pass models without arguments.
 */
package com.eldezo.driverApp.home.usecase

import com.eldezo.driverApp.home.model.QuickAccessPassModel
import io.reactivex.Observable

interface QuickAccessPassUseCase {
    fun loadPass(): Observable<List<QuickAccessPassModel>>
}
