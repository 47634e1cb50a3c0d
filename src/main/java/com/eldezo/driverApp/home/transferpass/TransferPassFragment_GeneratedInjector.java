/*
 * Entry point installed in the fragment component; code holding that component casts it to this
 * type to inject a TransferPassFragment.
 */
package com.eldezo.driverApp.home.transferpass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TransferPassFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TransferPassFragment_GeneratedInjector {
  void injectTransferPassFragment(TransferPassFragment transferPassFragment);
}
