/*
 * Small static helpers: compare the device SDK level with a given level, and sleep the current
 * thread while logging instead of throwing.
 */
package mx.uv.miuv.core.model.utils

import android.os.Build

object ApiUtils {
    private val tag = ApiUtils::class.java.simpleName

    @JvmStatic
    fun isMinimumApiLevel(apiLevel: Int): Boolean {
        return Build.VERSION.SDK_INT >= apiLevel
    }

    @JvmStatic
    fun sleep(time: Long) {
        // A negative time or an interruption is logged and swallowed. Catching
        // InterruptedException leaves the thread's interrupt flag cleared.
        try {
            Thread.sleep(time)
        } catch (e: IllegalArgumentException) {
            LogUtils.error(tag, e)
        } catch (e: InterruptedException) {
            LogUtils.error(tag, e)
        }
    }
}
