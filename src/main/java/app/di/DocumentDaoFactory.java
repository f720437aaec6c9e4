/*
 * Static entry Dagger calls for the FileDao; it delegates to DatabaseModule.provideDocumentDao and
 * rejects a null result.
 */
package app.di;

import filestore.FileDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import melbenex.app.recoveryfilez.local.PdfLocalDatabase;

public abstract class DocumentDaoFactory implements Factory {
    public static FileDao provideDocumentDao(DatabaseModule instance, PdfLocalDatabase db) {
        return (FileDao) Preconditions.checkNotNullFromProvides(instance.provideDocumentDao(db));
    }
}
