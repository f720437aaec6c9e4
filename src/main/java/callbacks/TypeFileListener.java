/*
 * The favourites tile has its own no-argument callback; every other tile passes its TypeFileModel.
 */
package callbacks;

import com.example.document.model.TypeFileModel;

/** Told which tile of the file-type grid was tapped. */
public interface TypeFileListener {
    void onFavoritesSelected();

    void onFileTypeSelected(TypeFileModel type);
}
