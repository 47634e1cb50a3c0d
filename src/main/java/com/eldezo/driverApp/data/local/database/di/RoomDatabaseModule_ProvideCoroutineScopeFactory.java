/*
 * Supplies a kotlinx CoroutineScope from RoomDatabaseModule.provideCoroutineScope, which needs no
 * inputs, so only the module is stored. The scope metadata names Singleton, yet get calls the
 * module again each time.
 */
package com.eldezo.driverApp.data.local.database.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineScope;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class RoomDatabaseModule_ProvideCoroutineScopeFactory implements Factory<CoroutineScope> {
  private final RoomDatabaseModule module;

  @Override
  public CoroutineScope get() {
    return provideCoroutineScope(module);
  }

  private RoomDatabaseModule_ProvideCoroutineScopeFactory(RoomDatabaseModule module) {
    this.module = module;
  }

  public static RoomDatabaseModule_ProvideCoroutineScopeFactory create(RoomDatabaseModule module) {
    return new RoomDatabaseModule_ProvideCoroutineScopeFactory(module);
  }

  /**
   * Static so that a caller holding the module can get the scope without a factory; a null result
   * throws NullPointerException.
   */
  public static CoroutineScope provideCoroutineScope(RoomDatabaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideCoroutineScope());
  }
}
