/*
 * Static entry Dagger calls for the ScanImageDao; it asks the module for the DAO of the given
 * database and throws if that returns null.
 */
package app.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import melbenex.app.recoveryfilez.local.PdfLocalDatabase;
import melbenex.app.recoveryfilez.local.scanimage.ScanImageDao;

public abstract class ScanImageDaoFactory implements Factory {
    public static ScanImageDao provideScanImageDao(DatabaseModule instance, PdfLocalDatabase db) {
        return (ScanImageDao) Preconditions.checkNotNullFromProvides(instance.provideScanImageDao(db));
    }
}
