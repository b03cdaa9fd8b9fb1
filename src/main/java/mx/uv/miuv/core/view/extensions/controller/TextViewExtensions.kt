package mx.uv.miuv.core.view.extensions.controller

import android.view.View
import android.widget.TextView

/**
 * Control de errores para los textViews que solo aparecen cuando existe algun tipo de error de usuario
 */
fun TextView?.showError(show: Boolean, error: Int): Boolean {
    // GONE also frees the view's layout space when hidden. The result is simply show.
    if (show) {
        this?.setText(error)
        this?.visibility = View.VISIBLE
    } else {
        this?.setText(null)
        this?.visibility = View.GONE
    }

    return show
}
