/*
 * Looks up the closest date for the adapter's day type by its id, and yields null when the item,
 * day type or id is null.
 */
package mx.uv.miuv.conoce.controller.fragments

import mx.uv.miuv.conoce.controller.itemadapters.DayTypeItemAdapter

fun CalendarFragment.closestDateFor(adapter: DayTypeItemAdapter) =
    adapter.item?.dayType?.id?.let { itemId ->
        findClosestDate(
            itemId
        )
    }
