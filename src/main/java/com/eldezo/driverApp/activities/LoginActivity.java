/*
 * Login screen whose ViewPager holds two pages, sign-in at position 0 and sign-up at position 1,
 * with one action bar tab added for each page. The pager and the tabs are kept in step both ways:
 * onPageSelected passes the page position to the action bar, and onTabSelected moves the pager to
 * tab.a(). The fragments report back through the AuthListener methods. onAuthSuccess replaces this
 * screen with CheckoutActivity, and onAccountExists switches to the sign-in page and fills in the
 * email. mSignInFragment is shared between the pager adapter and onAccountExists.
 */
package com.eldezo.driverApp.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.ViewGroup;

import com.eldezo.driverApp.R;
import com.eldezo.driverApp.auth.AuthenticationManager;
import com.eldezo.driverApp.fragments.BaseAuthFragment;
import com.eldezo.driverApp.fragments.SignInFragment;
import com.eldezo.driverApp.fragments.SignUpFragment;
import com.eldezo.driverApp.network.RestApi;

import javax.inject.Inject;

import unnamed.ActionBar;
import unnamed.OnPageChangeListener;
import unnamed.Tab;
import unnamed.TabListener;

public class LoginActivity extends BaseActivity implements BaseAuthFragment.AuthListener, TabListener {

    @Inject AuthenticationManager mAuthenticationManager;
    @Inject RestApi mRestApi;

    private ViewPager mViewPager;
    /**
     * Points at the sign-in page's fragment, kept up to date by LoginPagerAdapter so that
     * onAccountExists can reach it.
     */
    SignInFragment mSignInFragment;

    /**
     * Maps position 0 to SignInFragment and any other position to SignUpFragment. getCount fixes
     * the page count at two, so only positions 0 and 1 occur.
     */
    private class LoginPagerAdapter extends FragmentPagerAdapter {

        public LoginPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // This reference is kept so onAccountExists can prefill the email. It is also set
                // in instantiateItem when the pager reuses an existing page 0.
                mSignInFragment = new SignInFragment();
                return mSignInFragment;
            } else {
                Fragment signUpFragment = new SignUpFragment();
                return signUpFragment;
            }
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                // Position 0 always comes from getItem as a SignInFragment, so this cast holds
                // whether the fragment is new or reused.
                mSignInFragment = (SignInFragment) item;
            }
            return item;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // finish() does not end onCreate, so the rest of the setup still runs for a user who is
        // already logged in. The activity closes once this method returns.
        if (mAuthenticationManager.isLoggedIn()) {
            finish();
        }

        setContentView(R.layout.activity_login);

        final ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.b(true);
        // 2: tab navigation mode
        supportActionBar.c(2);
        supportActionBar.b(R.string.sign_in_for_eldezo);

        mViewPager = (ViewPager) findViewById(R.id.loginPager);
        mViewPager.setAdapter(new LoginPagerAdapter(getSupportFragmentManager()));

        // Only page selection matters here. The scroll callbacks are left empty.
        mViewPager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int position) {
                supportActionBar.a(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The tabs are added in the same order as the pager's pages, sign-in then sign-up, so a
        // tab's position and a page index agree.
        supportActionBar.a(supportActionBar.b()
                .a(R.string.sign_in).a(this));

        supportActionBar.a(supportActionBar.b()
                .a(R.string.toolbar_menu_sign_up).a(this));

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sets the slide animation for leaving this screen by the Back key.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                NavUtils.navigateUpFromSameTask(this);
                // Uses the same slide animation for the home item as for Back, so leaving the
                // screen looks the same either way.
                overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onTabSelected(Tab tab, FragmentTransaction ft) {
        // tab.a() is used directly as the page index, which depends on the tabs and pages having
        // been added in the same order.
        mViewPager.setCurrentItem(tab.a());
    }

    @Override
    public void onTabUnselected(Tab tab, FragmentTransaction ft) {

    }

    @Override
    public void onTabReselected(Tab tab, FragmentTransaction ft) {

    }

    @Override
    public void onAuthSuccess() {
        // Finishing before the new activity starts keeps the login screen off the back stack, so
        // Back from CheckoutActivity does not come back here.
        finish();

        startActivity(new Intent(this, CheckoutActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onAccountExists(String email) {
        // The pager moves to the sign-in page first, then the email is set on the fragment last
        // stored by getItem or instantiateItem.
        mViewPager.setCurrentItem(0);
        mSignInFragment.setEmail(email);
    }
}
