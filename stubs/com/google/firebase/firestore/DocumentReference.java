// Stand-in for Cloud Firestore: one document of the in-memory store. Writes apply at once; the
// returned task reports them to listeners later, on the main looper.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        return new Task<>(new DocumentSnapshot(firestore.documents.get(path)), null);
    }

    public Task<Void> set(Map<String, Object> data) {
        firestore.documents.put(path, new HashMap<>());
        return set(data, SetOptions.merge());
    }

    public Task<Void> set(Map<String, Object> data, SetOptions options) {
        Map<String, Object> fields = new HashMap<>();
        if (firestore.documents.containsKey(path)) {
            fields.putAll(firestore.documents.get(path));
        }
        Date now = new Date();
        for (Map.Entry<String, Object> field : data.entrySet()) {
            // In this stub every FieldValue becomes the device's current date, even
            // FieldValue.delete(), which real Firestore uses to remove the field.
            fields.put(field.getKey(), field.getValue() instanceof FieldValue ? now : field.getValue());
        }
        firestore.documents.put(path, fields);
        return new Task<>(null, null);
    }

    public Task<Void> delete() {
        firestore.documents.remove(path);
        return new Task<>(null, null);
    }
}
