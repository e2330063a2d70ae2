// Stand-in for com.google.firebase.firestore.QuerySnapshot (Firebase Firestore).
package com.google.firebase.firestore;

import java.util.List;

/**
 * Metadata here never reports a cached result, unlike Firestore.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;

    QuerySnapshot(List<DocumentSnapshot> documents) {
        this.documents = documents;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public SnapshotMetadata getMetadata() {
        return new SnapshotMetadata();
    }
}
