package com.artifex.sonui;

import android.app.Application;

public abstract class Hilt_MainApp extends Application implements sa.c_2 {
  private final dagger.hilt.android.internal.managers.d_2 componentManager = new dagger.hilt.android.internal.managers.d_2(new dagger.hilt.android.internal.managers.f_2() {
    @Override
    public Object get() {
      return DaggerAppComponent.builder()
          .applicationContextModule(new dagger.hilt.android.internal.modules.a_2(Hilt_MainApp.this))
          .build();
    }
  });

  public final dagger.hilt.android.internal.managers.d_2 getComponentManager() {
    return componentManager;
  }

  private boolean injected = false;

  /**
   * The flag limits injection to the first call, however often this runs.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((MainAppInitializer) g()).injectApp((MainApp) sa.e_2.a(this));
    }
  }

  @Override
  public final Object g() {
    return getComponentManager().g();
  }

  @Override
  public void onCreate() {
    // Injection happens before super.onCreate, so members are set before the base start-up runs.
    injectIfNecessary();
    super.onCreate();
  }
}
