/*
 * Hilt application base class that builds the Dagger app component through an
 * ApplicationComponentManager, seeded with an ApplicationContextModule for this application. It
 * injects the MainApp subclass in onCreate, before the framework's own onCreate runs.
 */
package com.artifex.sonui;

import android.app.Application;

public abstract class Hilt_MainApp extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new dagger.hilt.android.internal.modules.ApplicationContextModule(Hilt_MainApp.this))
          .build();
    }
  });

  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  private boolean injected = false;

  protected void injectIfNecessary() {
    // The flag limits injection to a single call, even if injectIfNecessary is reached again.
    if (!injected) {
      injected = true;
      ((MainAppInitializer) generatedComponent()).injectApp((MainApp) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate() {
    // Injection runs before super.onCreate, so injected members are already set when the rest of
    // startup runs.
    injectIfNecessary();
    super.onCreate();
  }
}
