/*
 * Declares the view-model-scoped component. Its builder receives each view model's
 * SavedStateHandle and ViewModelLifecycle and binds both so the view model's dependencies can
 * inject them.
 */
package com.artifex.sonui;

import androidx.lifecycle.SavedStateHandle;

import dagger.BindsInstance;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.ViewModelLifecycle;

public abstract class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
                                                    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint,
                                                    GeneratedComponent {
  interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    /**
     * The setters are redeclared to narrow their return types for chaining, and both values must
     * be set before the graph is built.
     */
    @Override
    ViewModelComponentBuilder savedStateHandle(@BindsInstance SavedStateHandle handle);

    @Override
    ViewModelComponentBuilder viewModelLifecycle(@BindsInstance ViewModelLifecycle lifecycle);
  }
}
