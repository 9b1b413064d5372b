// Stand-in for Cloud Firestore: the documents directly in one collection of the in-memory store,
// filtered by equal fields and ordered by one field (documents without it are left out).
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private final FirebaseFirestore firestore;
    private final String collection;
    private final Map<String, Object> equalFields = new HashMap<>();
    private String orderField;
    private Direction direction;

    Query(FirebaseFirestore firestore, String collection) {
        this.firestore = firestore;
        this.collection = collection;
    }

    private Query copy() {
        Query query = new Query(firestore, collection);
        query.equalFields.putAll(equalFields);
        query.orderField = orderField;
        query.direction = direction;
        return query;
    }

    public Query whereEqualTo(String field, Object value) {
        Query query = copy();
        query.equalFields.put(field, value);
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orderField = field;
        query.direction = direction;
        return query;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Task<QuerySnapshot> get() {
        List<DocumentSnapshot> found = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.documents.entrySet()) {
            String path = document.getKey();
            boolean inCollection = path.lastIndexOf('/') == collection.length()
                    && path.startsWith(collection);
            if (inCollection && document.getValue().entrySet().containsAll(equalFields.entrySet())
                    && (orderField == null || document.getValue().get(orderField) != null)) {
                found.add(new DocumentSnapshot(document.getValue()));
            }
        }
        if (orderField != null) {
            // Values are compared as Java Comparables, so mixed types in the order field throw
            // here, unlike Firestore, which orders across types; ties keep insertion order rather
            // than Firestore's order by document ID.
            Comparator<DocumentSnapshot> order = Comparator.comparing(d -> (Comparable) d.get(orderField));
            found.sort(direction == Direction.DESCENDING ? order.reversed() : order);
        }
        return new Task<>(new QuerySnapshot(found), null);
    }
}
