package com.artifex.sonui;

import builders.ServiceComponentBuilderContract;
import components.ServiceScopeComponent;
import dagger.BindsInstance;
import markers.GeneratedComponentMarker;

/**
 * Service-scoped Dagger component. It has no feature injectors of its own, only the shared marker
 * and scope interfaces.
 */
public abstract class ServiceComponent implements ServiceScopeComponent,
                                                    dagger.hilt.android.internal.managers.a_2.a_3,
                                                    dagger.hilt.android.internal.managers.b_2.d_2,
                                                    GeneratedComponentMarker {
  /**
   * The builder binds the service instance into this component's graph.
   */
  interface ServiceComponentBuilder extends ServiceComponentBuilderContract {
    @Override
    ServiceComponentBuilderContract service(@BindsInstance dagger.hilt.android.internal.managers.h_2 service);
  }
}
