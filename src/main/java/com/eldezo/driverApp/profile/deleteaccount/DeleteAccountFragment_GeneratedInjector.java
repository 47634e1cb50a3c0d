/*
 * Declares the entry point, installed in Hilt's fragment component, through which a
 * DeleteAccountFragment instance receives its injected fields.
 */
package com.eldezo.driverApp.profile.deleteaccount;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeleteAccountFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DeleteAccountFragment_GeneratedInjector {
  /**
   * The fragment component implements this by assigning every injected member of the given
   * fragment.
   */
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
