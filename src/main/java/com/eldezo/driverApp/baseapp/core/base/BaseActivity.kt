/*
 * Sets up each screen from a binding and sends back presses and toolbar navigation to the top
 * fragment first. When a fragment in the container resumes, the lifecycle callback passes it to
 * onFragmentChanged, which reads its ToolbarConfig once and applies it to the toolbar, the system
 * bar icons and the insets. Fragments come in through showFragment or navigateTo, and both replace
 * the container's content. While started, the activity also collects the maintenance flow and
 * shows at most one maintenance dialog per process.
 */
package com.eldezo.driverApp.baseapp.core.base

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding

import com.google.android.material.snackbar.Snackbar
import com.eldezo.driverApp.baseapp.R
import com.eldezo.driverApp.baseapp.databinding.ActivityBaseBinding
import com.eldezo.driverApp.baseapp.dialog.MaintenanceDialog
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.core.util.AnalyticsManager
import com.eldezo.driverApp.core.util.CrashReporter
import com.eldezo.driverApp.core.util.featureflags.FeatureFlagsProvider
import com.eldezo.driverApp.data.local.manager.AuthenticationManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Base of the app's screens: one fragment container under an optional toolbar. The fragment on
 * top of the container decides the toolbar, the system bar icons and the edge-to-edge insets
 * through its [BaseFragment.getToolbarConfig].
 *
 * A subclass with its own layout sets [_binding] before calling super.onCreate; that layout must
 * hold the views with the ids fragmentContainer, toolbar and toolbarTitle, like activity_base.
 */
@AndroidEntryPoint
abstract class BaseActivity : Hilt_BaseActivity() {

    @Inject
    @field:Named("maintenanceErrorFlow")
    lateinit var maintenanceErrorFlow: MutableSharedFlow<Unit>

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var featureFlagsProvider: FeatureFlagsProvider

    @Inject
    lateinit var crashReporter: CrashReporter

    @Inject
    lateinit var authenticationManager: AuthenticationManager

    /**
     * Read once in onCreate: a binding set earlier is kept, otherwise activity_base is inflated
     * and stored here.
     */
    protected var _binding: ViewBinding? = null

    /**
     * Filled by id lookups in onCreate, so each stays null when the layout lacks that id; every
     * later use checks for null.
     */
    protected var rootView: View? = null
    protected var toolbar: Toolbar? = null
    protected var toolbarTitle: TextView? = null
    protected var fragmentContainer: ViewGroup? = null

    /**
     * The fragment shown in the fragment container, or null when there is none.
     */
    val topFragment: BaseFragment?
        get() = supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? BaseFragment

    /**
     * Registered with recursive set to false, so fragments of child managers never reach it.
     */
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
            // Only the fragments of the container itself, not their children, change the screen.
            if (f is BaseFragment && f.id == R.id.fragmentContainer) {
                onFragmentChanged(f)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = _binding ?: ActivityBaseBinding.inflate(layoutInflater).also { _binding = it }
        setContentView(binding.root)

        rootView = binding.root
        toolbar = binding.root.findViewById(R.id.toolbar)
        toolbarTitle = binding.root.findViewById(R.id.toolbarTitle)
        fragmentContainer = binding.root.findViewById(R.id.fragmentContainer)

        // The fragment may consume the click by returning true; false, or no fragment, falls
        // through to the back dispatcher, where the fragment's onBackPressed gets its turn.
        toolbar?.setNavigationOnClickListener {
            if (topFragment?.onToolbarNavigationPressed() != true) {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (topFragment?.onBackPressed() == true) return
                // Not handled by the fragment: the default back (pop the back stack, else finish).
                isEnabled = false
                // Disabling first makes the dispatcher skip this callback, so this call reaches
                // the next callback or the default; re-enabling lets the next press reach the
                // fragment again. Without the disable, the call would re-enter this method without
                // end.
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })

        supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)

