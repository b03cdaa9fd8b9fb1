// Stands in for Firebase's Kotlin entry object (firebase-common-ktx), the receiver of Firebase.crashlytics.
package com.google.firebase.ktx

object Firebase
