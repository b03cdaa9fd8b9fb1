// Stands in for Firebase Performance's OkHttp wrapper: no trace is kept, the call is just executed.
package com.google.firebase.perf.network

import okhttp3.Call
import okhttp3.Response

object FirebasePerfOkHttpClient {
    @JvmStatic
    fun execute(call: Call): Response = call.execute()
}
