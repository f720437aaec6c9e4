/*
 * Returns the default FirebaseApp through FirebaseApp.getInstance(); the Firebase argument passed
 * in is never read.
 */
package app.firebase;

import com.google.firebase.Firebase;
import com.google.firebase.FirebaseApp;

public abstract class FirebaseExtensionsKt {
    public static final FirebaseApp getFirebaseApp(Firebase firebaseAccess) {
        FirebaseApp firebaseApp = FirebaseApp.getInstance();
        return firebaseApp;
    }
}
