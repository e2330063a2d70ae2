// Stand-in for com.google.firebase.firestore.DocumentReference (Firebase Firestore): reads and
// replaces one document in the in-memory store. set() is also how a run puts a document there.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore firestore;
    private final String path;

    DocumentReference(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    /** Replaces the document with the given fields (a Map, as the app passes). */
    public Task<Void> set(Object data) {
        if (!(data instanceof Map)) {
            return Tasks.forException(new IllegalArgumentException("Only a Map of fields can be stored here"));
        }
        Map<String, Object> fields = new LinkedHashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) data).entrySet()) {
            fields.put(String.valueOf(e.getKey()), e.getValue());
        }
        synchronized (firestore.documents) {
            firestore.documents.put(path, fields);
        }
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        synchronized (firestore.documents) {
            return Tasks.forResult(new DocumentSnapshot(firestore.documents.get(path)));
        }
    }
}
