/*
 * Lists four check-out outcomes; their declaration order fixes each ordinal, 0 to 3.
 */
package mx.uv.miuv.core.model.enums

enum class CheckOutType {
    GOOD, OK, DELAYED, BAD;
}
