/*
 * Checks a candidate list of day items against the items itemDayAdapter holds now.
 * CollectionUtils' null-validating equality decides the Boolean result.
 */
package mx.uv.miuv.conoce.controller.fragments

import mx.uv.miuv.conoce.controller.itemadapters.DayItemAdapter
import mx.uv.miuv.core.model.extensions.CollectionUtils

fun CalendarFragment.isSameDayItems(adapterItems: MutableList<DayItemAdapter>) =
    CollectionUtils.isEqualCollectionWithNullValidation(
        adapterItems,
        itemDayAdapter.adapterItems
    )
