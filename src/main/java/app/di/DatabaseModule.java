/*
 * Supplies one PdfLocalDatabase and three DAOs taken from it to Dagger; each DAO provider needs
 * the database, so Dagger builds it first and, as every provider is @Singleton, reuses that one
 * instance for all three DAOs.
 */
package app.di;

import android.content.Context;

import filestore.FileDao;

import dagger.Provides;

import melbenex.app.recoveryfilez.local.PdfLocalDatabase;
import melbenex.app.recoveryfilez.local.scanfolder.ScanFolderDao;
import melbenex.app.recoveryfilez.local.scanimage.ScanImageDao;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseModule {
    @Provides
    @Singleton
    public final PdfLocalDatabase provideDatabase(Context application) {
        // Throws NullPointerException naming "application" when Dagger passes null, before any
        // database work starts.
        Intrinsics.checkNotNullParameter(application, "application");
        // The database comes from PdfLocalDatabase's own buildDatabase rather than being built here.
        return PdfLocalDatabase.Companion.buildDatabase(application);
    }

    @Provides
    @Singleton
    public final FileDao provideDocumentDao(PdfLocalDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.getPdfDao();
    }

    @Provides
    @Singleton
    public final ScanFolderDao provideSecondaryDao(PdfLocalDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // The ScanFolderDao handed out here is whatever getRecentDao on the database returns.
        return db.getRecentDao();
    }

    @Provides
    @Singleton
    public final ScanImageDao provideScanImageDao(PdfLocalDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.getScanImageDao();
    }
}
