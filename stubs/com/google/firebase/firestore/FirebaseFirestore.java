// Stand-in for Cloud Firestore: a small in-memory document store, one per process. A path is split
// on "/" with empty segments dropped, so "qrcode/" names the collection qrcode.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    /**
     * Paths with an odd number of segments are accepted here; Firestore throws.
     */
    public DocumentReference document(String path) {
        return new DocumentReference(this, normalize(path));
    }

    public Query collection(String path) {
        return new Query(this, normalize(path));
    }

    static String normalize(String path) {
        StringBuilder normalized = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                normalized.append(normalized.length() == 0 ? "" : "/").append(segment);
            }
        }
        return normalized.toString();
    }
}
