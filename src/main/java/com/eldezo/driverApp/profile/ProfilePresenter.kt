/*
 * Drives the profile editing screen: start restores whether the password section is shown and
 * loads the account, filling the view's fields on success. A save runs local validation first and
 * only sends the update to the repository if every check passes; the update stream then moves the
 * view through loader, success and error states. Both repository streams run on the io scheduler,
 * deliver results on the Android main thread and are added to the inherited composite disposable.
 */
package com.eldezo.driverApp.profile

import com.eldezo.driverApp.analytics.AnalyticsPage
import com.eldezo.driverApp.core.mvp.PagePresenter
import com.eldezo.driverApp.data.repository.UserRepository
import com.eldezo.driverApp.network.model.AccountModel
import com.eldezo.driverApp.network.utils.RequestState
import com.eldezo.driverApp.utils.isEmailValid
import com.eldezo.driverApp.utils.isValidPasswordSize

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class ProfilePresenter @Inject constructor(private val repository: UserRepository) : PagePresenter<ProfileContract.View>(), ProfileContract.Presenter {

    /**
     * Read by start to show or hide the password section; set by onChangePasswordClick and cleared
     * by onCancelClick.
     */
    var isChangePasswordVisible = false

    /**
     * Element names passed to the view's impression and click tracking calls.
     */
    object Analytics {
        const val FIRST_NAME_INPUT = "FirstName"
        const val LAST_NAME_INPUT = "LastName"
        const val USER_EMAIL_INPUT = "UserEmail"
        const val PHONE_NUMBER_INPUT = "PhoneNumber"
        const val NEW_PASSWORD_INPUT = "NewPassword"
        const val CONFIRM_PASSWORD_INPUT = "ConfirmPassword"
        const val CHANGE_PASSWORD_BUTTON = "ChangePassword"
        const val SAVE_BUTTON = "Save"
    }

    override fun start() {
        if (isChangePasswordVisible) {
            view?.showChangePassword()
        } else {
            view?.hideChangePassword()
        }
        // Only Error and Success are handled here, so any other RequestState from this stream,
        // such as Loading, is ignored and no loader is shown while the profile loads.
        repository.loadUserAccount(true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { account ->
                when (account) {
                    is RequestState.Error -> {
                        // The view's fields are left unchanged, since updateUserProfile is not
                        // called.
                        handleError(account.throwable)
                    }
                    is RequestState.Success -> {
                        val response = account.data
                        view?.updateUserProfile(response.firstName, response.lastName, response.email, response.phoneNumber)
                    }
                }
            }
            .addTo(this.compositeDisposable)
    }

    /**
     * Reports the page view, then one impression for each of the six inputs and two buttons, using
     * the same names as the click handlers.
     */
    override fun sendPageViewAnalytics() {
        view?.trackPageView()
        view?.trackInputImpression(Analytics.FIRST_NAME_INPUT)
        view?.trackInputImpression(Analytics.LAST_NAME_INPUT, 1)
        view?.trackInputImpression(Analytics.USER_EMAIL_INPUT, 2)
        view?.trackInputImpression(Analytics.PHONE_NUMBER_INPUT, 3)
        view?.trackInputImpression(Analytics.NEW_PASSWORD_INPUT, 4)
        view?.trackInputImpression(Analytics.CONFIRM_PASSWORD_INPUT)
        view?.trackButtonImpression(Analytics.CHANGE_PASSWORD_BUTTON)
        view?.trackButtonImpression(Analytics.SAVE_BUTTON)
    }

    override fun onFirstNameInputClick() { view?.trackInputClick(Analytics.FIRST_NAME_INPUT) }
    override fun onLastNameInputClick() { view?.trackInputClick(Analytics.LAST_NAME_INPUT, 1) }
    override fun onEmailInputClick() { view?.trackInputClick(Analytics.USER_EMAIL_INPUT, 2) }
    override fun onPhoneInputClick() { view?.trackInputClick(Analytics.PHONE_NUMBER_INPUT, 3) }
    override fun onPasswordInputClick() { view?.trackInputClick(Analytics.NEW_PASSWORD_INPUT, 4) }
    override fun onConfirmPasswordInputClick() { view?.trackInputClick(Analytics.CONFIRM_PASSWORD_INPUT, 0) }

    override fun onChangePasswordClick() {
        view?.trackButtonClick(Analytics.CHANGE_PASSWORD_BUTTON)
        view?.showChangePassword()
        // Drops any error messages left from an earlier failed save.
        view?.clearErrors()
        isChangePasswordVisible = true
    }

    override fun onCancelClick() {
        view?.hideChangePassword()
        view?.clearErrors()
        isChangePasswordVisible = false
    }

    override fun onSaveClick(firstName: String, lastName: String, email: String, phoneNumber: String) {
        view?.trackButtonClick(Analytics.SAVE_BUTTON)
        view?.closeKeyboard()
        // Errors are cleared before validation, so only the messages from this attempt stay
        // visible.
        view?.clearErrors()
        if (validate(firstName, lastName, email)) {
            saveProfile(firstName, lastName, email, phoneNumber)
        }
    }

    override fun onSaveClick(firstName: String, lastName: String, email: String, phoneNumber: String, password: String, confirmPassword: String) {
        view?.trackButtonClick(Analytics.SAVE_BUTTON)
        view?.closeKeyboard()
        view?.clearErrors()
        // && short-circuits: password checks run only after name and email pass, so at most one
        // error shows per attempt.
        if (validate(firstName, lastName, email) && validatePassword(password, confirmPassword)) {
            saveProfile(firstName, lastName, email, phoneNumber, password)
        }
    }

    /**
     * password defaults to null, so the four-argument save calls the repository with no password.
     */
    private fun saveProfile(firstName: String, lastName: String, userEmail: String, phoneNumber: String, password: String? = null) {
        // Keeps only ASCII letters and digits, e.g. "(12) 345-67" becomes "1234567".
        val phone = phoneNumber.replace("[^A-Za-z0-9]".toRegex(), "")

        repository.updateUserAccount(userEmail, firstName, lastName, phone, password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Success and Error both hide the loader first, so it comes down when the request
                // ends either way.
                when {
                    it is RequestState.Loading -> view?.showSavingLoader()
                    it is RequestState.Success -> {
                        view?.hideSavingLoader()
                        view?.hideChangePassword()
                        view?.onProfileUpdateSuccessful()
                    }
                    it is RequestState.Error -> {
                        view?.hideSavingLoader()
                        handleError(it.throwable)
                    }
                }
            }
            .addTo(this.compositeDisposable)
    }

    /**
     * Checks in order and reports only the first failure: a blank first name plus a bad email
     * shows just the first-name error. Any failing branch falls through to return false.
     */
    private fun validate(firstName: String, lastName: String, userEmail: String): Boolean {
        when {
            firstName.isBlank() -> {
                view?.showFirstNameCannotBeEmptyError()
            }
            lastName.isBlank() -> {
                view?.showLastNameCannotBeEmptyError()
            }
            userEmail.isBlank() || !userEmail.isEmailValid() -> {
                view?.showInvalidEmailError()
            }
            else -> return true
        }
        return false
    }

    /**
     * Same first-failure pattern: emptiness, then length, then exact equality, so a confirmation
     * differing only by a trailing space fails.
     */
    private fun validatePassword(password: String, confirmPassword: String): Boolean {
        when {
            password.isBlank() -> {
                view?.showPasswordCannotBeEmptyError()
            }
            !password.isValidPasswordSize() -> {
                view?.showInvalidPasswordError()
            }
            password != confirmPassword -> {
                view?.showPasswordMismatchError()
            }
            else -> return true
        }
        return false
    }
}
