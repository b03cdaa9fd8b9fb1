/*
 * Lists the two calendar kinds: academic and personnel.
 */
package mx.uv.miuv.core.model.enums

enum class CalendarType {
    ACADEMIC, PERSONNEL;
}
