/*
 * Forwards to android.util.Log, using empty text for a null debug message and the exception's
 * simple class name when an error carries no message.
 */
package mx.uv.miuv.core.model.utils

import android.util.Log

object LogUtils {

    fun debug(tag: String?, message: String?) {
        Log.d(tag, message ?: "")
    }

    fun error(tag: String, e: Throwable) {
        Log.e(tag, e.message ?: e.javaClass.simpleName, e)
    }
}
