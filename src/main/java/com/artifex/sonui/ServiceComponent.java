package com.artifex.sonui;

import dagger.BindsInstance;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Activity-retained Dagger component. It has no feature injectors of its own, only the shared
 * marker, scope and entry-point interfaces.
 */
public abstract class ServiceComponent implements dagger.hilt.android.components.ActivityRetainedComponent,
                                                    dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
                                                    dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
                                                    GeneratedComponent {
  /**
   * The builder binds the saved-state handle holder into this component's graph.
   */
  interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    ServiceComponentBuilder savedStateHandleHolder(@BindsInstance dagger.hilt.android.internal.managers.SavedStateHandleHolder holder);
  }
}
