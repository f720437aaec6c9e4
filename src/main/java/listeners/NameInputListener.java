/*
 * Has one method, so a lambda can serve as the listener.
 */
package listeners;

/** Receives the name entered in RenameDialog. */
public interface NameInputListener {
    void onNameEntered(String name);
}
