/*
 * Null-safe string conversions for Int: empty text or null when absent.
 */
package mx.uv.miuv.core.model.extensions

fun Int?.toStringOrEmpty(): String {
    return if (this != null) this.toString() else ""
}

fun Int?.toStringOrNull(): String? {
    return this?.toString()
}
