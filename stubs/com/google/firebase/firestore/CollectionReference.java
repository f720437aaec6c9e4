// Stand-in for Cloud Firestore's CollectionReference: a folder of JSON documents on the device.
// Used by FeedbackFragment through FirebaseFirestore.collection("feedbacks").document().
package com.google.firebase.firestore;

import java.io.File;
import java.util.UUID;

/**
 * Ids come from a random UUID's hex digits, whereas Firestore auto-ids also use upper- and
 * lower-case letters.
 */
public class CollectionReference {
    private final File dir;

    CollectionReference(File dir) {
        this.dir = dir;
    }

    /** A new document with a generated 20-character id, as Firestore's auto-ids are. */
    public DocumentReference document() {
        String id = UUID.randomUUID().toString().replace("-", "").substring(0, 20);
        return new DocumentReference(new File(dir, id + ".json"));
    }
}
