/*
 * Null-safe Long helpers: comparisons that return false for a null receiver, and conversions to
 * empty text or null.
 */
package mx.uv.miuv.core.model.extensions

fun Long?.notNullAndEqual(other: Long): Boolean {
    return this != null && this == other
}

fun Long?.notNullAndNotEqual(other: Long): Boolean {
    return this != null && this != other
}

fun Long?.toStringOrEmpty(): String {
    return if (this != null) this.toString() else ""
}

fun Long?.toStringOrNull(): String? {
    return this?.toString()
}
