// Stand-in for com.google.firebase.firestore.Query (Firebase Firestore): equality filters over the
// in-memory documents of one collection.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps the collection's direct documents whose fields equal every filter by Objects.equals; get()
 * returns an already completed Task read from process memory, unlike Firestore, which fetches
 * asynchronously from server or cache.
 */
public class Query {
    final FirebaseFirestore firestore;
    final String collectionPath;
    private final Map<String, Object> filters;

    Query(FirebaseFirestore firestore, String collectionPath, Map<String, Object> filters) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        Map<String, Object> more = new LinkedHashMap<>(filters);
        more.put(field, value);
        return new Query(firestore, collectionPath, more);
    }

    public Task<QuerySnapshot> get() {
        String prefix = collectionPath + "/";
        List<DocumentSnapshot> found = new ArrayList<>();
        synchronized (firestore.documents) {
            for (Map.Entry<String, Map<String, Object>> doc : firestore.documents.entrySet()) {
                String key = doc.getKey();
                if (!key.startsWith(prefix) || key.indexOf('/', prefix.length()) >= 0) continue;
                boolean matches = true;
                for (Map.Entry<String, Object> filter : filters.entrySet()) {
                    matches &= Objects.equals(doc.getValue().get(filter.getKey()), filter.getValue());
                }
                if (matches) found.add(new DocumentSnapshot(doc.getValue()));
            }
        }
        return Tasks.forResult(new QuerySnapshot(found));
    }
}
