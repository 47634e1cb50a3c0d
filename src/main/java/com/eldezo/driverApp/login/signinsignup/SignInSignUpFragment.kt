/*
 * Hosts the combined sign-in/sign-up screen by rendering Compose content inside an inflated view
 * binding. While the view is at least started, it collects the view model's actions through
 * ActionCollector. The phone-required flag travels from newInstance's arguments into the view
 * model in onCreate. Google sign-in runs from signInWithGoogle through the activity result
 * launcher into the view model's signInWithGoogleAccount. When a Success action is collected,
 * onGoogleSignInSuccess hands the account back to the host activity as its result and finishes it,
 * optionally after an age dialog.
 */
package com.eldezo.driverApp.login.signinsignup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.tasks.Task
import com.eldezo.driverApp.baseapp.compose.theme.ThemeContent
import com.eldezo.driverApp.baseapp.databinding.CreateNewPasswordBinding
import com.eldezo.driverApp.baseapp.dialog.AgeRequirementDialog
import com.eldezo.driverApp.baseapp.utils.extensions.ageGatingEnabled
import com.eldezo.driverApp.baseapp.utils.extensions.resultOrNull
import com.eldezo.driverApp.core.model.Account
import com.eldezo.driverApp.core.model.AppError
import com.eldezo.driverApp.login.LoginResources
import com.eldezo.driverApp.login.LoginStrings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignInSignUpFragment : Hilt_SignInSignUpFragment() {

    private var _binding: CreateNewPasswordBinding? = null
    /**
     * Reading binding throws until onCreateView has assigned _binding.
     */
    private val binding get() = _binding!!

    override val viewModel: SignInSignUpViewModel by viewModels<SignInSignUpViewModelImpl>()

    /**
     * The client is built on first use and stays null if the fragment has no activity at that
     * moment, because lazy keeps whatever value it first computed.
     */
    private val googleSignInClient by lazy {
        activity?.let {
            GoogleSignIn.getClient(
                it,
                GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                    .requestIdToken(it.getString(LoginStrings.google_account_requesting_id))
                    .requestEmail()
                    .build()
            )
        }
    }

    /**
     * This is registered as a field initializer so that it exists before the fragment is created,
     * as registerForActivityResult requires. Results other than RESULT_OK, such as a cancelled
     * chooser, are ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes
                val data: Intent? = result.data
                val task: Task<GoogleSignInAccount> =
                    GoogleSignIn.getSignedInAccountFromIntent(data)
                val resultGoogleClient: GoogleSignInAccount? = task.resultOrNull()
                viewModel.signInWithGoogleAccount(resultGoogleClient)
                // Signing the client out after handing over the account makes the next sign-in
                // show the account chooser again instead of reusing this session.
                googleSignInClient?.signOut()
            }
        }

    fun onGoogleSignInSuccess(account: Account?) {
        // Any exception thrown while building the result or showing the dialog is caught and
        // dropped, leaving the screen open.
        try {
            activity?.run {
                // The block puts the account into the activity's result intent with is_new_account
                // set to false, then finishes the activity. It runs at once, or only from the age
                // dialog's callback when age gating is on.
                val block = {
                    Intent().run {
                        putExtra("is_new_account", false)
                        putExtra("account", account)
                        setResult(Activity.RESULT_OK, this)
                    }
                    finish()
                }
                if (ageGatingEnabled()) {
                    AgeRequirementDialog(this, this@SignInSignUpFragment) { block() }.show()
                } else {
                    block()
                }

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Nothing happens when the client is null. Otherwise the client signs out first, so a previous
     * session is not silently reused, then launches the Google sign-in intent.
     */
    fun signInWithGoogle() {
        googleSignInClient?.run {
            signOut()
            resultLauncher.launch(signInIntent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was built without an arguments bundle, and a
        // bundle lacking the key reads as false.
        val isPhoneRequired = requireArguments().getBoolean(IS_PHONE_REQUIRED, false)
        viewModel.setPhoneRequired(isPhoneRequired)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = CreateNewPasswordBinding.inflate(inflater, container, false)

        val composeView = binding.composeView
        composeView.setContent {
            ThemeContent(composeView.resources.getBoolean(LoginResources.is_dark_theme)) {
                SignInSignUpContent(viewModel = viewModel)
            }
        }

        return binding.root
    }

    override fun onSendPageAnalytics() {
        viewModel.trackPageView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so actions are handled only while visible. Each restart builds a new
            // ActionCollector.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.actions.collect(ActionCollector(this@SignInSignUpFragment))
            }
        }
    }

    override fun showError(error: AppError) {
        // Only an invalid email gets a login-specific message; every other error falls through to
        // the base handling.
        if (error == AppError.InvalidEmail) {
            showMessage(getString(LoginStrings.login_error_validation_email_invalid))
        } else {
            super.showError(error)
        }
    }

    companion object {
        private const val IS_PHONE_REQUIRED = "is_phone_required"

        /**
         * This supplies the arguments bundle that onCreate requires; constructing the fragment
         * directly would make requireArguments throw.
         */
        fun newInstance(isPhoneRequired: Boolean): SignInSignUpFragment {
            return SignInSignUpFragment().apply {
                arguments = bundleOf(IS_PHONE_REQUIRED to isPhoneRequired)
            }
        }
    }
}
