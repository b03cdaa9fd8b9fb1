package mx.uv.miuv.controller.activities

import androidx.lifecycle.Observer

/**
 * Wraps a lambda as an Observer. Equality and hash follow the wrapped function.
 */
class ObserverAdapter<T : Any>(private val function: (T) -> Unit): Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is ObserverAdapter<*> && function == other.function

    override fun hashCode(): Int = function.hashCode()
}
