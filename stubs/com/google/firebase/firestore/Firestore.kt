// Stand-in for Cloud Firestore's Firebase.firestore extension (firebase-firestore is not served).
// Used by FeedbackFragment (features/main/mainflow/feedback).
package com.google.firebase.firestore

import com.google.firebase.Firebase

val Firebase.firestore: FirebaseFirestore
    get() = FirebaseFirestore.getInstance()
