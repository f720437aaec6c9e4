/*
 * Has a single callback, so a lambda can implement it.
 */
package listeners;

/** Told when the user confirms a ConfirmDialog. */
public interface ConfirmListener {
    void onConfirm();
}
