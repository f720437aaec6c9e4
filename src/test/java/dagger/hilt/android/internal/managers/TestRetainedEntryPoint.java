package dagger.hilt.android.internal.managers;

/** Makes the retained-component entry point (nested in a package-private class) reachable to test graphs. */
public interface TestRetainedEntryPoint extends ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {
}
