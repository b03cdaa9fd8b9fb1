/*
 * Rebuilds a Uri's query to set one parameter's value, keeping the other parameters in their
 * original order.
 */
package mx.uv.miuv.core.model.extensions

import android.net.Uri

/**
 * Names come from a set, so a repeated parameter keeps only its first value; if key is absent the
 * query is rebuilt without it, e.g. ?a=1&b=2 with b=9 gives ?a=1&b=9.
 */
fun Uri.replaceUriParameter(key: String, newValue: String): Uri {
    val originalParameters = this.queryParameterNames
    val finalUrl = this
            .buildUpon()
            .clearQuery()
            .apply {
                originalParameters.forEach { param ->
                    appendQueryParameter(param, if(param == key) newValue else this@replaceUriParameter.getQueryParameter(param))
                }
            }
            .build()
    return finalUrl
}

fun Uri.addOrReplaceUriParameter(key: String, newValue: String): Uri {
    val originalParameters = this.queryParameterNames
    var keyExists = false
    val finalUrl = this
        .buildUpon()
        .clearQuery()
        .apply {
            originalParameters.forEach { param ->
                appendQueryParameter(param, if(param == key) newValue else this@addOrReplaceUriParameter.getQueryParameter(param))
                if (param == key) keyExists = true
            }
            // An absent key is appended last: ?a=1 with c=3 gives ?a=1&c=3.
            if (!keyExists) appendQueryParameter(key, newValue)
        }
        .build()
    return finalUrl
}
