/*
 * Maps an integer to the enum constant with that ordinal.
 */
package mx.uv.miuv.core.model.enums

class EnumCaster private constructor() {
    companion object {
        inline fun <reified E : Enum<E>> fromInt(value: Int): E {
            // first throws NoSuchElementException when no ordinal matches, for example 4.
            return enumValues<E>().first { it.ordinal == value }
        }
    }
}
