/*
 * Opens a URL in whatever app handles ACTION_VIEW for it, starting that activity from the given
 * context.
 */
package mx.uv.miuv.core.model.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

object IntentUtils {

    fun openWebUrl(context: Context, url: String) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
