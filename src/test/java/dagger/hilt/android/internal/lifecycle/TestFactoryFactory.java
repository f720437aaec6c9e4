package dagger.hilt.android.internal.lifecycle;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

import java.util.Map;

/** Makes the Hilt view model factory (package-private constructor) reachable to test graphs. */
public final class TestFactoryFactory {
    private TestFactoryFactory() {
    }

    public static DefaultViewModelFactories.InternalFactoryFactory create(
            Map<Class<?>, Boolean> keys, ViewModelComponentBuilder builder) {
        return new DefaultViewModelFactories.InternalFactoryFactory(keys, builder);
    }
}
