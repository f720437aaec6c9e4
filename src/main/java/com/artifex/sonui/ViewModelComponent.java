package com.artifex.sonui;

import androidx.lifecycle.a0_2;

import builders.ViewModelComponentBuilderContract;
import components.ViewModelScopeComponent;
import dagger.BindsInstance;
import markers.GeneratedComponentMarker;
import viewmodel.ViewModelLifecycleModule;

public abstract class ViewModelComponent implements ViewModelScopeComponent,
                                                    dagger.hilt.android.internal.lifecycle.c_2.c_3,
                                                    GeneratedComponentMarker {
  /**
   * Both the saved-state handle and the lifecycle object must be bound before the ViewModel
   * component is built.
   */
  interface ViewModelComponentBuilder extends ViewModelComponentBuilderContract {
    @Override
    ViewModelComponentBuilderContract state(@BindsInstance a0_2 handle);

    @Override
    ViewModelComponentBuilderContract lifecycle(@BindsInstance ViewModelLifecycleModule lifecycle);
  }
}
