/*
 * Orders DayWithDayTypes by day.dayOfYear, ascending. compareValues puts a null value before any
 * non-null one.
 */
package mx.uv.miuv.conoce.controller.fragments

import kotlin.comparisons.compareValues
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayWithDayTypes

val dayOfYearComparator = kotlin.Comparator<DayWithDayTypes> { o1, o2 -> compareValues(o1.day.dayOfYear, o2.day.dayOfYear); }
