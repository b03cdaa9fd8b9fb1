/*
 * Exposes university calendar data to the UI as LiveData and turns it into adapter row lists.
 * Screens push a calendar type, calendar id or period id through the setters. Each switchMap chain
 * then swaps to the matching repository query, so nothing type- or id-dependent emits until the
 * matching setter has run. Adapter lists are rebuilt inside viewModelScope on the IO dispatcher
 * and assigned to a fresh MutableLiveData for each upstream emission. Both download methods share
 * one loading flag that the UI observes while the services fetch data.
 */
package mx.uv.miuv.conoce.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.conoce.controller.itemadapters.CalendarItem
import mx.uv.miuv.conoce.controller.itemadapters.CalendarItemAdapter
import mx.uv.miuv.conoce.controller.itemadapters.DayTypeItem
import mx.uv.miuv.conoce.controller.itemadapters.DayTypeItemAdapter
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.CalendarUV
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.CalendarWithPeriods
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayType
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.Period
import mx.uv.miuv.core.model.entities.payloads.CalendarTab
import mx.uv.miuv.core.model.enums.CalendarType
import mx.uv.miuv.core.model.services.conoce.CalendarsService
import mx.uv.miuv.core.model.services.conoce.DaysTypesService

class CalendarsViewModel(
    val service: CalendarsService,
    val daysTypesService: DaysTypesService
) : ViewModel() {
    /**
     * Input keys are set only through the setters below, and each change re-runs the switchMap
     * chains that read it.
     */
    private val calendarId = MutableLiveData<Long>()
    private val periodId = MutableLiveData<Long>()
    private val calendarType = MutableLiveData<CalendarType>()
    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    /**
     * Read-only view of the loading flag. It is true from the start of a download until its
     * service call returns.
     */
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable
    private val showEmptyUiMutable = MutableLiveData<Boolean>()
    /**
     * Written by adapterItems on every calendarByType emission. It is true when the chosen type
     * has no calendars.
     */
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    val calendars: LiveData<List<CalendarUV>> = service.repository.findAllLive()
    val calendarsTypes: LiveData<List<CalendarType>> = service.repository.findAllCalendarTypesLive()
    val calendarByType: LiveData<List<CalendarWithPeriods>> =
        calendarType.switchMap {
            service.repository.findByTypeLive(it)
        }
    val daysTypes: LiveData<List<DayType>> =
        calendarId.switchMap {
            service.dayTypeRepository.findByCalendarLive(it)
        }

    val calendar: LiveData<CalendarUV> =
        calendarId.switchMap {
            service.repository.findOneLive(it)
        }
    val period: LiveData<Period> =
        periodId.switchMap {
            service.periodRepository.findOneLive(it)
        }


    val adapterTypesItems: LiveData<List<CalendarTab>> =
        calendarsTypes.switchMap {
        // A new MutableLiveData is created per type list. When the list is empty the launch sets
        // nothing, so observers get no value for that emission.
        MutableLiveData<List<CalendarTab>>().apply {
            viewModelScope.launch {
                if(it.isNotEmpty()) {
                    value = withContext(Dispatchers.IO) { buildAdapterTabItems(it) }
                }

            }
        }
    }

    val adapterDayTypesItems: LiveData<List<DayTypeItemAdapter>> =
        daysTypes.switchMap {
        var items = it.toMutableList()
        MutableLiveData<List<DayTypeItemAdapter>>().apply {
            // An empty day-type list is posted synchronously as an empty list, so the UI clears at
            // once. Non-empty lists are built off the main thread.
            if(items.size >= 1) {
                viewModelScope.launch {
                    value = withContext(Dispatchers.IO) { buildAdapterDayTypesItems(items) }
                }
            } else {
                value = emptyList()
            }

        }
    }

    val adapterItems: LiveData<List<CalendarItemAdapter>> =
        calendarByType.switchMap {
        var items = it.toMutableList()
        MutableLiveData<List<CalendarItemAdapter>>().apply {
            // The empty flag is written before the asynchronous build. An empty result sets no
            // adapter value, so the UI depends on this flag instead.
            showEmptyUiMutable.value = items.isEmpty()
            if(items.size >= 1) {
                viewModelScope.launch {
                    value = withContext(Dispatchers.IO) { buildAdapterItems(items) }
                }
            }

        }
    }

    fun setCalendarId(id: Long?) {
        // Null ids are ignored, so the previous selection and its queries stay active.
        if(id !== null) {
            calendarId.value = id
        }
    }

    fun setPeriodId(id: Long?) {
        if(id !== null) {
            periodId.value = id
        }
    }

    fun setCalendarType(type: CalendarType?) {
        if ((type !== null)) {
            calendarType.value = type
        }
    }

    suspend fun downloadCalendars(refresh: Boolean? = false) {
        // Launched in viewModelScope, so this call returns before the download finishes.
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            val response = withContext(Dispatchers.IO) { service.download() }
            showLoadingUiMutable.value = false
        }
    }

    suspend fun downloadCalendarsDayTypes(calendarId: Long?, refresh: Boolean? = false) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            // Uses the same loading flag as downloadCalendars.
            val response = withContext(Dispatchers.IO) { daysTypesService.download(calendarId) }
            showLoadingUiMutable.value = false
        }
    }

    internal fun buildAdapterTabItems(items: List<CalendarType>?): List<CalendarTab> {
        val adapterItems = mutableListOf<CalendarTab>()
        items?.forEach {
            // Tab position is the enum ordinal, so the third CalendarType constant gives position
            // 2. A null list yields an empty list.
            val item = CalendarTab(
                "",
                name = it.name,
                position = it.ordinal,
            )
            adapterItems.add(item)
        }
        return adapterItems

    }

    /**
     * Flattens calendars into one list in which each calendar contributes a header row followed by
     * its period rows. For calendar A with periods of order 2 and 1, and calendar B with one
     * period, the output is: header A (id -1), A's order-1 period, A's order-2 period, header B
     * (id -2), B's period. Period rows carry the calendar id and name, and header rows carry no
     * period.
     */
    internal fun buildAdapterItems(items: List<CalendarWithPeriods>): List<CalendarItemAdapter> {
        val adapterItems = mutableListOf<CalendarItemAdapter>()
        // Header rows get negative ids
        var index: Long = -1
        items.forEach {
            val header = CalendarItemAdapter()
            val headerItem = CalendarItem()
            headerItem.id = index
            headerItem.header = it.calendar.name
            headerItem.isHeader = true
            headerItem.period = null
            header.item = headerItem
            adapterItems.add(header)
            val sortedPeriods = it.periods.sortedBy {
                it.orderNumber
            }
            sortedPeriods.forEach { p ->
                val adapterItem = CalendarItemAdapter()
                val item = CalendarItem()
                item.id = p.id
                item.calendarId = it.calendar.id
                item.header = it.calendar.name
                item.isHeader = false
                item.period = p
                adapterItem.item = item
                adapterItems.add(adapterItem)
            }
            // Decremented once per calendar, so each header gets a distinct id.
            index -= 1
        }

        return adapterItems
    }

    internal fun buildAdapterDayTypesItems(items: List<DayType>?): List<DayTypeItemAdapter> {
        val adapterItems = mutableListOf<DayTypeItemAdapter>()
        items?.forEach {
            val item = DayTypeItemAdapter()
            item.item = DayTypeItem()
            // The wrapper is built for every day type but added only when the check below passes.
            // For example, a day type with a color and a null id is dropped.
            item.item?.id = it.id
            item.item?.dayType = it
            item.item?.isHeader = false
            // Only day types with an id and a color are listed
            if(it.id !== null && it.color !== null)
            adapterItems.add(item)
        }
        return adapterItems
    }


}
