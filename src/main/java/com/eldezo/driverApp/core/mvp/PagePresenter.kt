/*
 * Default presenter that keeps the bound view and one shared disposable container for
 * subscriptions. After unbind the view is null, so every view?. call becomes a no-op and the
 * cleared subscriptions stop delivering.
 */
package com.eldezo.driverApp.core.mvp

import com.eldezo.driverApp.utils.extensions.isNetworkConnectionError
import io.reactivex.disposables.CompositeDisposable

open class PagePresenter<T : BaseView> : BasePresenter<T> {

    var view: T? = null

    val compositeDisposable = CompositeDisposable()

    override fun bind(view: T) {
        this.view = view
    }

    override fun unbind() {
        this.view = null
        // clear keeps the container usable for a later bind.
        compositeDisposable.clear()
    }

    override fun handleError(throwable: Throwable) {
        if (throwable.isNetworkConnectionError()) {
            view?.showNetworkError()
        } else {
            view?.showDefaultErrorMessage()
        }
    }

    override fun sendPageViewAnalytics() {
        // override if you want to send pageview to analytics
    }
}
