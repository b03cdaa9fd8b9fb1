/*
 * Turns a user id, a day and a day with an hour into schedule lists for adapters. Each setter
 * feeds a MutableLiveData whose switchMap queries a ScheduleService repository, and a second
 * switchMap builds the adapter items on the IO dispatcher before setting them back on the main
 * thread. downloadSchedule fills the repositories through the service and toggles the loading and
 * empty flags. The empty flag is shared: adapterDayItems, adapterActivitiesItems and
 * downloadSchedule all write it, so whichever finishes last decides what the screen shows.
 */
package mx.uv.miuv.students.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleEducationalExperience
import mx.uv.miuv.core.model.entities.dto.students.schedule.ScheduleTimeSlot
import mx.uv.miuv.core.model.entities.payloads.DateTuple
import mx.uv.miuv.core.model.entities.payloads.DateTupleWithHour
import mx.uv.miuv.core.model.services.students.ScheduleService
import mx.uv.miuv.students.controller.itemadapters.ScheduleItem
import mx.uv.miuv.students.controller.itemadapters.ScheduleItemAdapter

class ScheduleViewModel(private val service: ScheduleService): ViewModel() {
    private val userId = MutableLiveData<Long>()
    private val dayTuple = MutableLiveData<DateTuple>()
    private val dateWithHour = MutableLiveData<DateTupleWithHour>()

    private val showLoadingUiMutable = MutableLiveData<Boolean?>()
    var showLoadingUi: LiveData<Boolean?> = showLoadingUiMutable

    private val showEmptyUiMutable = MutableLiveData<Boolean?>()
    var showEmptyUi: LiveData<Boolean?> = showEmptyUiMutable

    /**
     * Null arguments are ignored, so the previous input and its query stay active; the two setters
     * below behave the same way.
     */
    fun setUserId(userIdArg: Long?) {
        if(userIdArg != null) userId.value = userIdArg
    }

    fun setDateTuple(dateTuple: DateTuple?){
        if(dateTuple != null) dayTuple.value = dateTuple
    }

    fun setDateWithHour(dateTupleWithHour: DateTupleWithHour?){
        if(dateTupleWithHour != null) dateWithHour.value = dateTupleWithHour
    }

    private val scheduleEntries: LiveData<List<ScheduleEducationalExperience>> = userId.switchMap { userIdArg ->
        service.educationalExperienceRepository.findByUser(userIdArg)
    }

    /**
     * A null repository result is replaced by a one-shot empty list, so observers still receive a
     * value.
     */
    private val scheduleTimeSlot: LiveData<List<ScheduleTimeSlot>> = dayTuple.switchMap{ dayArg ->
        service.scheduleTimeSlotRepository.findByUserAndDay(dayArg.userId, dayArg.number)
            ?: liveData { emit(emptyList()) }
    }

    /**
     * If userId, number or time is null, or the repository returns null, an empty list is emitted
     * instead of a query.
     */
    private val scheduleTimeSlotActivities: LiveData<List<ScheduleTimeSlot>> =
        dateWithHour.switchMap{  dayArg ->
        dayArg.userId?.let { userID -> dayArg.number?.let { dayNum ->
            dayArg.time?.let { time ->
                service.scheduleTimeSlotRepository.findByUserAndDayAfterHour(userID, dayNum, time)}}}
            ?: liveData{ emit(emptyList()) }
    }

    /**
     * Each new list gets a fresh LiveData that stays without a value until the coroutine sets it;
     * for an empty list it is never set, and only the empty flag changes.
     */
    val adapterDayItems: LiveData<List<DateTuple>> = scheduleEntries.switchMap { eventsArg ->
        val events = MutableLiveData<List<DateTuple>>()

        viewModelScope.launch {
            if(eventsArg.isNotEmpty()) {
                events.value = withContext(Dispatchers.IO) { buildAdapterDayItems(eventsArg)}
            }

            showEmptyUiMutable.value  = eventsArg.isEmpty()
        }
        events
    }

    /**
     * Unlike adapterActivitiesItems, an empty slot list leaves this LiveData unset, so observers
     * receive nothing for that day.
     */
    val adapterItems: LiveData<List<ScheduleItemAdapter>> = scheduleTimeSlot.switchMap { eventsArg ->
        val events = MutableLiveData<List<ScheduleItemAdapter>>()

        viewModelScope.launch {
            if(eventsArg.isNotEmpty()) {
                events.value = withContext(Dispatchers.IO) { buildAdapterItems(eventsArg)}
            }
        }
        events
    }

