// Stand-in for Firebase common KTX (com.google.firebase:firebase-common-ktx:20.4.2; served, but it needs firebase-common, left out): only the members this app calls.
package com.google.firebase.ktx

/** Receiver of the Firebase KTX extensions (Firebase.remoteConfig). */
object Firebase
