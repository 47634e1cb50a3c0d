/*
 * Contract for presenters that attach to a BaseView and report errors.
 */
package com.eldezo.driverApp.baseapp.core.mvp

interface BasePresenter<T : BaseView> {
    fun bind(view: T)
    fun unbind()
    fun sendPageViewAnalytics()
    fun handleError(throwable: Throwable)
}
