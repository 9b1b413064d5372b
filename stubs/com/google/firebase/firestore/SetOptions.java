// Stand-in for Cloud Firestore: merge() makes a write keep the document's other fields.
package com.google.firebase.firestore;

public final class SetOptions {
    private static final SetOptions MERGE = new SetOptions();

    private SetOptions() {
    }

    public static SetOptions merge() {
        return MERGE;
    }
}