        // Runs before any fragment has resumed; with no BaseFragment on top, a default
        // ToolbarConfig sets the icons and insets.
        configureActivityWindow()
        collectMaintenanceErrors()
    }

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        super.onDestroy()
    }

    /**
     * Shows the maintenance dialog once per process when a request reports maintenance.
     */
    private fun collectMaintenanceErrors() {
        // Collection stops when the activity stops and starts again on the next start, so the
        // dialog only opens on a started activity.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                maintenanceErrorFlow.collect {
                    // The flag lives on MaintenanceDialog.Status, not on this activity, so after
                    // any screen shows the dialog, every later emission in the process is ignored.
                    if (!MaintenanceDialog.Status.hasShown) {
                        MaintenanceDialog.Status.hasShown = true
                        MaintenanceDialog(this@BaseActivity).show()
                    }
                }
            }
        }
    }

    /**
     * Called each time a fragment of the container comes to the front.
     */
    open fun onFragmentChanged(baseFragment: BaseFragment) {
        // One config is read and used for both steps, so the toolbar and the window agree.
        val config = baseFragment.getToolbarConfig()
        applyToolbarConfig(config)
        configureActivityWindow(config)
    }

    /**
     * Draws behind the system bars and sets their icon colours from the top fragment's toolbar
     * config, then applies the insets for it.
     */
    fun configureActivityWindow() {
        configureActivityWindow(topFragment?.getToolbarConfig() ?: ToolbarConfig())
    }

    private fun configureActivityWindow(config: ToolbarConfig) {
        // With false, the window draws under the bars, and only the padding from
        // applyEdgetoEdgeInsets keeps content clear of them.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // A light appearance means dark icons, so true asks for dark icons on a light bar.
            isAppearanceLightStatusBars = config.showDarkSystemIcons
            isAppearanceLightNavigationBars = config.showDarkNavigationIcons
        }
        applyEdgetoEdgeInsets(config)
        // Insets are requested after the listener is replaced, so the new padding applies even
        // when the insets themselves have not changed.
        rootView?.let { ViewCompat.requestApplyInsets(it) }
    }

    private fun applyToolbarConfig(config: ToolbarConfig) {
        val toolbar = toolbar ?: return
        when (config.type) {
            // NONE only hides the toolbar; its colours, title and icon keep their last values.
            ToolbarConfig.Type.NONE -> toolbar.visibility = View.GONE
            ToolbarConfig.Type.SMALL -> {
                toolbar.visibility = View.VISIBLE
                // A non-zero colour resource wins: with toolbarColorRes 0, toolbarColor is used as
                // the colour int as it stands. The title and icon colours follow the same rule.
                toolbar.setBackgroundColor(
                    if (config.toolbarColorRes != 0) ContextCompat.getColor(this, config.toolbarColorRes)
                    else config.toolbarColor
                )
                toolbarTitle?.apply {
                    text = config.title
                    setTextColor(
                        if (config.titleColorRes != 0) ContextCompat.getColor(this@BaseActivity, config.titleColorRes)
                        else config.titleColor
                    )
                }
                // A zero backIconRes clears the icon; otherwise the icon is set first, because the
                // tint goes onto the drawable the toolbar now holds.
                if (config.backIconRes != 0) {
                    toolbar.setNavigationIcon(config.backIconRes)
                    toolbar.setNavigationContentDescription(config.backIconContentDescription)
                    val iconColor = if (config.navigationIconColorRes != 0) {
                        ContextCompat.getColor(this, config.navigationIconColorRes)
                    } else {
                        config.navigationIconColor
                    }
                    toolbar.navigationIcon?.setTintList(ColorStateList.valueOf(iconColor))
                } else {
                    toolbar.navigationIcon = null
                }
            }
        }
    }

    /**
     * Pads the toolbar and the fragment container for the system bars: a small toolbar takes the
     * status bar inset, otherwise the container does unless Compose draws the screen and handles
     * the insets itself. The container always clears the navigation bar.
     */
    open fun applyEdgetoEdgeInsets(config: ToolbarConfig) {
        // Each call replaces the root's listener, and that listener keeps the config it was given.
        // Example: with a 60 px status bar and a 40 px navigation bar, SMALL pads the toolbar top
        // by 60 and gives the container 0 on top and 40 below; NONE pads the container 60 and 40,
        // or 0 and 0 when isComposeManaged.
        rootView?.let { root ->
            ViewCompat.setOnApplyWindowInsetsListener(root) { _, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                val container = fragmentContainer
                when (config.type) {
                    ToolbarConfig.Type.SMALL -> {
                        toolbar?.apply { setPadding(paddingLeft, systemBars.top, paddingRight, paddingBottom) }
                        container?.apply { setPadding(paddingLeft, 0, paddingRight, systemBars.bottom) }
                    }
                    ToolbarConfig.Type.NONE -> {
                        val top = if (config.isComposeManaged) 0 else systemBars.top
                        val bottom = if (config.isComposeManaged) 0 else systemBars.bottom
                        container?.apply { setPadding(paddingLeft, top, paddingRight, bottom) }
                    }
                }
                // Returned unconsumed, so child views still receive the insets.
                insets
            }
        }
    }

    /**
     * Shows [fragment] in the container without adding a back stack entry; used for a screen's
     * first fragment.
     */
    fun showFragment(fragment: BaseFragment) {
        // Nothing goes on the back stack, so back never returns to the fragment this one replaced.
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fragmentContainer, fragment, fragment.javaClass.simpleName)
            .commit()
    }

    /**
     * Puts [fragment] on top of the container; back returns to the fragment before it.
     */
    open fun navigateTo(fragment: BaseFragment) {
        // The class's simple name serves as both the tag and the back stack entry name, so two
        // fragments of one class share both.
        val tag = fragment.javaClass.simpleName
        supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fragmentContainer, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    fun showSnackbar(message: String) {
        // Anchored on the container, else on the root; with neither, nothing is shown.
        val view = fragmentContainer ?: rootView ?: return
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show()
    }
}
