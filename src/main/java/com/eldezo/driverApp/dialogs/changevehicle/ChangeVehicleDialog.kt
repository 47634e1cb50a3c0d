/*
 * Loads the driver's vehicles and opens a picker dialog only after a non-empty list arrives. From
 * the dialog the user can choose a vehicle or ask to add a new one. Calling show() starts the load
 * instead of opening a window. Each state from the load then decides whether the list dialog
 * appears or the no-vehicles callback runs. The setters store callbacks that are read only when
 * their events happen, and they return the dialog so calls can be chained. The subscription is
 * kept in a CompositeDisposable, which is cleared on dismiss or when no vehicles are found.
 */
package com.eldezo.driverApp.dialogs.changevehicle

import android.content.Context
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.eldezo.driverApp.MainApplication
import com.eldezo.driverApp.R
import com.eldezo.driverApp.core.BaseDialog
import com.eldezo.driverApp.data.usecase.GetVehiclesUseCase
import com.eldezo.driverApp.network.model.VehicleModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.extensions.style
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ChangeVehicleDialog(context: Context) : BaseDialog(context) {
    private val changeVehicleAdapter = ChangeVehicleAdapter()
    private val vehiclesUseCase: GetVehiclesUseCase = MainApplication.appComponent(context).getVehiclesUseCase()
    private var compositeDisposable = CompositeDisposable()
    private var isLoadingState = false

    private var newVehicleClickListener: (() -> Unit)? = null
    private var itemClickListener: ((VehicleModel) -> Unit)? = null
    private var dismissListener: (() -> Unit)? = null
    private var noVehiclesAvailableListener: ((ChangeVehicleDialog) -> Unit)? = null

    init {
        // Picking a vehicle tells the caller first and then dismisses the dialog. Through
        // onDismiss, that dismissal also ends the subscription.
        changeVehicleAdapter.itemClickListener = { vehicle ->
            itemClickListener?.invoke(vehicle)
            getDialog().dismiss()
        }
    }

    /**
     * Nothing appears here; the window opens later, in showDialogAfterLoading, only if vehicles
     * come back.
     */
    override fun show() {
        loadVehicles()
    }

    fun setNewVehicleClickListener(listener: () -> Unit): ChangeVehicleDialog {
        newVehicleClickListener = listener
        return this
    }

    fun setVehicleClickListener(listener: (VehicleModel) -> Unit): ChangeVehicleDialog {
        itemClickListener = listener
        return this
    }

    fun setOnDismissListener(listener: () -> Unit): ChangeVehicleDialog {
        dismissListener = listener
        return this
    }

    fun setOnNoVehiclesAvailableListener(listener: (ChangeVehicleDialog) -> Unit): ChangeVehicleDialog {
        noVehiclesAvailableListener = listener
        return this
    }

    private fun loadVehicles() {
        val disposable = vehiclesUseCase.load(false)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { state ->
                when (state) {
                    is RequestState.Loading -> isLoadingState = true
                    is RequestState.Success -> {
                        // The adapter is still emptied so no stale rows remain. The subscription
                        // is dropped so no more states arrive, and the caller receives this dialog
                        // to act on.
                        if (state.data.isEmpty()) {
                            changeVehicleAdapter.swapData(state.data)
                            compositeDisposable.clear()
                            noVehiclesAvailableListener?.invoke(this)
                        } else {
                            changeVehicleAdapter.swapData(state.data)
                            // Checking isShowing means a second Success only refreshes the rows
                            // and does not rebuild or reopen the dialog.
                            if (!getDialog().isShowing) showDialogAfterLoading()
                        }
                    }
                    is RequestState.Error -> {
                        // An error counts as "no vehicles" only when nothing has been loaded yet.
                        // After an earlier Success has filled the list, the error is ignored and
                        // the list stays.
                        if (changeVehicleAdapter.itemCount == 0) {
                            compositeDisposable.clear()
                            noVehiclesAvailableListener?.invoke(this)
                        }
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        disposable.addTo(compositeDisposable)
    }

    private fun showDialogAfterLoading() {
        getDialog().apply {
            customView(R.layout.dialog_change_vehicle)
            negativeButton(R.string.action_cancel)
            positiveButton(R.string.action_newVehicle) {
                newVehicleClickListener?.invoke()
            }
            autoDismissEnabled
            style()
            // Runs for every way the dialog closes, including a pick, cancel, or the new-vehicle
            // button, so the subscription never outlives the window.
            onDismiss {
                compositeDisposable.clear()
                dismissListener?.invoke()
            }
            show()

            // The adapter is attached after show(), once the custom layout's RecyclerView can be
            // found in the dialog.
            val changeVehicleRecyclerView =
                findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.changeVehicleRecyclerView)
            changeVehicleRecyclerView.adapter = changeVehicleAdapter
        }
    }

}
