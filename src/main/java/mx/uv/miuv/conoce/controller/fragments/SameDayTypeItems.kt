/*
 * Checks a candidate list of day-type items against the items itemAdapter holds now.
 * CollectionUtils' null-validating equality decides the Boolean result.
 */
package mx.uv.miuv.conoce.controller.fragments

import mx.uv.miuv.conoce.controller.itemadapters.DayTypeItemAdapter
import mx.uv.miuv.core.model.extensions.CollectionUtils

fun CalendarFragment.isSameDayTypeItems(adapterItems: MutableList<DayTypeItemAdapter>) =
    CollectionUtils.isEqualCollectionWithNullValidation(
        adapterItems,
        itemAdapter.adapterItems
    )
