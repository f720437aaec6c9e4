// Stand-in for Cloud Firestore's DocumentReference: set(map) writes the fields as one JSON file.
// Used by FeedbackFragment (features/main/mainflow/feedback) to store a feedback entry.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * set accepts only a Map, and anything else gives a failed Task. It writes before returning, while
 * Firestore also takes plain objects and writes in the background.
 */
public class DocumentReference {
    private final File file;

    DocumentReference(File file) {
        this.file = file;
    }

    /** Writes the fields (lists and nested maps included) and completes once they are on disk. */
    public Task<Void> set(Object data) {
        try {
            JSONObject json = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
                json.put(String.valueOf(entry.getKey()), JSONObject.wrap(entry.getValue()));
            }
            File dir = file.getParentFile();
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new java.io.IOException("Cannot create " + dir);
            }
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(json.toString().getBytes(StandardCharsets.UTF_8));
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
