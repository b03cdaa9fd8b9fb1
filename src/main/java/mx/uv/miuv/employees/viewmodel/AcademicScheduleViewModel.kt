/*
 * Presents an employee's academic schedule as two LiveData lists: the weekdays the user has
 * classes and the time-slot rows for one chosen day. Setting a user id re-runs a live schedule
 * query, and the first schedule found is reduced to sorted day tuples. Setting a day tuple re-runs
 * a live time-slot query, and its rows are paired with their educational experience and sorted by
 * start time. Both reductions run on the IO dispatcher inside viewModelScope. downloadSchedule
 * fetches remote data and toggles the loading and empty-state flags.
 */
package mx.uv.miuv.employees.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicEducationalExperienceWithTimes
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicScheduleTimeSlot
import mx.uv.miuv.core.model.entities.dto.employees.academic.schedule.AcademicScheduleWithEducationalExperience
import mx.uv.miuv.core.model.entities.payloads.DateTuple
import mx.uv.miuv.core.model.entities.payloads.DateTupleWithHour
import mx.uv.miuv.core.model.services.employees.AcademicScheduleService
import mx.uv.miuv.employees.controller.itemadapters.AcademicScheduleItem
import mx.uv.miuv.employees.controller.itemadapters.AcademicScheduleItemAdapter

class AcademicScheduleViewModel(val service: AcademicScheduleService) : ViewModel() {
    private val userId = MutableLiveData<Long?>()
    private val dayTuple = MutableLiveData<DateTuple>()
    private val dateWithHour = MutableLiveData<DateTupleWithHour?>()
    private var showLoadingUiMutable = MutableLiveData<Boolean>()
    var showLoadingUi: LiveData<Boolean> = showLoadingUiMutable
    private var showEmptyUiMutable = MutableLiveData<Boolean>()
    var showEmptyUi: LiveData<Boolean> = showEmptyUiMutable
    /**
     * Each new user id swaps in the live query for that user; the non-null assertion holds because
     * setUserId never stores null.
     */
    private val schedule: LiveData<List<AcademicScheduleWithEducationalExperience>> =
        userId.switchMap { value -> service.repository.findByUserLive(value!!) }
    /**
     * Each new day tuple swaps in the query for that tuple's userId and day number.
     */
    private val scheduleTimeSlot: LiveData<List<AcademicScheduleTimeSlot>> =
        dayTuple.switchMap { value ->
            service.scheduleTimeSlotRepository.findByUserAndDayLive(
                value.userId,
                value.number
            )
                // Fall back to an empty list when the repository has no live data
                ?: liveData<List<AcademicScheduleTimeSlot>> { emit(emptyList()) }
        }
    /**
     * Only the first schedule's entries are used. Each emission returns a fresh MutableLiveData,
     * and an empty schedule list leaves it without a value, so nothing new is emitted.
     */
    val adapterDayItems: LiveData<List<DateTuple>> =
        schedule.switchMap { items ->
            val data = MutableLiveData<List<DateTuple>>()
            viewModelScope.launch {
                if (items.isNotEmpty()) {
                    val r =
                        withContext(Dispatchers.IO) {
                            buildAdapterDayItems(items[0].scheduleEntries)
                        }
                    data.value = r
                }
            }
            data
        }
    /**
     * Same pattern as the day list: an empty slot list yields a LiveData that never receives a
     * value.
     */
    val adapterItems: LiveData<List<AcademicScheduleItemAdapter>> =
        scheduleTimeSlot.switchMap { items ->
            val data = MutableLiveData<List<AcademicScheduleItemAdapter>>()
            viewModelScope.launch {
                if (items.isNotEmpty()) {
                    val r =
                        withContext(Dispatchers.IO) {
                            buildAdapterItems(items)
                        }
                    data.value = r
                }
            }
            data
        }

    /**
     * Null ids are dropped so the schedule query never receives null.
     */
    fun setUserId(id: Long?) {
        if (id != null) {
            this.userId.value = id
        }
    }

    fun setDateTuple(date: DateTuple?) {
        if (date != null) {
            dayTuple.value = date
        }
    }

    fun setDateWithHour(date: DateTupleWithHour?) {
        if (date != null) {
            this.dateWithHour.value = date
        }
    }

    /**
     * Returns as soon as the coroutine is launched, without waiting for the download; the flags
     * change later on the main thread.
     */
    suspend fun downloadSchedule(
        userId: Long?,
        refresh: Boolean = false
    ) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            val response =
                withContext(Dispatchers.IO) {
                    service.download(userId)
                }
            // A failed response only hides the loading indicator. A null response takes the else
            // branch, so the empty state is shown.
            if (response?.isSuccessful == false) {
                showLoadingUiMutable.value = false
            } else {
                // Show the empty state when there is no response or it carries no data
                showEmptyUiMutable.value = !(response?.data?.isNotEmpty() ?: false)
                showLoadingUiMutable.value = false
            }
        }
    }

    /**
     * Checks day numbers 2 through 7 in each item's times and adds a tuple for every day present;
     * a null userId becomes 0. Duplicates across items keep the first occurrence, then the list is
     * sorted by number. For example, items with days {4,2} and {2,6} give Lunes(2), Miércoles(4),
     * Viernes(6).
     */
    fun buildAdapterDayItems(items: List<AcademicEducationalExperienceWithTimes>?): List<DateTuple> {
        val days = ArrayList<DateTuple>()
        items?.let {
            for (item in items) {
                val userId = item.educationalExperience.userId ?: 0L
                if (item.scheduleTimes.any { it.dayNumber == 2 }) {
                    days.add(DateTuple("Lunes", 2, userId))
                }
                if (item.scheduleTimes.any { it.dayNumber == 3 }) {
                    days.add(DateTuple("Martes", 3, userId))
                }
                if (item.scheduleTimes.any { it.dayNumber == 4 }) {
                    days.add(DateTuple("Miércoles", 4, userId))
                }
                if (item.scheduleTimes.any { it.dayNumber == 5 }) {
                    days.add(DateTuple("Jueves", 5, userId))
                }
                if (item.scheduleTimes.any { it.dayNumber == 6 }) {
                    days.add(DateTuple("Viernes", 6, userId))
                }
                if (item.scheduleTimes.any { it.dayNumber == 7 }) {
                    days.add(DateTuple("Sabado", 7, userId))
                }
            }
        }

        val uniqueDays = days.distinctBy { it.number }.sortedBy { it.number }
        return uniqueDays.toMutableList()
    }

    /**
     * A slot with a null nrc gets a null educational experience. Index records the slot's position
     * in the query result before sorting, so after sorting by startTime it may not match the
     * display position; null start times sort first.
     */
    fun buildAdapterItems(items: List<AcademicScheduleTimeSlot>?): List<AcademicScheduleItemAdapter> {
        val ret = ArrayList<AcademicScheduleItemAdapter>()
        items?.let {
            val itemsSize = items.size
            for (index in 0..<itemsSize) {
                val item = items[index]
                val ee = item.nrc?.let { service.educationalExperiencesRepository.findOne(it) }
                val adapter = AcademicScheduleItemAdapter()
                adapter.item = AcademicScheduleItem()
                adapter.item?.ee = ee
                adapter.item?.timeSlot = item
                adapter.item?.id = item.id
                adapter.item?.index = index
                ret.add(adapter)
            }
        }
        val sortedItems = ret.sortedBy { it.item?.timeSlot?.startTime }
        return sortedItems.toMutableList()
    }
}
