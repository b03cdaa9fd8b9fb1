/*
 * Lists five period kinds, named by the months or season they cover.
 */
package mx.uv.miuv.core.model.enums

enum class PeriodType {
    FEBRUARY_JULY, AUGUST_JANUARY, SUMMER, WINTER, JANUARY_DECEMBER
}
