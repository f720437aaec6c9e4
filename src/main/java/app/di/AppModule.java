/*
 * Dagger provider of the single shared Moshi instance.
 */
package app.di;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Binds the app-wide Moshi instance that the remote config service parses its JSON values with.
 */
public final class AppModule {
    /**
     * The Kotlin adapter factory lets Moshi read the Kotlin config models by reflection.
     */
    @Provides
    @Singleton
    public final Moshi provideMoshi() {
        // KotlinJsonAdapterFactory gives no adapter for non-Kotlin classes, so those fall back to
        // Moshi's built-in adapters.
        return new Moshi.Builder().add(new KotlinJsonAdapterFactory()).build();
    }
}
