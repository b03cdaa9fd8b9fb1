/*
 * Runs dialogTitleAndAdapter on the IO dispatcher and returns its title-and-adapter pair to the
 * suspended caller.
 */
package mx.uv.miuv.conoce.controller.fragments

import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun CalendarFragment.loadDialogTitleAndAdapter(cal: Calendar) = withContext(Dispatchers.IO) {
    dialogTitleAndAdapter(cal)
}
