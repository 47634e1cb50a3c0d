/*
 * Hosts the bottom-navigation screens. Menu selections map to Navigation values,
 * getBottomNavigationFragment turns them into fragments, and navigateTo shows those in
 * fragmentContainer. Each fragment's tag is also the name of its back stack entry, so navigateTo
 * can skip a screen or pop back to an existing one. onFragmentChanged reads the top entry name
 * back through getIdFromTag to check the matching menu item. Window insets are split between the
 * toolbar, the fragment container and the bottom bar by ToolbarConfig type and by whether the top
 * fragment shows the bar.
 */
package com.eldezo.driverApp.main

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentManager
import com.eldezo.driverApp.R
import com.eldezo.driverApp.baseapp.core.base.BaseFragment
import com.eldezo.driverApp.baseapp.utils.ToolbarConfig
import com.eldezo.driverApp.baseapp.utils.colorOnSecondary
import com.eldezo.driverApp.baseapp.utils.colorSecondary
import com.eldezo.driverApp.core.util.featureflags.FeatureFlag
import com.eldezo.driverApp.databinding.ActivityBaseBottomNavigationBinding
import com.eldezo.driverApp.dev.startDevSettingsActivityWithLauncher
import com.eldezo.driverApp.home.HomeFragment
import com.eldezo.driverApp.home.account.AccountFragment
import com.eldezo.driverApp.home.more.MoreFragment
import com.eldezo.driverApp.home.parking.MyParkingFragment
import com.eldezo.driverApp.homev2.HomeFragmentV2
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal abstract class BottomNavigationActivity : Hilt_BottomNavigationActivity() {
    /**
     * Casts the _binding assigned in onCreate, so reading this before onCreate runs fails the
     * cast.
     */
    protected val binding get() = _binding as ActivityBaseBottomNavigationBinding

    /**
     * Registered as a field initializer, since the Activity Result API requires registration
     * before the activity reaches STARTED.
     */
    private val settingsLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // After dev settings return RESULT_OK, the menu is reinflated and the user is sent
                // to the explore screen.
                updateBottomNavigationMenu()
                // 0 matches none of the menu ids, so getMenuNavigation falls through to EXPLORE.
                val navigation = getMenuNavigation(0)
                // The click is tracked on the newly built fragment before it is shown.
                getBottomNavigationFragment(navigation).also {
                    it.trackBottomNavBarClick(navigation)
                    navigateTo(it)
                }
            }
        }

    /**
     * Matching is case-insensitive and checked in this order, so a tag like "HomeParking" resolves
     * to navigation_explore, and tags containing none of the three words also fall back to
     * explore.
     */
    private fun getIdFromTag(tag: String): Int {
        return when {
            tag.contains("home", true) -> R.id.navigation_explore
            tag.contains("parking", true) -> R.id.navigation_parking
            tag.contains("account", true) -> R.id.navigation_account
            else -> R.id.navigation_explore
        }
    }

    /**
     * Takes a menu item id despite the parameter name. Unknown ids, plain indices like 0 included,
     * map to EXPLORE, and MORE is never returned.
     */
    private fun getMenuNavigation(index: Int): Navigation = when (index) {
        R.id.navigation_explore -> Navigation.EXPLORE
        R.id.navigation_parking -> Navigation.PARKING
        R.id.navigation_account -> Navigation.ACCOUNT
        else -> Navigation.EXPLORE
    }

    /**
     * Clearing first keeps inflateMenu from appending a second copy of the items.
     */
    private fun updateBottomNavigationMenu() {
        binding.bottomNavigationView.apply {
            menu.clear()
            inflateMenu(R.menu.menu_bottom_navigation)
        }
    }

    /**
     * Installs an insets listener only when rootView is non-null. The combined request for system
     * bars and system gestures yields the larger value on each side.
     */
    override fun applyEdgetoEdgeInsets(config: ToolbarConfig) {
        rootView?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
                val systemBars =
                    insets.getInsets(
                        WindowInsetsCompat.Type.systemBars() or
                            WindowInsetsCompat.Type.systemGestures()
                    )

                when (config.type) {
                    ToolbarConfig.Type.NONE -> {
                        toolbar?.apply {
                            setPadding(paddingLeft, 0, paddingRight, paddingBottom)
                        }
                        // With isComposeManaged the container's top padding is 0; otherwise it
                        // takes systemBars.top, because in this case the toolbar's top padding was
                        // zeroed.
                        if (config.isComposeManaged) {
                            fragmentContainer?.setPadding(
                                fragmentContainer!!.paddingLeft,
                                0,
                                fragmentContainer!!.paddingRight,
                                fragmentContainer!!.paddingBottom
                            )
                        } else {
                            fragmentContainer?.setPadding(
                                fragmentContainer!!.paddingLeft,
                                systemBars.top,
                                fragmentContainer!!.paddingRight,
                                fragmentContainer!!.paddingBottom
                            )
                        }
                    }
                    // The toolbar takes the top inset here, so the container's top and bottom
                    // padding are both reset to 0.
                    ToolbarConfig.Type.SMALL -> {
                        toolbar?.apply {
                            setPadding(
                                paddingLeft,
                                systemBars.top,
                                paddingRight,
                                paddingBottom
                            )
                        }
                        fragmentContainer?.setPadding(
                            fragmentContainer!!.paddingLeft,
                            0,
                            fragmentContainer!!.paddingRight,
                            0
                        )
                    }
                    // Other toolbar types leave the top insets untouched
                    else -> {}
                }

                // Removing the bottom navigation view's own insets listener and zeroing its
                // padding leaves the bottom inset to be applied only through the containers below.
                binding.bottomNavigationView.apply {
                    setOnApplyWindowInsetsListener(null)
                    setPadding(0, 0, 0, 0)
                }
                // A null topFragment, or one that is not a BaseBottomNavigationFragment, counts as
                // showing the bar because null != false, and the container then gets no bottom
                // padding.
                if ((topFragment as? BaseBottomNavigationFragment)
                        ?.isBottomNavigationBarEnabled != false
                ) {
                    fragmentContainer?.setPadding(
                        fragmentContainer!!.paddingLeft,
                        fragmentContainer!!.paddingTop,
                        fragmentContainer!!.paddingRight,
                        0
                    )
                } else {
                    // Bar hidden: only bottomBarContainer's left padding is zeroed, and the
                    // container takes systemBars.bottom unless it is compose-managed.
                    binding.bottomBarContainer.apply {
                        setPadding(
                            0,
                            paddingTop,
                            paddingRight,
                            paddingBottom
                        )
                    }
                    if (config.isComposeManaged) {
                        fragmentContainer?.setPadding(
                            fragmentContainer!!.paddingLeft,
                            fragmentContainer!!.paddingTop,
                            fragmentContainer!!.paddingRight,
                            0
                        )
                    } else {
                        fragmentContainer?.setPadding(
                            fragmentContainer!!.paddingLeft,
                            fragmentContainer!!.paddingTop,
                            fragmentContainer!!.paddingRight,
                            systemBars.bottom
                        )
                    }
                }

                // Returned unconsumed, so child views still receive the insets.
                insets
            }
        }
    }

    /**
     * Always builds a new instance, and navigateTo decides whether it is shown or an existing
     * fragment with the same tag is reused. EXPLORE picks HomeFragmentV2 when HOME_MIGRATION is
     * enabled.
     */
    fun getBottomNavigationFragment(
        navigation: Navigation
    ): BaseBottomNavigationFragment =
        when (navigation) {
            Navigation.EXPLORE -> {
                if (featureFlagsProvider.isFeatureEnabled(FeatureFlag.HOME_MIGRATION)) {
                    HomeFragmentV2()
                } else {
                    HomeFragment()
                }
            }
            Navigation.PARKING -> {
                MyParkingFragment()
            }
            Navigation.ACCOUNT -> {
                AccountFragment()
            }
            Navigation.MORE -> {
                MoreFragment()
            }
        }

    /**
     * Shows [message] once [delayMillis] have passed, so the snackbar lands on the screen that the
     * caller navigates to next.
     */
    fun showDelayedSnackbar(message: String, delayMillis: Long) {
        window.decorView.postDelayed({ showSnackbar(message) }, delayMillis)
    }

    fun hideInitialProgressIndicator() {
        binding.bottomNavigationActivityProgressBarContainer.visibility = View.GONE
    }

    fun launchDevSettingsActivity() {
        startDevSettingsActivityWithLauncher(settingsLauncher)
    }

    /**
     * Back stack entries are named with the fragment's tag, which the checks below and
     * onFragmentChanged rely on.
     */
    fun navigateTo(fragment: BaseBottomNavigationFragment, sharedElements: List<View> = emptyList()) {
        val currentStackAt = supportFragmentManager.backStackEntryCount - 1
        if (currentStackAt >= 0) {
            val currentStackEntry = supportFragmentManager.getBackStackEntryAt(currentStackAt)
            // Reselecting the screen already on top does nothing: with three entries,
            // currentStackAt is 2 and only that entry's name is compared.
            if (currentStackEntry.name == fragment.fragmentTag) return
        }

        // When this tag is already deeper in the stack, popping with flags 0 keeps that entry and
        // removes those above it, so the existing instance returns and the new one is discarded.
        val existingFragment = supportFragmentManager.findFragmentByTag(fragment.fragmentTag)
        if (existingFragment != null) {
            supportFragmentManager.popBackStack(fragment.fragmentTag, 0)
            return
        }

        // Reordering is allowed so shared element transitions can run with the replace.
        val transaction = supportFragmentManager.beginTransaction()
            .setReorderingAllowed(true)
            .replace(R.id.fragmentContainer, fragment, fragment.fragmentTag)
            .addToBackStack(fragment.fragmentTag)

        sharedElements.forEach { view ->
            val name = ViewCompat.getTransitionName(view)
            // Views without a transition name are skipped, since addSharedElement needs one.
            if (!name.isNullOrBlank()) {
                transaction.addSharedElement(view, name)
            }
        }

        // Commit the transaction
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so binding already works during the base class's
        // onCreate.
        _binding = ActivityBaseBottomNavigationBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)

        updateBottomNavigationMenu()

        binding.bottomNavigationView.apply {
            // Tracks the click on the fragment currently in fragmentContainer, which is the screen
            // being left, then navigates. Returning true marks the item selected.
            setOnItemSelectedListener { item ->
                val navigation = getMenuNavigation(item.itemId)

                (supportFragmentManager.findFragmentById(
                    R.id.fragmentContainer
                ) as? BaseBottomNavigationFragment)?.trackBottomNavBarClick(navigation)

                navigateTo(getBottomNavigationFragment(navigation))
                true
            }
        }
    }

    override fun onFragmentChanged(baseFragment: BaseFragment) {
        super.onFragmentChanged(baseFragment)
        // Every fragment reported here must be a BaseBottomNavigationFragment, or the cast throws.
        if ((baseFragment as BaseBottomNavigationFragment).isBottomNavigationBarEnabled) {
            binding.bottomBarContainer.visibility = View.VISIBLE
        } else {
            binding.bottomBarContainer.visibility = View.GONE
        }

        val currentStackAt = supportFragmentManager.backStackEntryCount - 1
        if (currentStackAt >= 0) {
            val currentStackEntry = supportFragmentManager.getBackStackEntryAt(currentStackAt)
            // The entry name is the tag set by navigateTo or restartNavigationTo. getIdFromTag
            // maps it back to a menu id, so the checked item follows back navigation too.
            currentStackEntry.name?.let { currentStackEntryName ->
                try {
                    // findItem returns null when the id is missing from the current menu, which
                    // throws here. The catch logs the searched name, the menu titles and the
                    // fragment tags, then reports the exception.
                    binding.bottomNavigationView.menu.findItem(
                        getIdFromTag(currentStackEntryName)
                    ).isChecked = true
                } catch (e: Exception) {
                    crashReporter.apply {
                        logMessage(
                            "Exception in BottomNavigationActivity.kt looking for $currentStackEntryName, " +
                                "menu: ${
                                    with(binding.bottomNavigationView.menu) {
                                        (0 until size()).map { getItem(it).title.toString() }
                                    }
                                }, fragmentManager ${supportFragmentManager.fragments.map { it.tag }}"
                        )
                    }
                    crashReporter.logException(e)
                }
            }
        }
    }

    /**
     * Pops every back stack entry (a null name with the inclusive flag), then pushes
     * targetFragment as the only entry, named by its tag.
     */
    fun restartNavigationTo(targetFragment: BaseBottomNavigationFragment) {
        // Clears the whole fragment back stack
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragmentContainer, targetFragment, targetFragment.fragmentTag)
            .addToBackStack(targetFragment.fragmentTag)
            .commit()
    }

    fun updateParkingBadgeCount(count: Int) {
        // Zero or negative counts remove the badge instead of showing a number.
        if (count > 0) {
            val badgeDrawable =
                binding.bottomNavigationView.getOrCreateBadge(R.id.navigation_parking)
            badgeDrawable.backgroundColor = colorSecondary
            badgeDrawable.badgeTextColor = colorOnSecondary
            badgeDrawable.number = count
        } else {
            binding.bottomNavigationView.removeBadge(R.id.navigation_parking)
        }
    }

}
