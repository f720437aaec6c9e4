/*
 * Passes only the row's position, not whether it is now checked.
 */
package listeners;

/** Told when a row of SelectFileAdapter is checked or unchecked. */
public interface SelectionListener {
    void onSelectionChanged(int position);
}
