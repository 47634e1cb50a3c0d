/*
 * @InstallIn(FragmentComponent.class) makes the fragment component implement this interface.
 * Hilt_CreateNewPasswordFragment casts its component to it and passes the fragment, whose injected
 * members are then filled.
 */
package com.eldezo.driverApp.loginv2.createpassword;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-component entry point that {@link Hilt_CreateNewPasswordFragment} casts its component to in order to
 * inject the fragment.
 */
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = CreateNewPasswordFragment.class
)
public interface CreateNewPasswordComponent {
  void injectCreateNewPasswordFragment(CreateNewPasswordFragment createNewPasswordFragment);
}
