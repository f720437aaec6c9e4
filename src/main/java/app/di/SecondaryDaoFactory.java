/*
 * Static entry Dagger calls for the ScanFolderDao; it delegates to
 * DatabaseModule.provideSecondaryDao with the given database and throws on a null result.
 */
package app.di;

import melbenex.app.recoveryfilez.local.scanfolder.ScanFolderDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import melbenex.app.recoveryfilez.local.PdfLocalDatabase;

public abstract class SecondaryDaoFactory implements Factory {
    public static ScanFolderDao provideSecondaryDao(DatabaseModule instance, PdfLocalDatabase db) {
        return (ScanFolderDao) Preconditions.checkNotNullFromProvides(instance.provideSecondaryDao(db));
    }
}
