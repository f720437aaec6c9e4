/*
 * Carries out the result of the file action dialog for one list row. Deleting removes the file
 * from disk, the media index, favorites, recents and the adapter's list. Renaming moves the file
 * within its folder, updates favorites and recents, and swaps in a model read fresh from disk. It
 * edits the adapter's own list through FileAdapter's static accessors, using the row index
 * captured when the row was bound.
 */
package app.list;

import android.media.MediaScannerConnection;
import android.widget.Toast;

import listeners.FileActionListener;

import com.example.document.model.FileHolderModel;
import com.example.document.utils.FileIntentUtils;

import pdfreader.pdfviewer.allofficedocumentreader.pdfgo.R;

import data.FileRepository;

import java.io.File;

class FileActionCallback implements FileActionListener {
    final FileAdapter adapter;
    final FileHolderModel model;
    final FileRepository repository;
    final int position;

    FileActionCallback(FileAdapter adapter, FileHolderModel model, FileRepository repository, int position) {
        this.adapter = adapter;
        this.model = model;
        this.repository = repository;
        this.position = position;
    }

    @Override
    public void onFinished() {
        File file = new File(this.model.getUri());
        // Stops only when deletion failed and the file is still there. A file that is already gone
        // still gets its records and row cleaned up.
        if (!file.delete() && file.exists()) {
            return;
        }
        // Rescanning a path that no longer exists lets the media index drop its entry.
        MediaScannerConnection.scanFile(FileAdapter.getContext(this.adapter), new String[]{this.model.getUri()}, null, null);
        if (this.repository.isFavorite(this.model.getUri())) {
            this.repository.removeFavorite(this.model.getUri());
        }
        if (this.repository.isRecent(this.model.getUri())) {
            this.repository.removeRecent(this.model.getUri());
        }
        FileAdapter.getFiles(this.adapter).remove(this.position);
        this.adapter.notifyItemRemoved(this.position);
        adapter.notifyItemRangeChanged(this.position, FileAdapter.getFiles(this.adapter).size());
    }

    @Override
    public void onRenamed(String newName) {
        File oldFile = new File(this.model.getUri());
        // The extension is kept: if the helper yields "report" for "report.pdf", the suffix is
        // ".pdf", and newName "q3" becomes "q3.pdf" in the same folder.
        String baseName = FileIntentUtils.getFileNameWithoutExtension(model.getName());
        String newPath =
                new File(oldFile.getParent(), newName + model.getName().substring(baseName.length())).getPath();
        boolean renamed = oldFile.renameTo(new File(newPath));

        if (renamed) {
            if(repository.isFavorite(oldFile.getAbsolutePath())){
                repository.renameFavorite(model.getUri(), newPath);
            }
            if(repository.isRecent(oldFile.getAbsolutePath())){
                repository.renameRecent(model.getUri(), newPath);
            }

            // Update the model and UI
            File file = new File(newPath);
            // Fields are read back from disk, so size and date reflect the renamed file.
            FileHolderModel newModel = new FileHolderModel();
            newModel.setName(file.getName());
            newModel.setPath(file.getAbsolutePath());
            newModel.setUri(file.getAbsolutePath());
            newModel.setSize(file.length());
            newModel.setDate(file.lastModified());
            newModel.setDirectory(file.isDirectory());
            FileAdapter.getFiles(adapter).set(position, newModel);
            adapter.notifyItemChanged(position);
        } else {
            Toast.makeText(FileAdapter.getContext(adapter), R.string.rename_failed, Toast.LENGTH_SHORT).show();

        }
    }
}
