/*
 * Hosts a Compose sign-in screen where the user either signs in with Google or continues as a
 * guest, and ends the host activity with the chosen outcome. The view model drives the flow
 * through events that are collected while the view is started. StartGoogleSignIn launches Google's
 * sign-in intent through resultLauncher, whose callback hands the account to the view model. A
 * later SignedIn event returns that account to the caller. onInitDagger must inject
 * viewModelProviderFactory before viewModel is first read, because the lazy delegate uses it.
 */
package com.eldezo.driverApp.login.instantsignin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.ixlarix.android.baseapp.compose.theme.BrandTheme
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.eldezo.driverApp.BoolIds
import com.eldezo.driverApp.StringIds
import com.eldezo.driverApp.core.BaseFragment
import com.eldezo.driverApp.core.mvvm.ViewModelFactory
import com.eldezo.driverApp.databinding.InstantSignInBinding
import com.eldezo.driverApp.login.di.LoginComponentBuilder
import com.eldezo.driverApp.login.instantsignin.ui.InstantSignIn
import com.eldezo.driverApp.login.instantsignin.ui.InstantSignInEvent
import com.eldezo.driverApp.utils.extractAccount
import driverapp.parkwhiz.com.core.model.AccountModel
import driverapp.parkwhiz.com.core.model.CoreError
import javax.inject.Inject
import kotlinx.coroutines.launch

class InstantSignInFragment : BaseFragment() {

    /**
     * Registered as a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires. RESULT_OK passes the extracted account to
     * the view model and then signs the Google client out. Any other code, including a user
     * cancel, shows the default error.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(it.data)
            val account = task.extractAccount()
            viewModel.onGoogleAccountSignedIn(account)
            googleSignInClient?.signOut()
        } else {
            showDefaultErrorMessage()
        }
    }

    override val pageName = "GuestSignIn"

    override val pageType = "Checkout"

    @Inject
    lateinit var viewModelProviderFactory: ViewModelFactory<InstantSignInViewModelImpl>

    /**
     * Lazy so the injected factory is not touched until after onInitDagger has run.
     */
    override val viewModel: InstantSignInViewModel by lazy {
        viewModelProviderFactory.create(this)
    }

    private var _binding: InstantSignInBinding? = null
    /**
     * Throws if read before onCreateView assigns _binding.
     */
    private val binding get() = _binding!!

    /**
     * Builds a client that requests an ID token for the app's client id plus the user's email. It
     * is null when no activity is attached at first access.
     */
    private val googleSignInClient: GoogleSignInClient? by lazy {
        activity?.let {
            val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(it.getString(StringIds.googleClientId))
                .requestEmail()
                .build()
            GoogleSignIn.getClient(it, gso)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment framework adds the returned root itself.
        _binding = InstantSignInBinding.inflate(inflater, container, false)

        binding.composeView.apply {
            setContent {
                // Dark or light theme comes from a boolean resource rather than the system
                // setting.
                BrandTheme(isDarkTheme = resources.getBoolean(BoolIds.isDarkTheme)) {
                    InstantSignIn(viewModel = viewModel)
                }
            }
        }

        return binding.root
    }

    override fun onInitDagger() {
        super.onInitDagger()
        LoginComponentBuilder
            .builder()
            .mainAppComponent(mainAppComponent)
            .build()
            .inject(this)
    }

    override fun onSendPageAnalytics() {
        viewModel.sendPageAnalytics()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts when it returns, so
            // events are not handled while the screen is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.events.collect { event ->
                    when (event) {
                        InstantSignInEvent.NavigateBack -> {
                            activity?.onBackPressed()
                        }

                        InstantSignInEvent.ContinueAsGuest -> {
                            navigateToGuestCheckout()
                        }

                        InstantSignInEvent.StartGoogleSignIn -> {
                            // Clears any existing Google session before the sign-in intent is
                            // launched.
                            googleSignInClient?.signOut()
                            googleSignInClient?.apply {
                                resultLauncher.launch(signInIntent)
                            }
                        }

                        is InstantSignInEvent.SignedIn -> {
                            launchGoogleSignIn(event.account)
                        }
                    }
                }
            }
        }
    }

    /**
     * Finishes the host activity with RESULT_OK, carrying the account and is_new_account set to
     * false. It does nothing when the fragment has no activity.
     */
    fun launchGoogleSignIn(account: AccountModel) {
        activity?.apply {
            val data = Intent()
            data.putExtra("is_new_account", false)
            data.putExtra("account", account)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Same result shape as launchGoogleSignIn, but it carries is_guest_selected instead of an
     * account, so the caller can tell the two outcomes apart.
     */
    fun navigateToGuestCheckout() {
        activity?.apply {
            val data = Intent()
            data.putExtra("is_new_account", false)
            data.putExtra("is_guest_selected", true)
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Only SignInError gets the dedicated message. Every other error falls back to the base
     * handling.
     */
    override fun showError(error: CoreError) {
        when (error) {
            CoreError.SignInError -> showMessage(getString(StringIds.signInErrorMessage))
            else -> super.showError(error)
        }
    }

    companion object {
        fun create() = InstantSignInFragment()
    }
}
