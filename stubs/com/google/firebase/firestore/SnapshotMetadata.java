// Stand-in for com.google.firebase.firestore.SnapshotMetadata (Firebase Firestore). The in-memory
// store is the source of truth, so no snapshot comes from a cache.
package com.google.firebase.firestore;

public class SnapshotMetadata {
    public boolean isFromCache() {
        return false;
    }
}
