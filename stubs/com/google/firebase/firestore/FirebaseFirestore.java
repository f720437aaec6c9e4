// Stand-in for Cloud Firestore's FirebaseFirestore (firebase-firestore is not served here).
// Used by FeedbackFragment (features/main/mainflow/feedback) through Firebase.firestore. With no
// backend, documents are kept on the device: <filesDir>/firestore/<collection>/<id>.json.
package com.google.firebase.firestore;

import android.annotation.SuppressLint;
import android.content.Context;

import java.io.File;

/**
 * collection does not check the path and simply turns it into a folder under root. Firestore
 * throws IllegalArgumentException for a collection path with an even number of segments.
 */
public class FirebaseFirestore {
    private static FirebaseFirestore instance;

    private final File root;

    private FirebaseFirestore(File root) {
        this.root = root;
    }

    /** The application Context comes from the running process (no FirebaseApp is initialised here). */
    @SuppressLint("PrivateApi")
    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            try {
                Context context = (Context) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null);
                instance = new FirebaseFirestore(new File(context.getFilesDir(), "firestore"));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No application context for Firestore", e);
            }
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(new File(root, collectionPath));
    }
}
