// Stand-in for com.google.firebase.firestore.CollectionReference (Firebase Firestore).
package com.google.firebase.firestore;

import java.util.Collections;

/**
 * An unfiltered Query whose document() joins paths with a slash.
 */
public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore firestore, String collectionPath) {
        super(firestore, collectionPath, Collections.emptyMap());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(firestore, collectionPath + "/" + documentPath);
    }
}
