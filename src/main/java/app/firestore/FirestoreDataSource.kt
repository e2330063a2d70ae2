package app.firestore

import com.google.firebase.firestore.FirebaseFirestore
import data.result.LocaleManager

/** The Firestore database and the app locale that FirestoreArtworkFetcher reads the daily artwork with. */
class FirestoreDataSource(val firestore: FirebaseFirestore, val localeManager: LocaleManager)
