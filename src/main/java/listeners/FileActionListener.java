/*
 * One implementer receives both outcomes; onRenamed carries the entered name.
 */
package listeners;

/** Outcome of FileActionDialog: the file's delete was confirmed, or a new name was entered. */
public interface FileActionListener {
    void onFinished();

    void onRenamed(String newName);
}
