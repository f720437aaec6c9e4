package app.di;

import android.content.Context;

import app.files.FileDao;
import app.scanfolders.ScanFolderDao;

import dagger.Provides;

import melbenex.app.recoveryfilez.local.PdfLocalDatabase;
import melbenex.app.recoveryfilez.local.scanimage.ScanImageDao;

import javax.inject.Singleton;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binds the local database and its three DAOs as singletons. Each DAO comes from the one shared
 * PdfLocalDatabase.
 */
public final class DatabaseModule {
    @Provides
    @Singleton
    public final PdfLocalDatabase provideDatabase(Context application) {
        Intrinsics.checkNotNullParameter(application, "application");
        // The database comes from PdfLocalDatabase's own getInstance rather than being built here.
        return PdfLocalDatabase.Companion.getInstance(application);
    }

    @Provides
    @Singleton
    public final FileDao provideDocumentDao(PdfLocalDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.fileDao();
    }

    @Provides
    @Singleton
    public final ScanFolderDao provideSecondaryDao(PdfLocalDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.scanFolderDao();
    }

    @Provides
    @Singleton
    public final ScanImageDao provideScanImageDao(PdfLocalDatabase db) {
        Intrinsics.checkNotNullParameter(db, "db");
        return db.scanImageDao();
    }
}
