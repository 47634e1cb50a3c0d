/*
 * The config is read once per initActivity call, so a subclass's toolbarConfig affects the window
 * only when that call runs.
 */
package com.eldezo.driverApp.login

import android.view.View
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig

/**
 * Base of the Compose login activities, which draw their whole window themselves: the subclass
 * says through [toolbarConfig] how the toolbar and the system bars look, and [initActivity]
 * applies it after super.onCreate.
 */
abstract class UniversalBaseActivity : BaseLoginActivity() {

    /**
     * How this screen wants the toolbar and the system bars; by default no toolbar.
     */
    open fun toolbarConfig(): ToolbarConfig = ToolbarConfig()

    /**
     * Applies [toolbarConfig]: hides the toolbar when it asks for none, and sets the system bar
     * icon colours and the edge-to-edge insets.
     */
    fun initActivity() {
        val config = toolbarConfig()
        if (config.type == ToolbarConfig.Type.NONE) {
            // toolbar is nullable here; when there is no toolbar, the safe call does nothing.
            toolbar?.visibility = View.GONE
        }
        // A Compose-managed screen stops the decor from fitting system windows, so content draws
        // behind the bars and must pad for insets itself.
        WindowCompat.setDecorFitsSystemWindows(window, !config.isComposeManaged)
        WindowInsetsControllerCompat(window, window.decorView).apply {
            // A true value gives dark bar icons, meant for light backgrounds.
            isAppearanceLightStatusBars = config.showDarkSystemIcons
            isAppearanceLightNavigationBars = config.showDarkNavigationIcons
        }
        applyEdgetoEdgeInsets(config)
    }

    /**
     * The name analytics knows this screen by.
     */
    open fun screenName(): String = javaClass.simpleName
}
