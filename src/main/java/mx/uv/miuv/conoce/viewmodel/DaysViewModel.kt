/*
 * Drives a calendar screen from two inputs: a period id and a period, day and year selection, each
 * set through a setter that ignores null arguments. Each input feeds a switchMap chain that runs a
 * repository query returning LiveData. The day selection is then turned into adapter items built
 * on the IO dispatcher. downloadDays toggles showLoadingUi around a service download, and
 * showEmptyUi tracks whether the period query returned no days.
 */
package mx.uv.miuv.conoce.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.conoce.controller.itemadapters.DayItem
import mx.uv.miuv.conoce.controller.itemadapters.DayItemAdapter
import mx.uv.miuv.core.model.entities.dto.conoce.calendar.DayWithDayTypes
import mx.uv.miuv.core.model.entities.payloads.DayCalendar
import mx.uv.miuv.core.model.services.conoce.DaysService

class DaysViewModel(val service: DaysService): ViewModel() {

    private val periodId = MutableLiveData<Long>()
    private val dayCalendar = MutableLiveData<DayCalendar>()
    private val showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable
    private val showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable

    /**
     * Each new periodId replaces the observed repository query, so only the latest period's days
     * reach observers.
     */
    val dayPeriods: LiveData<List<DayWithDayTypes>> = periodId.switchMap { periodId ->
        service.repository.findDayWithTypesByPeriodLive(periodId)
    }

    val dayTypesForPeriodAndDay: LiveData<List<DayWithDayTypes>> = dayCalendar.switchMap { day ->
        val periodId = day.periodId
        val dayId = day.dayId
        val year = day.year
        // If any selection field is null, observers get an empty list instead of a query result.
        if(periodId != null && dayId != null && year != null) {
            service.repository.findByPeriodAndDayLive(periodId, dayId, year)
        }else{
            liveData {
                emit(emptyList<DayWithDayTypes>())
            }
        }
    }

    val adapterTypesForPeriodAndDayItems = dayTypesForPeriodAndDay.switchMap { days ->
        val mutableDays = days.toMutableList()
        val liveDaysAdapter = MutableLiveData<List<DayItemAdapter>>()
        // A non-empty list is converted on the IO dispatcher and the result is assigned back on
        // the main thread inside viewModelScope. An empty list sets an empty list at once, so
        // earlier items are cleared.
        if(mutableDays.size >= 1) {
            viewModelScope.launch {
                val values = withContext(Dispatchers.IO) {
                    buildAdapterTypesForPeriodAndDayItems(mutableDays)
                }
                liveDaysAdapter.value = values
            }
        }else {
            liveDaysAdapter.value = ArrayList()
        }
        return@switchMap liveDaysAdapter
    }

    val adapterPeriodItems = dayPeriods.switchMap { days ->
        val mutableDays = days.toMutableList()
        val liveDaysAdapter = MutableLiveData<List<DayWithDayTypes>>()
        // The flag is set before the size check below. For an empty list only this flag changes,
        // and the returned LiveData gets no value.
        showEmptyUiMutable.value = mutableDays.toMutableList().isEmpty()
        if(mutableDays.size >= 1) {
            liveDaysAdapter.value = mutableDays
        }
        return@switchMap liveDaysAdapter
    }

    fun setPeriodId(id: Long?) {
        if(id != null) {
            this.periodId.value = id
        }
    }

    fun setDayCalendar(periodId: Long?, dayOfYear: Int?, year: Int?) {
        if(periodId != null && dayOfYear != null && year != null) {
            this.dayCalendar.value = DayCalendar(periodId, dayOfYear, year)
        }
    }

    suspend fun downloadDays(calendarId: Long?, periodId: Long?, refresh: Boolean?=false) {
        viewModelScope.launch {
            // Loading is shown before the IO download starts and hidden once it returns.
            showLoadingUiMutable.value = true
            val response = withContext(Dispatchers.IO) {
                service.download(calendarId, periodId)
            }
            showLoadingUiMutable.value = false
        }
    }

    /**
     * Construye un elemento del adaptador por cada tipo de día, omitiendo los que no tienen id o color
     */
    fun buildAdapterTypesForPeriodAndDayItems(allDays: List<DayWithDayTypes>?): List<DayItemAdapter> {
        // Each day type of each day yields one candidate item, which is kept only if the day has
        // an id and the type has a color. For example, a day with two types, one of them without a
        // color, plus a day with a null id and one type, yields a single item.
        val dayItems = mutableListOf<DayItemAdapter>()
        allDays?.forEach { day ->
            day.dayTypes.forEach { result ->
                val dayItem = DayItemAdapter()
                dayItem.item = DayItem()
                dayItem.item?.id = day.day.id
                dayItem.item?.day = day.day
                dayItem.item?.type = result
                dayItem.item?.isHeader = false
                if (day.day.id != null && result.color != null) {
                    dayItems.add(dayItem)
                }
            }
        }
        return dayItems
    }

}
