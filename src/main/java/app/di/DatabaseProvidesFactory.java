/*
 * Static entry that Dagger calls to get the database from a DatabaseModule instance, throwing if
 * the module returns null.
 */
package app.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import melbenex.app.recoveryfilez.local.PdfLocalDatabase;

public abstract class DatabaseProvidesFactory implements Factory {
    public static PdfLocalDatabase provideDatabase(DatabaseModule instance, Context application) {
        return (PdfLocalDatabase) Preconditions.checkNotNullFromProvides(instance.provideDatabase(application));
    }
}
