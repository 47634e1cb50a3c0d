/*
 * Presenter contract: bind or unbind a view, handle errors, report page views.
 */
package com.eldezo.driverApp.core.mvp

interface BasePresenter<T : BaseView> {

    fun bind(view: T)

    fun unbind()

    fun handleError(throwable: Throwable)

    fun sendPageViewAnalytics()
}
