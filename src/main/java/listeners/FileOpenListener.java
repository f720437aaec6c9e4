/*
 * Has a single method, so fragments and lambdas can implement it.
 */
package listeners;

import com.example.document.model.FileHolderModel;

/** Told when a row of a document list is tapped. */
public interface FileOpenListener {
    void openFile(FileHolderModel file);
}
