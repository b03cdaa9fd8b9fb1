// Stands in for Firebase Crashlytics: crash reports and the user id they carry are kept nowhere.
package com.google.firebase.crashlytics

class FirebaseCrashlytics {
    fun setUserId(identifier: String) {}
}
