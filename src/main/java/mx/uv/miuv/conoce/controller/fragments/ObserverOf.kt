/*
 * Wraps a plain function as a LiveData Observer that passes each emitted value to it.
 */
package mx.uv.miuv.conoce.controller.fragments

import androidx.lifecycle.Observer

fun <T> observerOf(function: (T) -> Unit) = Observer<T> {
    function(it)
}
