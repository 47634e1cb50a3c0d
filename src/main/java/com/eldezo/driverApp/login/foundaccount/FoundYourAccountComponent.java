/*
 * The single method takes the fragment instance and fills its injected members. The fragment
 * component implements it because of @InstallIn, and @OriginatingElement names
 * FoundYourAccountFragment as the class it belongs to.
 */
package com.eldezo.driverApp.login.foundaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that {@link Hilt_FoundYourAccountFragment} casts its component to in order to
 * inject the fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = FoundYourAccountFragment.class
)
public interface FoundYourAccountComponent {
  void injectFoundYourAccountFragment(FoundYourAccountFragment foundYourAccountFragment);
}
