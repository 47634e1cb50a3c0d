/*
 * Base presenter that holds its view only between bind and unbind and clears Rx subscriptions on
 * unbind. It takes its coroutine scope and lifecycle from the view, which must be a Fragment.
 */
package com.eldezo.driverApp.baseapp.core.mvp

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope
import com.eldezo.driverApp.core.util.isNetworkConnectionError
import io.reactivex.disposables.CompositeDisposable

open class PagePresenter<T : BaseView> : BasePresenter<T> {

    var view: T? = null

    val compositeDisposable = CompositeDisposable()

    override fun bind(view: T) {
        this.view = view
    }

    /**
     * Null while unbound; if a bound view is not a Fragment, the cast throws ClassCastException.
     */
    val scope: LifecycleCoroutineScope?
        get() = (view as Fragment?)?.lifecycleScope

    val lifecycle: Lifecycle?
        get() = (view as Fragment?)?.lifecycle

    override fun sendPageViewAnalytics() {}

    override fun unbind() {
        view = null
        // clear rather than dispose keeps the container usable, so the presenter can be bound
        // again.
        compositeDisposable.clear()
    }

    override fun handleError(throwable: Throwable) {
        if (throwable.isNetworkConnectionError)
            // Does nothing when no view is bound.
            view?.showNetworkError()
        else
            view?.showDefaultErrorMessage()
    }

}
