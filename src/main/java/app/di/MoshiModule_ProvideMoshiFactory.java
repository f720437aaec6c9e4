/*
 * Static entry point that takes AppModule's Moshi and fails through Dagger's check if the provider
 * returns null.
 */
package app.di;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MoshiModule_ProvideMoshiFactory implements Factory {
    public static Moshi provideMoshi(AppModule instance) {
        return (Moshi) Preconditions.checkNotNullFromProvides(instance.provideMoshi());
    }
}
