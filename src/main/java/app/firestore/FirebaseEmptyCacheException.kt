package app.firestore

/** Firestore answered from its offline cache and the cache held no document for the day. */
class FirebaseEmptyCacheException : Exception("no daily artwork in the Firestore cache")