    val adapterActivitiesItems: LiveData<List<ScheduleItemAdapter>> = scheduleTimeSlotActivities.switchMap { eventsArg ->
        val events = MutableLiveData<List<ScheduleItemAdapter>>()

        viewModelScope.launch {
            if(eventsArg.isNotEmpty()) {
                events.value = withContext(Dispatchers.IO) { buildAdapterItems(eventsArg)}
            } else {
                events.value = emptyList()
            }

            showEmptyUiMutable.value = eventsArg.isEmpty()
        }
        events
    }

    /**
     * The work runs in a job launched on viewModelScope, so the call returns before the download
     * ends and the flags are updated later on the main thread.
     */
    suspend fun downloadSchedule(userId: Long?, refresh: Boolean = false) {
        viewModelScope.launch {
            showLoadingUiMutable.value = true
            val ret = withContext(Dispatchers.IO) {
                service.download(userId)
            }

            // A null response passes this check, and the empty flag is then set to true because
            // null data counts as empty.
            if(ret?.isSuccessful == false){
                showLoadingUiMutable.value = false
                return@launch
            }

            showEmptyUiMutable.value = (ret?.data.isNullOrEmpty() == true)
            showLoadingUiMutable.value = false
        }
    }

    /**
     * Carga los horarios de cada experiencia educativa y devuelve los dias
     * de la semana que tienen clase, sin repetir y ordenados por numero de dia.
     */
    private fun buildAdapterDayItems(data: List<ScheduleEducationalExperience>?): MutableList<DateTuple>{
        val listing = mutableListOf<DateTuple>()
        data?.forEach { ee ->
            val userId = ee.userId ?: 0L
            // Replaces the experience's slots as a side effect; a missing user id or nrc is looked
            // up as 0.
            ee.timeSlots = service.scheduleTimeSlotRepository.findByUserAndNrc(userId, ee.nrc ?: 0).toMutableSet()

            if(ee.timeSlots?.any { item -> item.dayNumber?.equals(2) == true } == true) {
                listing.add(DateTuple("Lunes", 2, userId))
            }
            if(ee.timeSlots?.any { item -> item.dayNumber?.equals(3) == true } == true) {
                listing.add(DateTuple("Martes", 3, userId))
            }
            if(ee.timeSlots?.any { item -> item.dayNumber?.equals(4) == true } == true) {
                listing.add(DateTuple("Miércoles", 4, userId))
            }
            if(ee.timeSlots?.any { item -> item.dayNumber?.equals(5) == true } == true) {
                listing.add(DateTuple("Jueves", 5, userId))
            }
            if(ee.timeSlots?.any { item -> item.dayNumber?.equals(6) == true } == true) {
                listing.add(DateTuple("Viernes", 6, userId))
            }
            if(ee.timeSlots?.any { item -> item.dayNumber?.equals(7) == true } == true) {
                listing.add(DateTuple("Sabado", 7, userId))
            }
        }
        // Example: one experience with slots on days 2 and 4 and another with a slot on day 4 give
        // [2, 4, 4], which is reduced to [2, 4]; the tuple kept for each day is the first one
        // added and carries that experience's user id.
        return listing.distinctBy { it.number }.sortedBy { it.number }.toMutableList()
    }

    private fun buildAdapterItems(data: List<ScheduleTimeSlot>?): MutableList<ScheduleItemAdapter>{
        val listing = mutableListOf<ScheduleItemAdapter>()
        var index = 0
        data?.forEach {
            val ee: ScheduleEducationalExperience? = it.nrc?.let { nrcArg -> service.educationalExperienceRepository.findOne(nrcArg) }

            val item = ScheduleItemAdapter()
            item.item = ScheduleItem()
            item.item?.ee = ee
            item.item?.time = it
            item.item?.id = it.id
            // index records the repository order before the sort below.
            item.item?.index = index++
            listing.add(item)

        }

        // Slots with a null startTime sort first, since sortedBy places nulls before any value.
        return listing.sortedBy { it.item?.time?.startTime }.toMutableList()
    }
}
