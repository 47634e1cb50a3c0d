/*
 * Base activity that wires Hilt injection into SignInWithGoogleAutoActivity. Each constructor
 * registers a listener that injects members once the activity's context is available, which
 * happens inside the super.onCreate chain, so a subclass can use injected fields after calling
 * super.onCreate. The component manager is built lazily and shared by generatedComponent and the
 * saved-state setup, and the saved-state holder is set in onCreate and cleared in onDestroy.
 */
package com.eldezo.driverApp.auto.login;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SignInWithGoogleAutoActivity extends ComponentActivity implements
    GeneratedComponentManagerHolder {
  /**
   * volatile together with the lock below lets componentManager build the manager only once even
   * when several threads call it.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Ensures the injection body runs at most once per activity instance, even if inject is called
   * again.
   */
  private boolean injected = false;

  Hilt_SignInWithGoogleAutoActivity() {
    super();
    _initHiltInternal();
  }

  Hilt_SignInWithGoogleAutoActivity(int contentLayoutId) {
    super(contentLayoutId);
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Checked again inside the lock because another thread may have built the manager between the
    // first check and acquiring the lock.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @CallSuper
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    // Only when the application is a Hilt GeneratedComponentManager; otherwise the holder stays
    // null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is seeded with this activity's default view-model creation extras before
      // use.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Called at most once, from componentManager; subclasses may override it to supply a different
   * manager.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt can create its view models while other view models still
    // go through the default factory.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  protected void inject() {
    // The flag is set before the injector call, so a re-entrant call skips injection.
    if (!injected) {
      injected = true;
      ((SignInWithGoogleAutoActivity_GeneratedInjector) generatedComponent()).injectSignInWithGoogleAutoActivity((SignInWithGoogleAutoActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
