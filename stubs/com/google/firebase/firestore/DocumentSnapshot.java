// Stand-in for Cloud Firestore: a copy of one document's fields as read, or of a missing document.
package com.google.firebase.firestore;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class DocumentSnapshot {
    private final Map<String, Object> data;

    DocumentSnapshot(Map<String, Object> data) {
        this.data = data == null ? null : new HashMap<>(data);
    }

    public boolean exists() {
        return data != null;
    }

    Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public String getString(String field) {
        return (String) get(field);
    }

    public Boolean getBoolean(String field) {
        return (Boolean) get(field);
    }

    public Date getDate(String field) {
        return (Date) get(field);
    }
}
