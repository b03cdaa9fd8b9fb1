/*
 * Holds sort-state flags; by default the state reads as sorted and non-empty.
 */
package mx.uv.miuv.core.model.entities.webservices.webwrapper

class Sort {
    var sorted: Boolean = true

    var empty: Boolean = false

    var unsorted: Boolean = false
}
