/*
 * Runs the wrapped action only when more than 600 ms have passed since the previous call; ignored
 * calls still reset the timer, so rapid repeated taps keep it suppressed.
 */
package mx.uv.miuv.core.view.extensions.controller

import android.os.SystemClock

internal class ActionDebouncer(private val action: () -> Unit) {

	companion object {
		const val DEBOUNCE_INTERVAL_MILLISECONDS = 600L
	}

	private var lastActionTime = 0L

	fun notifyAction() {
		val now = SystemClock.elapsedRealtime()

		val shouldRespond = (now - lastActionTime) > DEBOUNCE_INTERVAL_MILLISECONDS

		lastActionTime = now

		if (shouldRespond) {
			action()
		}
	}

}
