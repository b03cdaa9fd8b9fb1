// Stands in for InAppUpdater's UpdateManager (an app-store in-app update check): there is no store here, so the
// check always finds no update and nothing is shown.
package com.sanojpunchihewa.updatemanager

import android.app.Activity

class UpdateManager private constructor() {
    fun mode(mode: Int): UpdateManager = this

    fun start() {}

    companion object {
        @JvmStatic
        fun Builder(activity: Activity): UpdateManager = UpdateManager()
    }
}
