/*
 * Builds a predicate that matches events whose calendar falls on the same epoch millisecond as the
 * entry's key.
 */
package mx.uv.miuv.conoce.controller.fragments

import com.applandeo.materialcalendarview.EventDay
import java.util.Calendar

fun dateRepeatedMatcher(dateRepeated: Map.Entry<Calendar, List<EventDay>>) =
    { it: EventDay -> it.calendar.timeInMillis == dateRepeated.key.timeInMillis }
